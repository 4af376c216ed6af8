/*
 * Binds the clip start layout. mapBindings collects fourteen views, the constructor wraps the
 * carousel view in its own binding and the stub in a ViewStubProxy, and a TextChangedCallback
 * copies each edit of the URL field into viewModel.url. executeBindings shows the view model's URL
 * in the field, passes whether the playback state is non-empty to BindingAdapters.setVisible for
 * the status text, attaches the text watcher on a full rebind, and runs the stub's bindings once
 * it has been inflated. The dirty bits are 0x1 for the playback state, 0x2 for the view model and
 * 0x4 for a full rebind.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.brarinor.ui.create_clip.CreateClipViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindings.BindingAdapters;

import callback.TextChangedCallback;

import playback.PlaybackState;

public final class FragmentCreateClipStartBindingImpl extends FragmentCreateClipStartBinding implements TextChangedCallback.Listener {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3, the inner LinearLayout, etUrl and tvStatus, are found by their binding tags;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.platform_clips_twitch, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.textView2, 7);
    sViewsWithIds.put(R.id.textInputLayout2, 8);
    sViewsWithIds.put(R.id.btn_get_clip, 9);
    sViewsWithIds.put(R.id.frameLayout2, 10);
    sViewsWithIds.put(R.id.btn_upload_video, 11);
    sViewsWithIds.put(R.id.fl_choose_from_synced_clips, 12);
    sViewsWithIds.put(R.id.stub_connect_your_account, 13);
  }

  public final TextChangedCallback mCallback4;

  public FragmentCreateClipStartBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // No IncludedLayouts is passed; the constructor binds the carousel view with
    // PlatformClipsCarouselBinding.bind instead.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FragmentCreateClipStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.Button) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.widget.FrameLayout) bindings[12]
        , bindings[4] != null ? PlatformClipsCarouselBinding.bind((View) bindings[4]) : null
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    // views of the layout that the binding keeps no field for
    FrameLayout frameLayout2 = (FrameLayout) bindings[10];
    ScrollView scrollView = (ScrollView) bindings[5];
    TextView textView = (TextView) bindings[6];
    TextView textView2 = (TextView) bindings[7];
    this.etUrl.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Ties the stub's future binding to this one.
    this.stubConnectYourAccount.setContainingBinding(this);
    // This is set after mapBindings has read the tags, so the string does not affect the view
    // mapping.
    this.tvStatus.setTag("create_clip");
    root.setTag(R.id.dataBinding, this);
    // The source id 1 is passed to onTextChanged, which does not read it.
    mCallback4 = new TextChangedCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in every mask that executeBindings tests (0x5, 0x6, 0x4), so the first pass sets
        // the text, the watcher and the status.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and change nothing.
    if (com.brarinor.BR.playbackState == variableId) {
      setPlaybackState((PlaybackState) variable);
    }
    else if (com.brarinor.BR.viewModel == variableId) {
      setViewModel((CreateClipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaybackState(PlaybackState PlaybackState) {
    this.mPlaybackState = PlaybackState;
    synchronized(this) {
      // Bit 0x1 pairs with mask 0x5, which updates the status view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brarinor.BR.playbackState);
    super.requestRebind();
  }
  @Override
  public void setViewModel(CreateClipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 pairs with mask 0x6, which updates the URL text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.brarinor.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaybackState playbackState = mPlaybackState;
    // Stays null when the view model is null, and that null is then given to the field.
    java.lang.String viewModelUrl = null;
    CreateClipViewModel viewModel = mViewModel;
    boolean playbackStateNotIsEmpty = false;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null state leaves the local false, so the negation yields true; an empty state yields
        // false.
        if (playbackState != null) {
            // read playbackState.isEmpty()
            playbackStateNotIsEmpty = playbackState.isEmpty();
        }
        // read !playbackState.isEmpty()
        playbackStateNotIsEmpty = !playbackStateNotIsEmpty;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read viewModel.url
            viewModelUrl = viewModel.url;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.etUrl, viewModelUrl);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Only the on-change slot gets a listener, and it is attached only on a full rebind.
        TextViewBindingAdapter.setTextWatcher(this.etUrl, null, mCallback4, null, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setVisible(this.tvStatus, playbackStateNotIsEmpty);
    }
    // getBinding is null until the stub has been inflated; after that, its bindings run here.
    ViewDataBinding stubBinding = this.stubConnectYourAccount.getBinding();
    if (stubBinding != null) {
        executeBindingsOn(stubBinding);
    }
  }
  @Override
  public final void onTextChanged(int sourceId , CharSequence callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brarinor.ui.create_clip.CreateClipViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the typed text is dropped.
        if (viewModelJavaLangObjectNull) {

            // Writes the field directly with no dirty bit, so no rebind follows and the field
            // keeps its own text.
            viewModel.url = callbackArg_0.toString();
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
