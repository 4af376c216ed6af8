package com.brarinor.ui.billing

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.base.FragmentBase
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt generates for the billing screens, written by hand: the fragment is injected on its
 * first attach and its view models come from Hilt's factory.
 */
abstract class BaseBillingFragment<V : ViewDataBinding> : BaseFragment<V>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as BillingFragmentInjector).injectBillingFragment(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

/** Implemented by the fragment component: sets the screen's analytics. */
interface BillingFragmentInjector {
    fun injectBillingFragment(fragment: FragmentBase)
}
