package com.brarinor.ui.billing.billing_activity

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt generates for BillingActivity, written by hand: the activity is injected once a context
 * is available and its view models come from Hilt's factory.
 */
abstract class BaseBillingActivity : BaseActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener {
            (generatedComponent() as BillingActivityInjector).injectBillingActivity(this as BillingActivity)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/** Implemented by the activity component. */
interface BillingActivityInjector {
    fun injectBillingActivity(activity: BillingActivity)
}
