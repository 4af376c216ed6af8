/*
 * Derives visibility for the dashboard's progress bar, list, empty-state texts, error text and
 * status text from a DashboardState. setDashboard stores the state, sets bit 1 and requests a
 * rebind; the constructor sets bit 2 so the first pass runs without a state. executeBindings()
 * takes and zeroes the flags under the lock and reads isEmpty, hasError and isLoading once. It
 * sets higher bits for the branch each conditional took before the views are updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.clip.dashboard.DashboardState;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final CoordinatorLayout coordinator;

   static {
      // The toolbar has no binding tag, so it is found by id and placed in slot 7; it gets no
      // bound value.
      sViewsWithIds.put(R.id.toolbar, 7);
   }

   public FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots: 0 coordinator, 1 list, 2 title, 3 subtitle, 4 empty text, 5 status text, 6 progress
      // bar, 7 toolbar.
      super(bindingComponent, root, 0, (ProgressBar)bindings[6], (EpoxyRecyclerView)bindings[1], (MaterialToolbar)bindings[7], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5]);
      this.coordinator = (CoordinatorLayout)bindings[0];
      this.coordinator.setTag((Object)null);
      this.progress.setTag((Object)null);
      this.list.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.emptyText.setTag((Object)null);
      this.statusText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 is the full-rebind bit that forces the first evaluation.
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
      if (2 == variableId) {
         this.setDashboard((DashboardState)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setDashboard(DashboardState Dashboard) {
      this.mDashboard = Dashboard;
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

      // bit 1: dashboard changed, bit 2: full rebind; the higher bits record which branch of each expression applies
      DashboardState dashboard = this.mDashboard;
      long dashboardBits = dirtyFlags & 3L;
      boolean listVisible = false;
      boolean isEmpty;
      boolean hasError;
      boolean isLoading;
      boolean notEmpty;
      if (dashboardBits != 0L) {
         if (dashboard != null) {
            isEmpty = dashboard.isEmpty;
            hasError = dashboard.hasError;
            isLoading = dashboard.isLoading;
         } else {
            isLoading = false;
            isEmpty = false;
            hasError = false;
         }

         if (dashboardBits != 0L) {
            // Bit 8 marks empty and bit 4 non-empty; bits 128 and 64 below record the negated
            // value, so on every dirty pass exactly one of 8 or 128 is set.
            dirtyFlags |= isEmpty ? 8L : 4L;
         }

         notEmpty = !isEmpty;
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= notEmpty ? 128L : 64L;
         }
      } else {
         isLoading = false;
         notEmpty = false;
         isEmpty = false;
         hasError = false;
      }

      boolean notLoading;
      // Mask 136 is 128 plus 8, which covers both the empty and non-empty cases, so notLoading is
      // computed on every dirty pass.
      if ((dirtyFlags & 136L) != 0L) {
         notLoading = !isLoading;
      } else {
         notLoading = false;
      }

      long dashboardBits1 = dirtyFlags & 3L;
      boolean emptyStateVisible;
      if (dashboardBits1 != 0L) {
         if (isEmpty) {
            // The empty-state title and subtitle show only when the dashboard is empty and not
            // loading; for example, isEmpty true with isLoading true gives false.
            emptyStateVisible = notLoading;
         } else {
            emptyStateVisible = false;
         }

         // From here on, notLoading also requires a non-empty dashboard, so it means "ready to
         // show the list".
         if (!notEmpty) {
            notLoading = false;
         }

         if (dashboardBits1 != 0L) {
            if (notLoading) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }
      } else {
         emptyStateVisible = false;
         notLoading = false;
      }

      boolean noError = (dirtyFlags & 32L) != 0L ? !hasError : false;
      long dashboardBits2 = dirtyFlags & 3L;
      if (dashboardBits2 != 0L && notLoading) {
         // The list shows only when the dashboard is not empty, not loading and has no error;
         // hasError true hides it even with items present.
         listVisible = noError;
      }

      if (dashboardBits2 != 0L) {
         bindings.BindingAdapters.setVisible(this.progress, isLoading);
         bindings.BindingAdapters.setVisible(this.list, listVisible);
         bindings.BindingAdapters.setVisible(this.titleText, emptyStateVisible);
         bindings.BindingAdapters.setVisible(this.subtitleText, emptyStateVisible);
         // The error text follows hasError alone, so it can show together with the progress bar
         // while loading.
         bindings.BindingAdapters.setVisible(this.emptyText, hasError);
         bindings.BindingAdapters.setVisible(this.statusText, isLoading);
      }

   }
}
