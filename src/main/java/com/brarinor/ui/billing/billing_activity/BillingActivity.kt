package com.brarinor.ui.billing.billing_activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import com.brarinor.databinding.ActivityBillingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity that is used only to host Billing Fragments
 */
@AndroidEntryPoint
class BillingActivity : BaseBillingActivity() {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityBillingBinding

    @Inject
    lateinit var analytics: Analytics

    private val viewModel by viewModels<BillingActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated activity keeps the screen its navigation host restored.
        val navId = intent.getIntExtra("EXTRA_FRAGMENT_NAVIGATION_ID", DEFAULT_VALUE)
        if (savedInstanceState == null && navId != DEFAULT_VALUE) {
            findNavController().navigate(navId)
        }

        // The observer is bound to this activity, so events reach the handler only while it is
        // started and stop when it is destroyed: each is a product to buy, and the purchase flow
        // needs this activity.
        val billing = viewModel.billing
        billing.events.asLiveData().observe(this) { billing.dataSource.launchBillingFlow(this, it) }
        // Ties the data source to this activity's lifecycle.
        lifecycle.addObserver(billing.dataSource)
    }

    fun onCloseClick(v: View) {
        analytics.track(AnalyticsEvent("close_pressed", v.tag.toString()))
        finish()
    }
}
