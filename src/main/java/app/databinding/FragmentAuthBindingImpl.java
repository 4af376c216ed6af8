/*
 * Turns an AuthViewState into visibility for the progress bar, title, subtitle and web view.
 * setState, or setVariable with id 2, stores the state, sets dirty bit 1 and asks for a rebind;
 * the constructor sets bit 2 so the first pass runs even with no state. executeBindings() reads
 * and zeroes the flags in one synchronized block, so a setState that races a pass adds bits the
 * next pass picks up. It then derives each visibility from the state's three flags.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.twitchauth.AuthViewState;
import com.brarinor.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {
   public long mDirtyFlags = -1L;

   public FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The array index order differs from the parameter order: 0 container, 1 web view, 2
      // progress bar, 3 title, 4 subtitle.
      super(bindingComponent, root, 0, (FrameLayout)bindings[0], (ProgressBar)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (WebView)bindings[1]);
      this.container.setTag((Object)null);
      this.progress.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.webView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 is the full-rebind bit, so the first executeBindings() evaluates every expression
         // even though setState was never called.
         this.mDirtyFlags = 2L;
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
      // Only id 2 is a variable of this layout; returning false tells the caller that any other id
      // was not applied.
      if (2 == variableId) {
         this.setState((AuthViewState)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setState(AuthViewState State) {
      this.mState = State;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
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

      // bit 1: state changed, bit 2: full rebind; the higher bits record which branch of each expression applies
      AuthViewState state = this.mState;
      long stateBits = dirtyFlags & 3L;
      boolean webViewVisible = false;
      boolean showSubtitle;
      boolean showTitle;
      boolean titleHidden;
      // A null state yields false for every flag, which in the end leaves only the web view
      // visible.
      if (stateBits != 0L) {
         if (state != null) {
            showSubtitle = state.showSubtitle;
            showTitle = state.showTitle;
         } else {
            showSubtitle = false;
            showTitle = false;
         }

         if (stateBits != 0L) {
            if (showTitle) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }

         titleHidden = !showTitle;
         if ((dirtyFlags & 3L) != 0L) {
            if (titleHidden) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }
      } else {
         titleHidden = false;
         showSubtitle = false;
         showTitle = false;
      }

      boolean textHidden;
      // Since bit 32 is set exactly when the title is hidden, textHidden comes out as "title
      // hidden and subtitle not shown".
      if ((dirtyFlags & 32L) != 0L) {
         textHidden = !showSubtitle;
      } else {
         textHidden = false;
      }

      boolean showProgress;
      // showProgress is read only on the no-title branch (bit 64); with a title shown, the
      // progress bar shows regardless.
      if ((dirtyFlags & 64L) != 0L && state != null) {
         showProgress = state.showProgress;
      } else {
         showProgress = false;
      }

      long stateBits1 = dirtyFlags & 3L;
      boolean progressVisible;
      if (stateBits1 != 0L) {
         if (!titleHidden) {
            textHidden = false;
         }

         // Progress shows when the title does or when showProgress is set: title false with
         // progress true gives true, and title true gives true whatever the progress flag is.
         progressVisible = showTitle ? true : showProgress;
         if (stateBits1 != 0L) {
            if (textHidden) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
      } else {
         progressVisible = false;
         textHidden = false;
      }

      boolean progressHidden = (dirtyFlags & 8L) != 0L ? !(state != null ? state.showProgress : showProgress) : false;
      long stateBits2 = dirtyFlags & 3L;
      if (stateBits2 != 0L && textHidden) {
         // The web view shows only when title, subtitle and progress are all hidden; for example,
         // showSubtitle true hides it even with the other two flags false.
         webViewVisible = progressHidden;
      }

      if (stateBits2 != 0L) {
         bindings.BindingAdapters.setVisible(this.progress, progressVisible);
         bindings.BindingAdapters.setVisible(this.subtitleView, showSubtitle);
         bindings.BindingAdapters.setVisible(this.titleView, showTitle);
         bindings.BindingAdapters.setVisible(this.webView, webViewVisible);
      }

   }
}
