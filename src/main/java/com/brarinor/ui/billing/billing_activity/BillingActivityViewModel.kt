/*
 * Holds the BillingRepository that BillingActivity reads to launch purchase flows and follow
 * billing events.
 */
package com.brarinor.ui.billing.billing_activity

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.BillingRepository

@HiltViewModel
class BillingActivityViewModel @Inject constructor(val billing: BillingRepository) : ViewModel()
