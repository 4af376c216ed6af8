package com.brarinor.ui.billing.billing_activity

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import e6.BillingSession
import javax.inject.Inject

/**
 * Holds the billing session so it survives configuration changes of BillingActivity.
 */
@HiltViewModel
class BillingActivityViewModel @Inject constructor(val billing: BillingSession) : ViewModel()
