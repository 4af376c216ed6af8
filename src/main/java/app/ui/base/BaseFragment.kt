package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A screen drawn from one data binding, which lives as long as the fragment's view. */
abstract class BaseFragment<V : ViewDataBinding> : FragmentBase() {
    @JvmField
    var binding: V? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V

    open fun onBind(binding: V) = Unit

    /** Called right after onBind, with the binding as receiver. */
    open fun V.onBindingCreated() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        onBind(created)
        created.onBindingCreated()
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
