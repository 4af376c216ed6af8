/*
 * Gives sign-in fragments a Hilt fragment component: on attach it is built through
 * FragmentComponentManager and handed to the subclass's inject, and view models come from Hilt's
 * fragment factory.
 */
package app.auth

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt base of the sign-in screens that have no generated one: injects once on attach. */
abstract class AuthBaseFragment<V : ViewDataBinding> : BaseFragment<V>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    abstract fun inject(component: Any)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag makes a fragment that is attached again skip injection, so inject runs once per
        // instance.
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    /**
     * Hilt's factory wraps the default one, so view models built by Hilt can be created for this
     * fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
