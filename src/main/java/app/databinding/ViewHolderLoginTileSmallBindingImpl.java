/*
 * Applies a LoginTile and a click listener to the tile's card, icon and title. setVariable()
 * stores each value and sets its own dirty bit: 0x1 for the listener and 0x2 for the tile.
 * executeBindings() takes the flags and resolves the tile's color, string and drawable resource
 * ids through the root view's context. It then updates only the views whose bits are set. No id
 * map is used; mapBindings finds the three views from their tags, with the card as the root in
 * slot 0.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public class ViewHolderLoginTileSmallBindingImpl extends ViewHolderLoginTileSmallBinding {
  public long mDirtyFlags = -1;

  public ViewHolderLoginTileSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ViewHolderLoginTileSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings read once the views have been found.
    this.card.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Both masks in executeBindings() include this bit: 0x5 is 0x1 plus 0x4, and 0x6 is 0x2 plus 0x4. So the
      // first pass sets both the listener and the tile views.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags in one locked step means a setVariable() during the pass sets a
    // new bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String tileTitle = null;
    int tileIconRes = 0;
    android.view.View.OnClickListener clickListener = mClickListener;
    int tileTextColor = 0;
    int colorOnCardView = 0;
    int tileTitleRes = 0;
    app.core.data.login.tile.LoginTile tile = mTile;
    int tileBackgroundColor = 0;
    android.graphics.drawable.Drawable tileIcon = null;

    // Runs when the tile changed or a full pass is due. A null tile is not looked up, and the views
    // are cleared.
    if ((dirtyFlags & 0x6L) != 0) {

        if (tile != null) {
            // read tile.textColor
            tileTextColor = tile.textColor;
            // read tile.backgroundColor
            tileBackgroundColor = tile.backgroundColor;
            // read tile.titleRes
            tileTitleRes = tile.titleRes;
            // read tile.iconRes
            tileIconRes = tile.iconRes;

            // The tile holds resource ids, not values, so each one is resolved here. An id that
            // does not exist throws when it is looked up.
            Context context = getRoot().getContext();
            // read view.context.getColor(tile.textColor)
            colorOnCardView = androidx.core.content.ContextCompat.getColor(context, tileTextColor);
            // read view.context.getColor(tile.backgroundColor)
            tileBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tileBackgroundColor);
            // read view.context.getString(tile.titleRes)
            tileTitle = getRoot().getContext().getString(tileTitleRes);
            // read view.context.getDrawable(tile.iconRes)
            tileIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), tileIconRes);
        }
    }
    // Example: setVariable(3, tile) on its own leaves the flags at 0x2. Since 0x2 & 0x5 is 0, the
    // listener is not set again. Since 0x2 & 0x6 is 2, the tile views are updated.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null listener removes any click handler from the card.
        this.card.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null tile, both colors are 0 (fully transparent background and text), the
        // drawable is null and the title text is null.
        this.card.setCardBackgroundColor(tileBackgroundColor);
        this.icon.setImageDrawable(tileIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tileTitle);
        this.title.setTextColor(colorOnCardView);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 1 and 3 are accepted. Any other id returns false and changes nothing.
    if (1 == variableId) {
      this.mClickListener = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else if (3 == variableId) {
      this.mTile = (app.core.data.login.tile.LoginTile) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
