package com.brarinor.ui.billing.pro

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.brarinor.databinding.FragmentProCheckoutBinding
import dagger.hilt.android.AndroidEntryPoint
import f7.BaseFragment
import f7.ProCheckoutStateObserver
import f7.ProCheckoutStatusObserver
import f7.TermsCheckedListener
import j3.BackClickListener
import j3.PurchaseClickListener

/**
 * A [Fragment] to display Pro Check Out page and allows a user to buy the product
 */

@AndroidEntryPoint
class ProCheckoutFragment : BaseFragment<FragmentProCheckoutBinding>() {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentProCheckoutBinding.inflate(inflater, container, false)
    }

    /**
     * The cast holds because onCreateBinding always inflates FragmentProCheckoutBinding.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as FragmentProCheckoutBinding)

        // Without this movement method, links in the terms text are not clickable.
        binding.tosLinksText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsCheckBox.setOnCheckedChangeListener(TermsCheckedListener(binding))

        binding.purchaseButton.setOnClickListener(PurchaseClickListener(3, this))
        binding.backButton.setOnClickListener(BackClickListener(2, this))

        // Both observers use the fragment itself as lifecycle owner, not its view lifecycle.
        viewModel.liveState().observe(this, ProCheckoutStateObserver(this))
        viewModel.statusLiveData.observe(this, ProCheckoutStatusObserver(this))
    }

    /**
     * Declaring this after onBindingCreated is fine, because the delegate creates the ViewModel
     * lazily on first access.
     */
    val viewModel by viewModels<ProCheckoutViewModel>()
}
