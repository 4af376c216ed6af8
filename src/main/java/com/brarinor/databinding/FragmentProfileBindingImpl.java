/*
 * Concrete profile screen binding: it maps the inflated view tree into slots, keeps dirty bits
 * under its own lock, and in executeBindings pushes the profile state into the avatar image, the
 * login title and the included plan layout. Each setter stores its value, sets a bit and requests
 * a rebind, and executeBindings takes and clears the bits before it reads the fields. The included
 * plan binding is invalidated, checked for pending work and executed together with this one. Two
 * ClickCallback objects route clicks to _internalCallbackOnClick, which reads the view model at
 * click time to either open BillingActivity or toggle the feature list.
 */
package com.brarinor.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEvent;

import callback.ClickCallback;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.brarinor.BR;
import com.brarinor.ui.billing.billing_activity.BillingActivity;
import com.brarinor.ui.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.profile.ProfileState;

import app.data.model.BrarinorUser;


/**
 * Binding for the profile screen. Dirty bits: 0x2 is profileState, 0x4 is viewModel and 0x8 is the
 * full rebind from invalidateAll. No view update depends on 0x4, because the click handlers read
 * mviewModel only when a click happens.
 */
public final class FragmentProfileBindingImpl extends FragmentProfileBinding implements ClickCallback.Listener {

    /**
     * Tells mapBindings which layouts are included under which parent slot, so it can create their
     * bindings in place.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (contentLayout) includes pro_plan_layout, whose binding lands in slot 5. The
        // count of 9 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"pro_plan_layout"},
            new int[] {5},
            new int[] {com.brarinor.R.layout.pro_plan_layout});
        // Views that get a slot only because they carry an id. Slots 0 to 3 are the scroll view,
        // the content layout, the avatar and the login title, and slot 5 is the include.
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds a plain View, and the constructor wraps it with
        // BannerConnectYourAccountBinding.bind rather than going through the include table.
        sViewsWithIds.put(com.brarinor.R.id.twitch_connection, 4);
        sViewsWithIds.put(com.brarinor.R.id.txt_title, 6);
        sViewsWithIds.put(com.brarinor.R.id.btn_logout, 7);
        sViewsWithIds.put(com.brarinor.R.id.btn_debug_menu, 8);
    }
    /**
     * The number each callback is built with (1 and 2) is the sourceId that
     * _internalCallbackOnClick switches on. 1 is the primary plan button and 2 is the secondary
     * one.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the root's view tree once into 9 slots, using sIncludes for the plan layout and
        // sViewsWithIds for views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the tables above: 8 and 7 are the id-only buttons, 5 is the
        // include's binding, and 4 is wrapped in a banner binding only when that view was found.
        super(bindingComponent, root
            , (ImageButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (ProPlanLayoutBinding) bindings[5]
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ScrollView) bindings[0]
            , bindings[4] != null ? BannerConnectYourAccountBinding.bind((View) bindings[4]) : null
            , (TextView) bindings[3]
            );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        if (this.proPlanLayout != null) {
            setContainedBinding(this.proPlanLayout);
        }
        // mapBindings located bound views through their tags. Clearing the tags after mapping
        // leaves them free for other use.
        this.profileImage.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.twitchConnectionLoginTitle.setTag(null);
        // Stores this binding on the root view, so a later data binding lookup on that view
        // returns this instance.
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x8 alone. Both the 0xa mask and the 0x8 check in
                // executeBindings include this bit, so the next pass applies state and listeners
                // together.
                mDirtyFlags = 0x8L;
        }
        // The included plan layout is reset as well. Since hasPendingBindings also asks it, a change pending there
        // counts as pending for this screen.
        proPlanLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are read under its lock. The child's check below runs outside
        // the lock.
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
        // BR ids are the ints that stand for layout variable names. Any id other than state or
        // viewModel returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.state == variableId) {
            setProfileState((ProfileState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfileState(ProfileState ProfileState) {
        // Field first, then bit: when executeBindings sees 0x2 and reads the field afterwards, it
        // gets this value or a newer one.
        this.mprofileState = ProfileState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProfileViewModel ViewModel) {
        // Only 0x4 is set, and no view update tests that bit. The next pass therefore changes no
        // view, and the new model is first used at the next click.
        this.mviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter that runs after this point sets
        // its bit again and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // profileState.isFeaturesExpanded
        boolean profileStateIsFeaturesExpanded = false;
        // profileState.userProfile.name
        String profileStateUserProfileName;
        // profileState.planTitle
        String profileStatePlanTitle;
        // profileState.userProfile.avatarUrl
        String profileStateUserProfileAvatarUrl;
        // profileState
        ProfileState profileState = mprofileState;

        // 0xa is 0x2 | 0x8, so the state is read when it changed or on a full rebind. Example:
        // after only setViewModel, dirtyFlags is 0x4, 0x4 & 0xa is 0, and none of the state reads
        // or view updates below run.
        if ((dirtyFlags & 0xaL) != 0) {
                // profileState.userProfile
                BrarinorUser profileStateUserProfile;
                // A null state yields false, a null plan title and a null user. The views are then
                // cleared rather than skipped.
                if (profileState != null) {
                    // read profileState.isFeaturesExpanded
                    profileStateIsFeaturesExpanded = profileState.isFeaturesExpanded();
                    // read profileState.planTitle
                    profileStatePlanTitle = profileState.getPlanTitle();
                    // read profileState.userProfile
                    profileStateUserProfile = profileState.getUser();
                } else {
                    profileStateUserProfile = null;
                    profileStatePlanTitle = null;
                }
                // A null user leaves the name and avatar URL null, which picks the default image
                // branch below.
                if (profileStateUserProfile != null) {
                    // read profileState.userProfile.name
                    profileStateUserProfileName = profileStateUserProfile.displayName;
                    // read profileState.userProfile.avatarUrl
                    profileStateUserProfileAvatarUrl = profileStateUserProfile.avatarUrl;
                } else {
                    profileStateUserProfileAvatarUrl = null;
                    profileStateUserProfileName = null;
                }
        } else {
            // These defaults satisfy definite assignment. The values are only used under the same
            // 0xa mask.
            profileStateUserProfileAvatarUrl = null;
            profileStatePlanTitle = null;
            profileStateUserProfileName = null;
        }
        // Listeners are attached only on a full rebind from invalidateAll. The callbacks are final
        // objects, so attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            // The primary button gets sourceId 1 (checkout) and the secondary button gets sourceId
            // 2 (features toggle).
            this.proPlanLayout.setPrimaryClickListener(mCallback1);
            this.proPlanLayout.setSecondaryClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // These setters mark the child binding dirty. Its views change when executeBindingsOn
            // runs at the end.
            this.proPlanLayout.setFeaturesExpanded(profileStateIsFeaturesExpanded);
            this.proPlanLayout.setPlanTitle(profileStatePlanTitle);
            ShapeableImageView imageView = this.profileImage;
            Integer defaultImage = com.brarinor.R.drawable.ic_profile_default;
            // With a URL, Coil loads the avatar and shows the default drawable while loading and
            // on error. Without a URL, the default drawable itself is loaded through Coil.
            if (profileStateUserProfileAvatarUrl != null) {
                // load the avatar, falling back to the default image
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext())
                        .data(profileStateUserProfileAvatarUrl)
                        .target(imageView)
                        .placeholder(com.brarinor.R.drawable.ic_profile_default)
                        .error(defaultImage);
                // enqueue is asynchronous, so the image appears after executeBindings returns.
                imageLoader.enqueue(request.build());
            } else {
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext())
                        .data(defaultImage)
                        .target(imageView)
                        .placeholder(com.brarinor.R.drawable.ic_profile_default);
                imageLoader.enqueue(request.build());
            }
            // A null name, from a missing state or user, leaves the title empty.
            TextViewBindingAdapter.setText(this.twitchConnectionLoginTitle, profileStateUserProfileName);
        }
        // Runs the included layout's pending bindings in this same pass, after the setters above
        // have marked it dirty.
        executeBindingsOn(proPlanLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // sourceId is the number each ClickCallback was built with.
        switch(sourceId) {
            case 1: {
                ProfileViewModel viewModel = mviewModel;
                // The click needs the view model for analytics and the clicked view for a Context.
                // If either is null, the click does nothing.
                if (viewModel != null && callbackArg_0 != null) {
                    Context context = callbackArg_0.getContext();
                    AnalyticsEvent event = new AnalyticsEvent("pro_checkout_pressed", "pro");
                    viewModel.getAnalytics().track(event);
                    Integer navigationId = com.brarinor.R.id.action_selectBillingPlanFragment_to_proPlanSelectionFragment;
                    // Starts BillingActivity from the view's context and passes the navigation
                    // action id as an int extra under EXTRA_FRAGMENT_NAVIGATION_ID.
                    Intent intent = new Intent(context, BillingActivity.class);
                    if (navigationId != null) {
                        intent.putExtra("EXTRA_FRAGMENT_NAVIGATION_ID", navigationId.intValue());
                    }
                    context.startActivity(intent);
                }
                break;
            }
            case 2: {
                ProfileViewModel viewModel = mviewModel;
                // A null view model makes the secondary click do nothing.
                if (viewModel != null) {
                    viewModel.toggleFeatures();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every field id, so a field change notification never marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
