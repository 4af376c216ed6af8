package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import adapter.BindingAdapters;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEvents;

import billingplan.SelectBillingPlanState;
import billingplan.SelectPlanRoutes;

import callback.ClickCallback;

import com.brarinor.ui.billing.select_plan.SelectBillingPlanViewModel;
import com.google.android.material.button.MaterialButton;

import eg.d0_2;

import event.SingleEvent;

import rf.h_2;

import viewmodel.BaseViewModel;

import y0.d_2;

/**
 * Dirty bits: 0x2 is planState, 0x4 is viewModel and 0x8 is the full rebind. As on the profile
 * screen, 0x4 triggers no view update because clicks read mviewModel when they fire.
 */
public final class FragmentSelectBillingPlanBindingImpl extends FragmentSelectBillingPlanBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (a LinearLayout) includes pro_plan_layout, whose binding lands in slot 5. The
        // count of 16 matches the slot count passed to i0.
        sIncludes = new ViewDataBinding.c_2(16);
        sIncludes.a(
            1
            , new int[] {5}
            , new int[] {com.brarinor.R.layout.pro_plan_layout}
            , new String[] {"pro_plan_layout"});
                sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brarinor.R.id_2.screen_title, 6);
        sViewsWithIds.put(com.brarinor.R.id_2.btn_close, 7);
        sViewsWithIds.put(com.brarinor.R.id_2.sv_billing_plans, 8);
        sViewsWithIds.put(com.brarinor.R.id_2.cell_plan_ultra, 9);
        sViewsWithIds.put(com.brarinor.R.id_2.tv_title_ultra, 10);
        sViewsWithIds.put(com.brarinor.R.id_2.tv_plan_duration_ultra, 11);
        sViewsWithIds.put(com.brarinor.R.id_2.badge_includes_cc_pro, 12);
        sViewsWithIds.put(com.brarinor.R.id_2.ultra_app_icons, 13);
        sViewsWithIds.put(com.brarinor.R.id_2.tv_ultra_features, 14);
        sViewsWithIds.put(com.brarinor.R.id_2.btn_ultra_learn_more, 15);
    }
    /**
     * The field names don't follow the source ids. mCallback9 is id 1 (pro primary click),
     * mCallback7 is id 2 (secondary click) and mCallback8 is id 3 (ultra button). The click switch
     * goes by id.
     */
    public final ClickCallback mCallback7;
    public final ClickCallback mCallback8;
    public final ClickCallback mCallback9;

    public FragmentSelectBillingPlanBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i0(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBillingPlanBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[15]
            , (ProPlanLayoutBinding) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.btnUltraPlan.setTag(null);
        if (this.proPlanLayout != null) {
            this.proPlanLayout.M = this;
        }
        this.planContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.planTitle.setTag(null);
        root.setTag(com.brarinor.R.id_2.dataBinding, this);
        // listeners
        mCallback7 = new ClickCallback(this, 2);
        mCallback8 = new ClickCallback(this, 3);
        mCallback9 = new ClickCallback(this, 1);
        g0();
    }

    @Override
    public final void g0() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        proPlanLayout.g0();
        j0();
    }

    @Override
    public final boolean e0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (proPlanLayout.e0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean k0(int variableId, Object variable)  {
        boolean variableSet = true;
        // The plan state is bound under variable id 16, while the other screens bind their state
        // under id 11.
        if (16 == variableId) {
            setPlanState((SelectBillingPlanState) variable);
        }
        else if (17 == variableId) {
            setViewModel((SelectBillingPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlanState(SelectBillingPlanState PlanState) {
        this.mplanState = PlanState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G();
        j0();
    }

    @Override
    public final void setViewModel(SelectBillingPlanViewModel ViewModel) {
        this.mviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        G();
        j0();
    }

    @Override
    public final void b0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // planState.title
        String planStateTitle;
        // planState.isExpanded
        boolean planStateIsExpanded;
        // planState.proPlanTitle
        String planStateProPlanTitle;
        // planState
        SelectBillingPlanState planState = mplanState;

        // A null planState, or a pass without 0x2 or 0x8, falls back to the defaults. When 0xa is
        // set and the state is null, the plan container is hidden and both titles are null.
        if ((dirtyFlags & 0xaL) != 0 && planState != null) {
                    // read planState.isExpanded
                    planStateIsExpanded = planState.isExpanded;
                    // read planState.title
                    planStateTitle = planState.title;
                    // read planState.proPlanTitle
                    planStateProPlanTitle = planState.proPlanTitle;
        } else {
            planStateTitle = null;
            planStateIsExpanded = false;
            planStateProPlanTitle = null;
        }
        // Listeners are attached only on the full rebind, since the callbacks never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnUltraPlan.setOnClickListener(mCallback8);
            this.proPlanLayout.setPrimaryClickListener(mCallback9);
            this.proPlanLayout.setSecondaryClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.proPlanLayout.setFeaturesExpanded(planStateIsExpanded);
            this.proPlanLayout.setPlanTitle(planStateProPlanTitle);
            BindingAdapters.setVisible(this.planContainer, planStateIsExpanded);
            d_2.a(this.planTitle, planStateTitle);
        }
        proPlanLayout.c0();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        switch(sourceId) {
            case 2: {
                BaseViewModel viewModel2 = mviewModel;
                if (viewModel2 != null) {
                    viewModel2.launch(d0_2.w(viewModel2), SelectPlanRoutes.INSTANCE);
                }
                break;
            }
            case 3: {
                SelectBillingPlanViewModel viewModel3 = mviewModel;
                if (viewModel3 != null) {
                    // Both checkout cases log an event and then post a SingleEvent holding the
                    // pair (action id, FALSE). They differ only in the event name, the tier and
                    // the action id.
                    AnalyticsEvent event = AnalyticsEvents.createEvent("ultra_checkout_pressed", "ultra", null, null, null, 60);
                    viewModel3.analytics.track(event);
                    h0_2<SingleEvent<h_2<Integer, Boolean>>> navigationEvents = viewModel3.navigationEvents;
                    Integer navigationId = com.brarinor.R.id_2.action_selectBillingPlanFragment_to_ultraCheckoutFragment;
                    Boolean flag = Boolean.FALSE;
                    h_2<Integer, Boolean> destination = new h_2<>(navigationId, flag);
                    navigationEvents.h(new SingleEvent<>(destination));
                }
                break;
            }
            case 1: {
                SelectBillingPlanViewModel viewModel = mviewModel;
                if (viewModel != null) {
                    AnalyticsEvent event = AnalyticsEvents.createEvent("pro_checkout_pressed", "pro", null, null, null, 60);
                    viewModel.analytics.track(event);
                    h0_2<SingleEvent<h_2<Integer, Boolean>>> navigationEvents = viewModel.navigationEvents;
                    Integer navigationId = com.brarinor.R.id_2.action_selectBillingPlanFragment_to_proPlanSelectionFragment;
                    Boolean flag = Boolean.FALSE;
                    h_2<Integer, Boolean> destination = new h_2<>(navigationId, flag);
                    navigationEvents.h(new SingleEvent<>(destination));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
