/*
 * Offers the ultra plans for purchase. onCreate registers the create-SL-ID result listener, and
 * onBind wires the buttons and observes the view model: its state redraws the screen and the plan
 * list, and its events go to the inherited navigation handler. Buying needs the terms box checked
 * and a selected product.
 */
package com.brarinor.ui.billing.ultra

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brarinor.R
import com.brarinor.databinding.FragmentUltraCheckoutBinding
import com.brarinor.ui.billing.BaseBillingFragment
import com.brarinor.ui.billing.planRows
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UltraCheckoutFragment : BaseBillingFragment<FragmentUltraCheckoutBinding>() {

  companion object {
    const val NO_FLAGS = 0
  }

  val viewModel: UltraCheckoutViewModel by viewModels()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Listener for the result of the Create SL ID screen
    setFragmentResultListener("FRAGMENT_RESULT_CREATE_SL_ID") { _, bundle ->
      val result = bundle.getBoolean("KEY_RESULT_CREATE_SL_ID")
      // Bundle.getBoolean returns false for a missing key, so a result without it also navigates
      // back.
      if (!result) {
        // If SL ID was not created, navigate back
        findNavController().navigateUp()
      }
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUltraCheckoutBinding {
    return FragmentUltraCheckoutBinding.inflate(inflater, container, false)
  }

  override fun onBind(binding: FragmentUltraCheckoutBinding) = with(binding) {
    btnClose.setOnClickListener { findNavController().navigateUp() }
    tvTosLinks.movementMethod = LinkMovementMethod.getInstance()
    // Unchecking the box disables buying again.
    cbTos.setOnCheckedChangeListener { buttonView, isChecked ->
      btnBuyPro.isEnabled = isChecked
    }
    // When no product is marked selected, getSelectedProduct returns null and the tap does
    // nothing.
    btnBuyPro.setOnClickListener { viewModel.getSelectedProduct()?.let(viewModel.productRepository::buy) }
    btnBack.setOnClickListener { findNavController().navigateUp() }

    viewModel.liveData.observe(viewLifecycleOwner) {
      setState(it)
      // Each state emission rebuilds every plan row from that state.
      recyclerPlans.setModels(viewModel.planRows(R.layout.view_holder_ultra_subscription, it))
    }

    viewModel.events.observe(viewLifecycleOwner, ::onNavigationRequested)
  }
}
