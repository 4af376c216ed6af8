/*
 * Maps a ClipState onto the clip screen: the visibility of the player, buttons, avatar, divider,
 * progress and text views, plus the subtitle text. setClip stores the state, sets dirty bit 2 and
 * requests a rebind; the constructor sets bit 4 so the first pass binds even before a clip
 * arrives. executeBindings() swaps the flags for zero under the lock and reads the clip's fields
 * once. It records each conditional's branch in the higher bits before deriving the final values.
 * The views in slots 11 and 12 are found through sViewsWithIds and receive no bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.clip.ClipState;
import com.brarinor.R;
import com.brarinor.ui.clip.ClipViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public class FragmentClipBindingImpl extends FragmentClipBinding {
   /**
    * Layout ids of views without binding tags, each mapped to its slot in the array that
    * mapBindings fills: txt_title goes to 11 and img_close to 12.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   /**
    * Holds bindings[0], the ConstraintLayout in the first slot; it is kept here only so its tag
    * can be cleared.
    */
   public final ConstraintLayout mboundView1;

   static {
      sViewsWithIds.put(R.id.txt_title, 11);
      sViewsWithIds.put(R.id.img_close, 12);
   }

   public FragmentClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 13 slots, enough for index 12, the highest index used here.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   private FragmentClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (View)bindings[2], (MaterialButton)bindings[10], (MaterialButton)bindings[3], (ImageView)bindings[12], (ImageView)bindings[8], (View)bindings[7], (ProgressBar)bindings[6], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[11], (PlayerView)bindings[1]);
      this.clipContainer.setTag((Object)null);
      this.playButton.setTag((Object)null);
      this.shareButton.setTag((Object)null);
      this.avatarImage.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.mboundView1 = (ConstraintLayout)bindings[0];
      this.mboundView1.setTag((Object)null);
      this.progress.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.durationText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.playerView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 4 is the full-rebind bit, so the first pass evaluates every expression.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 2 is the clip. Id 4 is accepted and cast, so a value of another type throws
      // ClassCastException.
      if (2 == variableId) {
         this.setClip((ClipState)variable);
      } else if (4 == variableId) {
         // the view model is not kept by this binding
         ClipViewModel viewModel = (ClipViewModel)variable;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setClip(ClipState Clip) {
      this.mClip = Clip;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // bit 2: clip changed, bit 4: full rebind; the higher bits record which branch of each expression applies
      ClipState clip = this.mClip;
      long clipBits = dirtyFlags & 6L;
      boolean isLoaded;
      boolean isLoading;
      String subtitle;
      boolean showPlayer;
      boolean showSubtitle;
      if (clipBits != 0L) {
         if (clip != null) {
            isLoaded = clip.isLoaded;
            isLoading = clip.isLoading;
            subtitle = clip.subtitle;
            showPlayer = clip.showPlayer;
            showSubtitle = clip.showSubtitle;
         } else {
            subtitle = null;
            isLoaded = false;
            showPlayer = false;
            showSubtitle = false;
            isLoading = false;
         }

         if (clipBits != 0L) {
            if (isLoading) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         if ((dirtyFlags & 6L) != 0L) {
            if (showSubtitle) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      } else {
         subtitle = null;
         isLoaded = false;
         showPlayer = false;
         showSubtitle = false;
         isLoading = false;
      }

      // subtitleVisible starts as clip.hasSubtitle on the no-showSubtitle branch (bit 8) and is
      // forced true below when showSubtitle is set, so it equals showSubtitle or hasSubtitle.
      boolean subtitleVisible = (dirtyFlags & 8L) != 0L && clip != null ? clip.hasSubtitle : false;
      // isBuffering is read only when the clip is not loading (bit 32).
      boolean isBuffering = (dirtyFlags & 32L) != 0L && clip != null ? clip.isBuffering : false;
      long clipBits1 = dirtyFlags & 6L;
      boolean progressVisible;
      if (clipBits1 != 0L) {
         // progressVisible is isLoading or isBuffering: loading true gives true, loading false
         // with buffering true gives true, and both false hides the bar.
         progressVisible = true;
         if (showSubtitle) {
            subtitleVisible = true;
         }

         if (!isLoading) {
            progressVisible = isBuffering;
         }
      } else {
         progressVisible = false;
         subtitleVisible = false;
      }

      if (clipBits1 != 0L) {
         // showPlayer drives the container, share button and player view; isLoaded drives the play
         // button, avatar, divider and date text.
         bindings.BindingAdapters.setVisible(this.clipContainer, showPlayer);
         bindings.BindingAdapters.setVisible(this.playButton, isLoaded);
         bindings.BindingAdapters.setVisible(this.shareButton, showPlayer);
         bindings.BindingAdapters.setVisible(this.avatarImage, isLoaded);
         bindings.BindingAdapters.setVisible(this.divider, isLoaded);
         bindings.BindingAdapters.setVisible(this.progress, progressVisible);
         bindings.BindingAdapters.setVisible(this.subtitleText, subtitleVisible);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
         // The duration text shares the progress bar's visibility rather than having a flag of its
         // own.
         bindings.BindingAdapters.setVisible(this.durationText, progressVisible);
         bindings.BindingAdapters.setVisible(this.dateText, isLoaded);
         bindings.BindingAdapters.setVisible(this.playerView, showPlayer);
      }

   }
}
