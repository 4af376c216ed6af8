/*
 * Abstract data-binding class for the fragment_clip layout. It keeps twelve views of the clip
 * screen, among them the player, the play and share buttons, a progress bar and the text views,
 * plus the ClipState last handed to setClip. FragmentClipBindingImpl fills these fields from its
 * mapped view array and turns the state into visibility and subtitle text. bind() attaches to an
 * existing view tree by the fragment_clip layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.clip.ClipState;
import com.brarinor.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentClipBinding extends ViewDataBinding {
   public static final int FRAGMENT_CLIP_VERSION = 0;
   public final ImageView avatarImage;
   public final View clipContainer;
   public final TextView dateText;
   public final TextView durationText;
   public final ProgressBar progress;
   public final MaterialButton shareButton;
   public final TextView subtitleText;
   /**
    * Set only through setClip in the subclass; executeBindings() reads it and treats null as an
    * unloaded clip with no subtitle.
    */
   public ClipState mClip;
   public final MaterialButton playButton;
   public final TextView titleText;
   public final ImageView thumbnailImage;
   public final View divider;
   public final PlayerView playerView;

   /**
    * The parameter order is not the field order, so callers must pass the views in exactly this
    * sequence.
    */
   public FragmentClipBinding(Object _bindingComponent, View _root, int _localFieldCount, View clipContainer, MaterialButton playButton, MaterialButton shareButton, ImageView thumbnailImage, ImageView avatarImage, View divider, ProgressBar progress, TextView subtitleText, TextView durationText, TextView dateText, TextView titleText, PlayerView playerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.clipContainer = clipContainer;
      this.playButton = playButton;
      this.shareButton = shareButton;
      this.thumbnailImage = thumbnailImage;
      this.avatarImage = avatarImage;
      this.divider = divider;
      this.progress = progress;
      this.subtitleText = subtitleText;
      this.durationText = durationText;
      this.dateText = dateText;
      this.titleText = titleText;
      this.playerView = playerView;
   }

   public abstract void setClip(ClipState clip);

   public static FragmentClipBinding bind(View view) {
      return (FragmentClipBinding)ViewDataBinding.bind(null, view, R.layout.fragment_clip);
   }
}
