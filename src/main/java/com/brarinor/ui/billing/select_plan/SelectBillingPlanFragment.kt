/*
 * Shows the billing plan choice screen by binding each SelectBillingPlanState to the layout and
 * passing navigation events to onNavigationRequested. The layout also gets the ViewModel, so its
 * expressions call it directly, for example to toggle the feature list.
 */
package com.brarinor.ui.billing.select_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brarinor.databinding.FragmentSelectBillingPlanBinding
import com.brarinor.ui.billing.BaseBillingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectBillingPlanFragment : BaseBillingFragment<FragmentSelectBillingPlanBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectBillingPlanBinding {
        return FragmentSelectBillingPlanBinding.inflate(inflater, container, false)
    }

    override fun onBind(binding: FragmentSelectBillingPlanBinding) {
        // Observed with viewLifecycleOwner, so a recreated view receives the latest state again as
        // soon as it observes.
        viewModel.liveData.observe(viewLifecycleOwner) { binding.setPlanState(it) }
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationRequested)
        // Exposes the ViewModel to the layout's data-binding expressions, which handle the plan
        // buttons.
        binding.setViewModel(viewModel)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModels<SelectBillingPlanViewModel>()
}
