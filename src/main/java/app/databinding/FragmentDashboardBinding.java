/*
 * Abstract data-binding class for the fragment_dashboard layout. It keeps the toolbar, the Epoxy
 * list, a progress bar and four text views, plus the DashboardState last passed to setDashboard.
 * FragmentDashboardBindingImpl fills the fields from its mapped view array and turns the state's
 * loading, empty and error flags into visibility. bind() attaches to an existing view tree by the
 * fragment_dashboard layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.clip.dashboard.DashboardState;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
   public static final int FRAGMENT_DASHBOARD_VERSION = 0;
   public final TextView emptyText;
   /**
    * Null until setDashboard runs, in which case the subclass reads every flag as false.
    */
   public DashboardState mDashboard;
   public final EpoxyRecyclerView list;
   public final ProgressBar progress;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final MaterialToolbar toolbar;

   public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, EpoxyRecyclerView list, MaterialToolbar toolbar, TextView titleText, TextView subtitleText, TextView emptyText, TextView statusText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.progress = progress;
      this.list = list;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.emptyText = emptyText;
      this.statusText = statusText;
   }

   public abstract void setDashboard(DashboardState dashboard);

   public static FragmentDashboardBinding bind(View view) {
      return (FragmentDashboardBinding)ViewDataBinding.bind(null, view, R.layout.fragment_dashboard);
   }
}
