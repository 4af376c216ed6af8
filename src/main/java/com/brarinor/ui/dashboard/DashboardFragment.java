package com.brarinor.ui.dashboard;

import android.os.Bundle;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.brarinor.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import com.brarinor.databinding.FragmentDashboardBinding;
import com.brarinor.ui.Event;
import app.clip.dashboard.BackClickListener;
import app.clip.dashboard.BaseHiltFragment;
import app.clip.dashboard.DashboardEventObserver;
import app.clip.dashboard.DashboardStateObserver;
import app.clip.dashboard.ObserveStateBlockKt;
import app.clip.dashboard.SettingsMenuListener;
import app.clip.dashboard.ShareClickHandler;
import app.clip.dashboard.VideoClickHandler;

public final class DashboardFragment extends BaseHiltFragment<FragmentDashboardBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy<DashboardViewModel> viewModelLazy;

    /**
     * The ViewModel is created on the first getViewModel call and kept in this fragment's
     * ViewModelStore. The fragment's own extras and the null factory select the default ones.
     */
    public DashboardFragment() {
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
                new ViewModelStoreProvider(new FragmentOwnerProvider(this)),
                this::getDefaultViewModelCreationExtras,
                null
        );
    }

    public final DashboardViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public FragmentDashboardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDashboardBinding.inflate(inflater, container, false);
    }

    /** The no-clips text, whose middle part links to the site; the clips tab shows it too. */
    public static SpannableStringBuilder noClipsLink(Context context) {
        // This builds "part1 link part2" with single spaces, and only the middle string is a link.
        var s = new SpannableStringBuilder();
        int linkColor = ContextCompat.getColor(context, R.color.brarinor_yellow);

        var colorSpan = new ForegroundColorSpan(linkColor);
        var underlineSpan = new UnderlineSpan();

        s.append(context.getString(R.string.txt_no_clips_link_1));
        s.append(" ");

        var link = new SpannableString(context.getString(R.string.txt_no_clips_link));
        // The spans cover the whole link text. EXCLUSIVE_EXCLUSIVE keeps them from growing over
        // the text appended after it.
        link.setSpan(new URLSpan(context.getString(R.string.txt_no_clips_url)), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        link.setSpan(underlineSpan, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color is set here so the link shows brarinor_yellow rather than the theme's link
        // color.
        link.setSpan(colorSpan, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        s.append(link);
        s.append(" ");

        s.append(context.getString(R.string.txt_no_clips_link_2));
        return s;
    }

    @Override
    public void onBind(FragmentDashboardBinding binding) {
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        binding.toolbar.inflateMenu(R.menu.menu_dashboard);
        binding.toolbar.setOnMenuItemClickListener(new SettingsMenuListener(this));

        getViewModel().getLiveData().observe(getViewLifecycleOwner(), new DashboardStateObserver<>(this));

        getViewModel().getNavigationEvent().observe(getViewLifecycleOwner(), new DashboardEventObserver<>(this));

        var s = noClipsLink(requireContext());

        binding.subtitleText.setText(s, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, taps on the URLSpan do nothing and the link is only styled
        // text.
        binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

        var controller = new DashboardEpoxyController(new ShareClickHandler(this), new VideoClickHandler(this));

        // The pages are collected in the view's lifecycle scope, so collection ends with the view.
        // It is started before the controller is attached to the list.
        ObserveStateBlockKt.observeClips(this, controller);

        binding.recyclerView.setController(controller);
    }

    public void handleEvent(Event<kotlin.Pair<Integer, Boolean>> event) {
        onNavigationRequested(event);
    }
}
