package com.brarinor.ui.billing.ultra

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import checkout.BaseBindingFragment
import checkout.ProCheckoutObserver
import checkout.SingleEventObserver
import com.brarinor.databinding.FragmentUltraCheckoutBinding

class UltraCheckoutFragment : BaseBindingFragment<FragmentUltraCheckoutBinding>() {

  companion object {
    const val NO_FLAGS = 0
  }

  val viewModel: UltraCheckoutViewModel by viewModels()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Listener for the result of the Create SL ID screen
    setFragmentResultListener("FRAGMENT_RESULT_CREATE_SL_ID") { _, bundle ->
      val result = bundle.getBoolean("KEY_RESULT_CREATE_SL_ID")
      // getBoolean returns false when the key is absent, so a result bundle without it also
      // navigates back.
      if (!result) {
        // If SL ID was not created, navigate back
        findNavController().navigateUp()
      }
    }
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    // attachToParent is false because the fragment framework adds the returned view to the
    // container itself.
    return FragmentUltraCheckoutBinding.inflate(inflater, container, false)
  }

  override fun setupBinding(binding: ViewDataBinding) = with(binding as FragmentUltraCheckoutBinding) {
    btnClose.setOnClickListener { findNavController().navigateUp() }
    tvTosLinks.movementMethod = LinkMovementMethod.getInstance()
    // The listener fires only on changes, so until the box is first toggled the purchase button
    // keeps its enabled state from the layout.
    cbTos.setOnCheckedChangeListener { buttonView, isChecked ->
      btnPurchase.isEnabled = isChecked
    }
    btnPurchase.setOnClickListener { viewModel.getSelectedProduct() }
    btnBack.setOnClickListener { findNavController().navigateUp() }

    // Both observers take the fragment as lifecycle owner.
    viewModel.liveState.observe(this@UltraCheckoutFragment, ProCheckoutObserver(this@UltraCheckoutFragment))

    viewModel.events.observe(this@UltraCheckoutFragment, SingleEventObserver(this@UltraCheckoutFragment))
  }
}
