/*
 * Maps a layout's root view to its binding class by reading the view's tag. The tag names the
 * layout and its resource qualifier. getDataBinder first asks getLayoutId whether the tag's layout
 * matches the requested id, then builds the matching BindingImpl. convertBrIdToString turns BR ids
 * back into variable names. The tag strings appear in both switches, so a layout added to one
 * switch must also go into the other. Otherwise getDataBinder returns null for that layout.
 */
package com.brarinor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.databinding.ActivityMainBindingImpl;
import com.brarinor.databinding.ActivityMainBindingLandImpl;
import com.brarinor.databinding.ActivityStartBindingImpl;
import com.brarinor.databinding.FragmentAuthBindingImpl;
import com.brarinor.databinding.FragmentClipBindingImpl;
import com.brarinor.databinding.FragmentCompileSettingsBindingImpl;
import com.brarinor.databinding.FragmentTrimVideoBindingImpl;
import com.brarinor.databinding.FragmentSelectRegionsBindingImpl;
import com.brarinor.databinding.FragmentArrangeRegionsBindingImpl;
import com.brarinor.databinding.FragmentCreateClipPagerBindingImpl;
import com.brarinor.databinding.FragmentCreateClipStartBindingImpl;
import com.brarinor.databinding.PagerBottomPanelBindingImpl;
import com.brarinor.databinding.FragmentDashboardBindingImpl;
import com.brarinor.databinding.FragmentDebugMenuBindingImpl;
import com.brarinor.databinding.FragmentEmailAuthBindingImpl;
import com.brarinor.databinding.FragmentLoginBindingImpl;
import com.brarinor.databinding.FragmentProCheckoutBindingImpl;
import com.brarinor.databinding.FragmentProfileBindingImpl;
import com.brarinor.databinding.FragmentSelectBillingPlanBindingImpl;
import com.brarinor.databinding.FragmentSplashBindingImpl;
import com.brarinor.databinding.FragmentUltraCheckoutBindingImpl;
import com.brarinor.databinding.ModelClipItemBindingImpl;
import com.brarinor.databinding.ProPlanLayoutBindingImpl;
import com.brarinor.databinding.ViewHolderLoginTileSmallBindingImpl;
import com.brarinor.databinding.ViewHolderProSubscriptionBindingImpl;
import com.brarinor.databinding.ViewHolderUltraSubscriptionBindingImpl;
import com.brarinor.databinding.FragmentWelcomeToProBindingImpl;
import com.brarinor.databinding.FragmentWelcomeToUltraBindingImpl;
import com.brarinor.databinding.FragmentLinkAccountBindingImpl;
import com.brarinor.databinding.FragmentCreateObvitecIdBindingImpl;
import com.brarinor.databinding.FragmentCreateSlidBindingImpl;

/** What the data binding compiler generates for the module: a layout's root tag picks its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A view with no tag throws. Any other mismatch returns null instead: a tag belonging to a
     * different layout than layoutId, or a tag naming no known layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            // The tag is the only key this mapper has for a view, so a tagless view fails loudly
            // rather than quietly yielding no binding.
            throw new RuntimeException("view must have a tag");
        }
        // Example: a view tagged "layout-land/activity_main_0" and asked for
        // R.layout.activity_main passes, since getLayoutId maps both activity_main tags to that
        // id. The same view asked for R.layout.fragment_splash returns null here.
        if (getLayoutId(tag.toString()) != layoutId) {
            // Null tells the caller that the view does not belong to the layout it asked for.
            return null;
        }
        // This switch tells the two activity_main tags apart even though they share one layout id.
        // A landscape root therefore gets ActivityMainBindingLandImpl, and the default one gets
        // ActivityMainBindingImpl.
        switch (tag.toString()) {
            // Each case builds a new binding from the given component and root view. Nothing is
            // cached, so every call returns a fresh instance.
            case "layout/activity_main_0": return new ActivityMainBindingImpl(component, view);
            case "layout-land/activity_main_0": return new ActivityMainBindingLandImpl(component, view);
            case "layout/activity_start_0": return new ActivityStartBindingImpl(component, view);
            case "layout/fragment_splash_0": return new FragmentSplashBindingImpl(component, view);
            case "layout/fragment_login_0": return new FragmentLoginBindingImpl(component, view);
            case "layout/view_holder_login_tile_small_0": return new ViewHolderLoginTileSmallBindingImpl(component, view);
            case "layout/fragment_auth_0": return new FragmentAuthBindingImpl(component, view);
            case "layout/pro_plan_layout_0": return new ProPlanLayoutBindingImpl(component, view);
            case "layout/fragment_dashboard_0": return new FragmentDashboardBindingImpl(component, view);
            case "layout/model_clip_item_0": return new ModelClipItemBindingImpl(component, view);
            case "layout/fragment_clip_0": return new FragmentClipBindingImpl(component, view);
            case "layout/fragment_email_auth_0": return new FragmentEmailAuthBindingImpl(component, view);
            case "layout/fragment_profile_0": return new FragmentProfileBindingImpl(component, view);
            case "layout/fragment_debug_menu_0": return new FragmentDebugMenuBindingImpl(component, view);
            case "layout/fragment_select_billing_plan_0": return new FragmentSelectBillingPlanBindingImpl(component, view);
            case "layout/fragment_pro_checkout_0": return new FragmentProCheckoutBindingImpl(component, view);
            case "layout/fragment_ultra_checkout_0": return new FragmentUltraCheckoutBindingImpl(component, view);
            case "layout/fragment_create_clip_start_0": return new FragmentCreateClipStartBindingImpl(component, view);
            case "layout/fragment_create_clip_pager_0": return new FragmentCreateClipPagerBindingImpl(component, view);
            case "layout/pager_bottom_panel_0": return new PagerBottomPanelBindingImpl(component, view);
            case "layout/fragment_compile_settings_0": return new FragmentCompileSettingsBindingImpl(component, view);
            case "layout/fragment_trim_video_0": return new FragmentTrimVideoBindingImpl(component, view);
            case "layout/fragment_select_regions_0": return new FragmentSelectRegionsBindingImpl(component, view);
            case "layout/view_holder_pro_subscription_0": return new ViewHolderProSubscriptionBindingImpl(component, view);
            case "layout/view_holder_ultra_subscription_0": return new ViewHolderUltraSubscriptionBindingImpl(component, view);
            case "layout/fragment_welcome_to_pro_0": return new FragmentWelcomeToProBindingImpl(component, view);
            case "layout/fragment_welcome_to_ultra_0": return new FragmentWelcomeToUltraBindingImpl(component, view);
            case "layout/fragment_link_account_0": return new FragmentLinkAccountBindingImpl(component, view);
            case "layout/fragment_create_obvitec_id_0": return new FragmentCreateObvitecIdBindingImpl(component, view);
            case "layout/fragment_create_slid_0": return new FragmentCreateSlidBindingImpl(component, view);
            case "layout/fragment_arrange_regions_0": return new FragmentArrangeRegionsBindingImpl(component, view);
            // This branch is reached only when the tag is unknown and layoutId is 0. getLayoutId
            // returns 0 for such a tag, so the check above lets it through.
            default: return null;
        }
    }

    /**
     * Every call returns null, whatever the array holds. A caller binding several root views at
     * once never gets a binding from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no <merge> layouts
        return null;
    }

    /**
     * Returns the layout resource id for a tag, or 0 for a null or unknown tag. getDataBinder
     * compares the result with the id it was asked for.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is switched as a string that matches no case, because switching on a null
        // String throws NullPointerException. It falls through to the default of 0.
        switch (tag == null ? "" : tag) {
            // Both orientations' tags fall through to the same id, so getDataBinder accepts either
            // one for R.layout.activity_main.
            case "layout/activity_main_0":
            case "layout-land/activity_main_0": return R.layout.activity_main;
            case "layout/activity_start_0": return R.layout.activity_start;
            case "layout/fragment_splash_0": return R.layout.fragment_splash;
            case "layout/fragment_login_0": return R.layout.fragment_login;
            case "layout/view_holder_login_tile_small_0": return R.layout.view_holder_login_tile_small;
            case "layout/fragment_auth_0": return R.layout.fragment_auth;
            case "layout/pro_plan_layout_0": return R.layout.pro_plan_layout;
            case "layout/fragment_dashboard_0": return R.layout.fragment_dashboard;
            case "layout/model_clip_item_0": return R.layout.model_clip_item;
            case "layout/fragment_clip_0": return R.layout.fragment_clip;
            case "layout/fragment_email_auth_0": return R.layout.fragment_email_auth;
            case "layout/fragment_profile_0": return R.layout.fragment_profile;
            case "layout/fragment_debug_menu_0": return R.layout.fragment_debug_menu;
            case "layout/fragment_select_billing_plan_0": return R.layout.fragment_select_billing_plan;
            case "layout/fragment_pro_checkout_0": return R.layout.fragment_pro_checkout;
            case "layout/fragment_ultra_checkout_0": return R.layout.fragment_ultra_checkout;
            case "layout/fragment_create_clip_start_0": return R.layout.fragment_create_clip_start;
            case "layout/fragment_create_clip_pager_0": return R.layout.fragment_create_clip_pager;
            case "layout/pager_bottom_panel_0": return R.layout.pager_bottom_panel;
            case "layout/fragment_compile_settings_0": return R.layout.fragment_compile_settings;
            case "layout/fragment_trim_video_0": return R.layout.fragment_trim_video;
            case "layout/fragment_select_regions_0": return R.layout.fragment_select_regions;
            case "layout/view_holder_pro_subscription_0": return R.layout.view_holder_pro_subscription;
            case "layout/view_holder_ultra_subscription_0": return R.layout.view_holder_ultra_subscription;
            case "layout/fragment_welcome_to_pro_0": return R.layout.fragment_welcome_to_pro;
            case "layout/fragment_welcome_to_ultra_0": return R.layout.fragment_welcome_to_ultra;
            case "layout/fragment_link_account_0": return R.layout.fragment_link_account;
            case "layout/fragment_create_obvitec_id_0": return R.layout.fragment_create_obvitec_id;
            case "layout/fragment_create_slid_0": return R.layout.fragment_create_slid;
            case "layout/fragment_arrange_regions_0": return R.layout.fragment_arrange_regions;
            // 0 is Android's null resource id, so no real layout id can equal it.
            default: return 0;
        }
    }

    /**
     * Turns a BR id back into its variable name, or returns null for an id that BR does not list.
     */
    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            // Each case label is a BR constant, so the constants must stay distinct for this
            // switch to compile.
            case BR._all: return "_all";
            case BR.primaryClickListener: return "primaryClickListener";
            case BR.secondaryClickListener: return "secondaryClickListener";
            case BR.featuresExpanded: return "featuresExpanded";
            case BR.planTitle: return "planTitle";
            case BR.clickListener: return "clickListener";
            case BR.state: return "state";
            case BR.model: return "model";
            case BR.planIcon: return "planIcon";
            case BR.planState: return "planState";
            case BR.viewModel: return "viewModel";
            case BR.playbackState: return "playbackState";
            case BR.position: return "position";
            case BR.currentPage: return "currentPage";
            case BR.playerState: return "playerState";
            case BR.title: return "title";
            case BR.iconRes: return "iconRes";
            case BR.price: return "price";
            case BR.visible: return "visible";
            case BR.description: return "description";
            default: return null;
        }
    }
}
