/*
 * Epoxy data-binding model for a small login tile. Setters store a LoginTile and a click listener,
 * and setDataBindingVariables pushes both into the view_holder_login_tile_small binding. The bind
 * hooks check that neither value changed since the model was added. equals and hashCode decide
 * when Epoxy rebinds: they compare the tile by value but the listener only by presence.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.brarinor.BR;
import com.brarinor.R;

import com.brarinor.data.model.user.LoginTile;

public class LoginTileSmallModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModelMarker {
  public LoginTile tile;
  public View.OnClickListener selectedClickListener;

  /**
   * Calls onMutation before assigning, so Epoxy can reject a change once the model is added to a
   * controller. Returns the model typed as ModelMarker.
   */
  public ModelMarker setTile(LoginTile tile) {
    onMutation();
    this.tile = tile;
    return this;
  }

  public ModelMarker selectedClickListener(View.OnClickListener aSelectedClickListener) {
    onMutation();
    this.selectedClickListener = aSelectedClickListener;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_login_tile_small;
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder object,
                final int position) {
    // Checks before binding, while handlePostBind catches changes made during the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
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
    // Listeners compare only by null-ness, so swapping one non-null listener for another leaves
    // the models equal and causes no rebind.
    return !((selectedClickListener == null) != (that.selectedClickListener == null));

  }
  @Override public int hashCode() {
    // Matches equals. With super hash h, a null tile and a set listener, the six multiply-by-31
    // steps give h·31^6 + 1.
    int result = super.hashCode();
    // Four fixed zero terms precede the attribute hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (tile != null ? tile.hashCode() : 0);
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
    // The superclass string follows the closing brace.
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Each false result from binding.setVariable throws IllegalStateException. tile is checked
    // before selectedClickListener.
    if (!binding.setVariable(BR.model, tile)) {
      throw new IllegalStateException("The attribute tile was defined" +
          " in your data binding model" +
          " (com.airbnb.epoxy.DataBindingEpoxyModel) " +
          "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, selectedClickListener)) {
      throw new IllegalStateException("The attribute selectedClickListener was defined" +
          " in your data binding model" +
          " (com.airbnb.epoxy.DataBindingEpoxyModel) " +
          "but a data variable of that name was not found in the layout.");
    }
  }


}
