/*
 * Abstract data binding for fragment_arrange_regions, whose views are a TextureView, a
 * RegionsView, a pattern spinner, play/pause and mute buttons, and four switches. It holds the two
 * bound variables, a PlaybackState and a CreateClipViewModel, and leaves their setters to
 * FragmentArrangeRegionsBindingImpl. There the state drives the button icons and switch positions,
 * and the view model receives clicks and switch changes. Inflation and binding go through
 * ViewDataBinding with the fragment_arrange_regions layout id.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.RegionsView;

import playback.PlaybackState;

/** View binding for {@code fragment_arrange_regions.xml}. */
public abstract class FragmentArrangeRegionsBinding extends ViewDataBinding {
    public final ImageButton muteButton;

    public final ImageButton playPauseButton;

    public final SwitchCompat switchBlur;

    public final SwitchCompat switchOutro;

    public final SwitchCompat switchWatermark;

    public final SwitchCompat switchPublished;

    public final RegionsView regionsView;

    public final AppCompatSpinner patternSpinner;

    public final TextureView textureView;

    /**
     * The last value given to setState, read during executeBindings. A null state leaves every
     * switch unchecked and the buttons on the play and unmute icons.
     */
    public PlaybackState state;

    /**
     * Read by the click and check handlers when an event arrives, not at binding time, so those
     * handlers do nothing while it is null.
     */
    public CreateClipViewModel viewModel;

    public FragmentArrangeRegionsBinding(Object _bindingComponent, View _root,
            ImageButton muteButton, ImageButton playPauseButton, SwitchCompat switchBlur,
            SwitchCompat switchOutro, SwitchCompat switchWatermark, SwitchCompat switchPublished,
            RegionsView regionsView, AppCompatSpinner patternSpinner, TextureView textureView) {
        // Zero observed local fields, so changes reach the views only through the variable setters
        // and invalidateAll.
        super(_bindingComponent, _root, 0);
        this.muteButton = muteButton;
        this.playPauseButton = playPauseButton;
        this.switchBlur = switchBlur;
        this.switchOutro = switchOutro;
        this.switchWatermark = switchWatermark;
        this.switchPublished = switchPublished;
        this.regionsView = regionsView;
        this.patternSpinner = patternSpinner;
        this.textureView = textureView;
    }

    public static FragmentArrangeRegionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentArrangeRegionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_arrange_regions, root, attachToRoot, component);
    }

    public static FragmentArrangeRegionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentArrangeRegionsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_arrange_regions, null, false, component);
    }

    public static FragmentArrangeRegionsBinding bind(View view) {
        return (FragmentArrangeRegionsBinding)ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_arrange_regions);
    }

    public abstract void setState(PlaybackState state);

    public abstract void setViewModel(CreateClipViewModel viewModel);
}
