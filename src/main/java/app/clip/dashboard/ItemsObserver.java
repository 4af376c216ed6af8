package app.clip.dashboard;

import androidx.lifecycle.Observer;

import com.brarinor.ui.dashboard.DashboardFragment;

import app.databinding.FragmentDashboardBinding;
import app.ui.base.BaseFragment;

import kotlin.Metadata;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u00022\u000e\u0010\u0003\u001a\n \u0004*\u0004\u0018\u0001H\u0002H\u0002H\n\u00a8\u0006\u0005", d2 = {"<anonymous>",
        "", "T", "it", "kotlin.jvm.PlatformType", "com/brarinor/util/LiveDataExtensionKt$observeNotNull$1"}, mv = {1,
        5, 1}, xi = 48)
public final class ItemsObserver<T> implements Observer {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            DashboardState dashboardState = (DashboardState) obj;
            BaseFragment dashboardFragment = this.fragment;
            int defaultIndex = DashboardFragment.DEFAULT_INDEX;
            FragmentDashboardBinding fragmentDashboardBinding = (FragmentDashboardBinding) dashboardFragment.binding;
            if (fragmentDashboardBinding != null) {
                fragmentDashboardBinding.setDashboard(dashboardState);
            }
        }
    }

    public ItemsObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
