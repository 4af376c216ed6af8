/*
 * Concrete binding for the plan selection screen, with dirty bits 0x2 for planState, 0x4 for
 * viewModel and 0x8 for a full rebind from invalidateAll. executeBindings reads the plan state
 * under the 0xa mask and writes it into the title, the plan container's visibility and the
 * included plan layout. Click listeners are attached only on a full rebind. Clicks go to
 * _internalCallbackOnClick, which reads the view model at click time and either toggles features
 * or logs an analytics event and posts a navigation Event on the view model's LiveData.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsEvent;

import bindings.BindingAdapters;

import billingplan.SelectBillingPlanState;

import com.brarinor.ui.Event;
import com.brarinor.ui.billing.select_plan.SelectBillingPlanViewModel;
import com.google.android.material.button.MaterialButton;

import kotlin.Pair;

public final class FragmentSelectBillingPlanBindingImpl extends FragmentSelectBillingPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (a LinearLayout) includes pro_plan_layout, whose binding lands in slot 5. The
        // count of 16 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"pro_plan_layout"}
            , new int[] {5}
            , new int[] {com.brarinor.R.layout.pro_plan_layout});
                // Views that get slots 6 to 15 only by id. Slots 0 to 4 are the root, the
                // include's parent, the title, the ultra button and the plan container.
                sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brarinor.R.id.screen_title, 6);
        sViewsWithIds.put(com.brarinor.R.id.btn_close, 7);
        sViewsWithIds.put(com.brarinor.R.id.sv_billing_plans, 8);
        sViewsWithIds.put(com.brarinor.R.id.cell_plan_ultra, 9);
        sViewsWithIds.put(com.brarinor.R.id.tv_title_ultra, 10);
        sViewsWithIds.put(com.brarinor.R.id.tv_plan_duration_ultra, 11);
        sViewsWithIds.put(com.brarinor.R.id.badge_includes_cc_pro, 12);
        sViewsWithIds.put(com.brarinor.R.id.ultra_app_icons, 13);
        sViewsWithIds.put(com.brarinor.R.id.tv_ultra_features, 14);
        sViewsWithIds.put(com.brarinor.R.id.btn_ultra_learn_more, 15);
    }
    /**
     * Each lambda passes a fixed sourceId: mCallback9 passes 1 (pro checkout), mCallback7 passes 2
     * (features toggle) and mCallback8 passes 3 (ultra checkout).
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;

    public FragmentSelectBillingPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the tree into 16 slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBillingPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[15]
            , (ProPlanLayoutBinding) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.btnUltraPlan.setTag(null);
        // Links the included binding so that its rebind requests are routed through this binding.
        setContainedBinding(this.proPlanLayout);
        this.planContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.planTitle.setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // listeners
        mCallback7 = v -> _internalCallbackOnClick(v, 2);
        mCallback8 = v -> _internalCallbackOnClick(v, 3);
        mCallback9 = v -> _internalCallbackOnClick(v, 1);
        // Schedules the first full bind. hasPendingBindings reports true until that bind runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it matches both the 0xa mask and the 0x8 check. The first
                // pass therefore attaches listeners and applies state.
                mDirtyFlags = 0x8L;
        }
        // Dirties the included layout as well, so it rebinds everything when executeBindingsOn
        // runs it.
        proPlanLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's bits are checked under its lock. The child binding is asked separately
        // afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (proPlanLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than planState or viewModel returns false, meaning the variable does not
        // belong to this layout.
        if (com.brarinor.BR.planState == variableId) {
            setPlanState((SelectBillingPlanState) variable);
        }
        else if (com.brarinor.BR.viewModel == variableId) {
            setViewModel((SelectBillingPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlanState(SelectBillingPlanState PlanState) {
        // Field first, then bit: a pass that sees 0x2 reads this value or a later one.
        this.mplanState = PlanState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brarinor.BR.planState);
        requestRebind();
    }

    @Override
    public final void setViewModel(SelectBillingPlanViewModel ViewModel) {
        // Only 0x4 is set, and no update tests it. The next pass changes no view, and clicks read
        // the new model directly from mviewModel.
        this.mviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brarinor.BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits atomically. A setter that runs later sets its bit again and
        // triggers another pass.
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

        // Needs both a relevant bit and a non-null state, otherwise the defaults apply. Example:
        // after setPlanState(null), dirtyFlags & 0xa is 0x2 but planState is null, so the title
        // becomes null and setVisible gets false for the plan container.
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
        // Listeners are set once per full rebind. The lambdas are final, so the same objects are
        // reused.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnUltraPlan.setOnClickListener(mCallback8);
            this.proPlanLayout.setPrimaryClickListener(mCallback9);
            this.proPlanLayout.setSecondaryClickListener(mCallback7);
        }
        // One isExpanded value drives both the included layout's feature list and this screen's
        // plan container.
        if ((dirtyFlags & 0xaL) != 0) {
            this.proPlanLayout.setFeaturesExpanded(planStateIsExpanded);
            this.proPlanLayout.setPlanTitle(planStateProPlanTitle);
            BindingAdapters.setVisible(this.planContainer, planStateIsExpanded);
            TextViewBindingAdapter.setText(this.planTitle, planStateTitle);
        }
        // Runs the child binding's pending updates in the same pass, after the setters above have
        // marked it dirty.
        executeBindingsOn(proPlanLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change ever marks this binding dirty.
        return false;
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // sourceId is the fixed number passed by each click lambda.
        switch(sourceId) {
            case 2: {
                SelectBillingPlanViewModel viewModel = mviewModel;
                // A null view model makes the toggle click do nothing.
                if (viewModel != null) {
                    viewModel.toggleFeatures();
                }
                break;
            }
            case 3: {
                SelectBillingPlanViewModel viewModel = mviewModel;
                if (viewModel != null) {
                    // Both checkout cases log an event and then post an Event holding the
                    // pair (action id, FALSE). They differ only in the event name, the tier and
                    // the action id.
                    AnalyticsEvent event = new AnalyticsEvent("ultra_checkout_pressed", "ultra");
                    viewModel.getAnalytics().track(event);
                    // LiveData.setValue must be called on the main thread, and click callbacks run
                    // there.
                    MutableLiveData<Event<Pair<Integer, Boolean>>> navigationEvents = viewModel.getNavigationEvents();
                    Integer navigationId = com.brarinor.R.id.action_selectBillingPlanFragment_to_ultraCheckoutFragment;
                    Boolean flag = Boolean.FALSE;
                    Pair<Integer, Boolean> destination = new Pair<>(navigationId, flag);
                    // The observer receives a new Event on each click, even when the pair is equal
                    // to the previous one.
                    navigationEvents.setValue(new Event<>(destination));
                }
                break;
            }
            case 1: {
                SelectBillingPlanViewModel viewModel = mviewModel;
                if (viewModel != null) {
                    AnalyticsEvent event = new AnalyticsEvent("pro_checkout_pressed", "pro");
                    viewModel.getAnalytics().track(event);
                    MutableLiveData<Event<Pair<Integer, Boolean>>> navigationEvents = viewModel.getNavigationEvents();
                    Integer navigationId = com.brarinor.R.id.action_selectBillingPlanFragment_to_proPlanSelectionFragment;
                    Boolean flag = Boolean.FALSE;
                    Pair<Integer, Boolean> destination = new Pair<>(navigationId, flag);
                    navigationEvents.setValue(new Event<>(destination));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
