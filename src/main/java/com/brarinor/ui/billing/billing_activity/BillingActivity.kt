package com.brarinor.ui.billing.billing_activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.activity.z_2
import androidx.lifecycle.asLiveData
import com.brarinor.databinding.ActivityBillingBinding
import dagger.hilt.android.AndroidEntryPoint
import e7.BaseActivity
import e7.BillingEventHandler
import e7.BillingEventObserver
import javax.inject.Inject
import s5.Analytics
import s5.AnalyticsEvents

/**
 * Activity that is used only to host Billing Fragments
 */
@AndroidEntryPoint
class BillingActivity : BaseActivity() {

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
        val rootView = binding.getRoot()
        setContentView(rootView)

        // Navigation runs only when extras exist. If the key is missing, getInt returns 0 and that
        // value is passed on unchanged.
        intent.extras?.let {
            val navId = it.getInt("EXTRA_FRAGMENT_NAVIGATION_ID")
            z_2.p(this).l(navId, null, null)
        }

        // The observer is bound to this activity, so events reach the handler only while it is
        // started and stop when it is destroyed.
        viewModel.billing.events.asLiveData().observe(this, BillingEventObserver(BillingEventHandler(this)))
        // Ties the data source to this activity's lifecycle.
        lifecycle.addObserver(viewModel.billing.dataSource)
    }

    fun onCloseClick(v: View) {
        analytics.track(AnalyticsEvents.create("close_pressed", v.tag.toString()))
        finish()
    }
}
