package com.brarinor.ui.billing.select_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.brarinor.databinding.FragmentSelectBillingPlanBinding
import dagger.hilt.android.AndroidEntryPoint
import g7.BaseFragment
import g7.SelectBillingPlansObserver
import g7.SelectBillingPlanStateObserver
import u6.PlanClickListener

@AndroidEntryPoint
class SelectBillingPlanFragment : BaseFragment<FragmentSelectBillingPlanBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentSelectBillingPlanBinding.inflate(inflater, container, false)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val mBinding = (binding as FragmentSelectBillingPlanBinding)
        // viewLifecycleOwner drops these observers when the view is destroyed. Otherwise a
        // recreated view would add duplicate observers.
        viewModel.liveState().observe(
            viewLifecycleOwner,
            SelectBillingPlanStateObserver(this)
        )
        viewModel.plansLiveData.observe(
            viewLifecycleOwner,
            SelectBillingPlansObserver(this)
        )
        // Exposes the ViewModel to the layout's data-binding expressions.
        mBinding.setViewModel(viewModel)
        // A single listener instance serves the pro plan button.
        val planListener = PlanClickListener(this, 1)
        mBinding.btnProPlan.setOnClickListener(planListener)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The lazy delegate scopes the ViewModel to this fragment and creates it on first access.
     */
    private val viewModel by viewModels<SelectBillingPlanViewModel>()
}
