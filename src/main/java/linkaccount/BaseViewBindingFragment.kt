package linkaccount

import androidx.databinding.ViewDataBinding
import com.brarinor.ui.billing.BaseBillingFragment

/** A Hilt screen whose binding the subclass makes and binds as a ViewDataBinding. */
abstract class BaseViewBindingFragment<B : ViewDataBinding> : BaseBillingFragment<ViewDataBinding>() {
    @Suppress("UNCHECKED_CAST")
    val dataBinding: B?
        get() = binding as B?

    abstract fun bindLayout(binding: ViewDataBinding)

    override fun onBind(binding: ViewDataBinding) = bindLayout(binding)
}
