/*
 * Concrete login binding that finds the layout's views once, in the constructor, and has nothing
 * to bind after that. The static viewIdMap gives each view id a slot in the array that mapBindings
 * fills, with slot 0 holding the root. The private constructor casts those slots into the parent's
 * view parameters. It then sets the dirty flag to 1 and requests a rebind, so hasPendingBindings()
 * reports true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/**
 * Binding with no variables: executeBindings() only clears the dirty flags, and setVariable() accepts any id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  /**
   * Maps view ids to slots 1 through 13, leaving slot 0 for the root.
   */
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.img_tiktok, 1);
    viewIdMap.put(R.id.txt_top, 2);
    viewIdMap.put(R.id.img_youtube, 3);
    viewIdMap.put(R.id.img_twitter, 4);
    viewIdMap.put(R.id.txt_bottom, 5);
    viewIdMap.put(R.id.img_twitch, 6);
    viewIdMap.put(R.id.img_instagram, 7);
    viewIdMap.put(R.id.img_facebook, 8);
    viewIdMap.put(R.id.card_padding, 9);
    viewIdMap.put(R.id.card_bottom, 10);
    viewIdMap.put(R.id.img_card_logo, 11);
    viewIdMap.put(R.id.img_card_txt, 12);
    viewIdMap.put(R.id.rv_card, 13);
  }

  public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array length of 14 must be larger than the highest slot in viewIdMap, which is 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must follow the parent's parameter order. For example, slot 1 (img_tiktok)
    // goes to imgTiktok and slot 13 (rv_card) goes to clipList. A mismatch either fails the cast
    // or wires the wrong view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so a later lookup of that view returns this same instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so this only clears the flags and hasPendingBindings() then reports
        // false.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so it sees the value last stored by the
    // constructor or executeBindings().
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
      return variableSet;
  }
}
