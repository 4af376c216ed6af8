package com.brarinor.ui.base

import com.brarinor.ui.billing.BaseBillingFragment

/** The newer screens' Hilt base: the same generated base as the billing screens (analytics, view models). */
typealias BaseFragment<B> = BaseBillingFragment<B>
