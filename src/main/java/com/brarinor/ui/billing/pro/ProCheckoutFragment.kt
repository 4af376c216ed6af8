/*
 * Shows the pro checkout screen: a list of plans, a terms check box, and a buy button whose
 * enabled state follows that box. Each state from ProCheckoutViewModel redraws the checkout and
 * rebuilds the plan rows. Tapping buy passes the selected product to the store repository. Status
 * events go to onNavigationRequested.
 */
package com.brarinor.ui.billing.pro

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brarinor.R
import com.brarinor.databinding.FragmentProCheckoutBinding
import com.brarinor.ui.billing.BaseBillingFragment
import com.brarinor.ui.billing.planRows
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [Fragment] to display Pro Check Out page and allows a user to buy the product
 */

@AndroidEntryPoint
class ProCheckoutFragment : BaseBillingFragment<FragmentProCheckoutBinding>() {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProCheckoutBinding {
        return FragmentProCheckoutBinding.inflate(inflater, container, false)
    }

    override fun onBind(binding: FragmentProCheckoutBinding) {
        binding.tosLinksText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked -> binding.buyProButton.isEnabled = isChecked }

        // Does nothing when no products are loaded or none is selected, because defaultItem then
        // yields null.
        binding.buyProButton.setOnClickListener { viewModel.defaultItem()?.let(viewModel.store::buy) }
        binding.backButton.setOnClickListener { findNavController().navigateUp() }

        // Bound to the view's lifecycle, so updates stop when the view is destroyed and resume for
        // a new view.
        viewModel.liveData.observe(viewLifecycleOwner) {
            binding.setCheckoutState(it)
            binding.plansRecyclerView.setModels(viewModel.planRows(R.layout.view_holder_pro_subscription, it))
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner, ::onNavigationRequested)
    }

    /**
     * Declaring this after onBind is fine, because the delegate creates the ViewModel
     * lazily on first access.
     */
    val viewModel by viewModels<ProCheckoutViewModel>()
}
