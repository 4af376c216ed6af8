package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.IllegalEpoxyUsage;
import com.brarinor.R;

import app.core.data.login.model.LoginTile;

import i.a.a.o_2;
import i.a.a.t;
import i.a.a.u;
import i.a.a.x;
import i.a.a.y;

public class LoginTileSmallModel extends i.a.a.i_2
    implements y, ModelMarker {
  public LoginTile tile;
  public View.OnClickListener selectedClickListener;

  public ModelMarker setTile(LoginTile tile) {
    m();
    this.tile = tile;
    return this;
  }

  public ModelMarker selectedClickListener(View.OnClickListener aSelectedClickListener) {
    m();
    this.selectedClickListener = aSelectedClickListener;
    return this;
  }

  @Override
  public void c(o_2 controller) {
    // The model is added first and then checked, so adding the same instance a second time throws.
    // The message reports the first position.
    controller.addInternal(this);
    if (controller.isModelAddedMultipleTimes(this)) {
      throw new IllegalEpoxyUsage(new StringBuilder("This model was already added to the controller at position ")
              .append(controller.getFirstIndexOfModelInBuildingList(this)).toString());
    }
    // Only the first add stores the controller, records f from the current hashCode and registers
    // the callback.
    if (this.c == null) {
      this.c = controller;
      f = hashCode();
      controller.addAfterInterceptorCallback(new t(this));
    }
  }

  @Override
  public int h() {
    return R.layout.view_holder_login_tile_small;
  }

  @Override
  public void a(Object object, int position) {
    q("The model was changed during the bind call.", position);
  }

  @Override
  public void b(x viewHolder, Object object,
                final int position) {
    q("The model was changed between being added to the controller and being bound.", position);
  }

  public LoginTileSmallModel() {
    super();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoginTileSmallModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoginTileSmallModel that = (LoginTileSmallModel) o;
    if ((tile != null ? !tile.equals(that.tile) : that.tile != null)) {
      return false;
    }
    // Listeners compare only by being set or null, so swapping one listener for another keeps the
    // models equal.
    return !((selectedClickListener == null) != (that.selectedClickListener == null));

  }
  @Override public int hashCode() {
    int result = super.hashCode();
    // Four fixed zero terms precede the attribute hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (tile != null ? tile.hashCode() : 0);
    // Matches equals: the listener adds 1 or 0, never its own hash.
    result = 31 * result + (selectedClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LoginTileSmallBindingModel_{");
    sb.append("tile=").append(tile);
    sb.append(", ");
    sb.append("selectedClickListener=").append(selectedClickListener);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  /**
   * Nulls and zeros both add 0, order matters and overflow wraps. Example: {1} gives n = 2097153,
   * then id 35651601.
   */
  public ModelMarker idFromNumbers(Number[] id) {
    long result = 0;
    for (Number i : id) {
      long n = i == null ? 0 : (long) i.hashCode();
      n ^= n << 21;
      n ^= n >>> 35;
      result = result * (long) 31 + (n ^ (n << 4));
    }
    super.j(result);
    return this;
  }

  @Override public u j(long id) {
    super.j(id);
    return this;
  }

  // Walks the holder binding's observers without acting on them
  public void p(i.a.a.i_2.a holder) {
    for (g.k.g_2 observer : holder.a.c_4) {
    }
  }

  @Override
  public void x(ViewDataBinding binding) {
    // Each false result from binding.m throws IllegalStateException. tile is checked before
    // selectedClickListener.
    if (!binding.m(3, tile)) {
      throw new IllegalStateException("The attribute tile was defined" +
          " in your data binding model" +
          " (com.airbnb.epoxy.DataBindingEpoxyModel) " +
          "but a data variable of that name was not found in the layout.");
    }
    if (!binding.m(1, selectedClickListener)) {
      throw new IllegalStateException("The attribute selectedClickListener was defined" +
          " in your data binding model" +
          " (com.airbnb.epoxy.DataBindingEpoxyModel) " +
          "but a data variable of that name was not found in the layout.");
    }
  }


}
