/*
 * Renders a Profile into the profile layout. setUser() stores the profile and marks bit 0x1 dirty.
 * executeBindings() later reads user.user, puts the handle with an "@" prefix into the username
 * text, and loads the avatar with Coil. Dirty bits live in mDirtyFlags under the binding's own
 * lock, and executeBindings() takes and clears them in one step. The constructor maps the views,
 * keeps the CoordinatorLayout root and schedules the first pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.core.ui.profile.Profile;

import com.brarinor.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
  /**
   * Slots 1 and 2 (avatar and username) are not listed here. mapBindings fills them from the
   * views' tags, and the constructor clears those tags afterwards.
   */
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1;

  public final CoordinatorLayout profileRoot;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 3);
    viewIdMap.put(R.id.profile_root, 4);
    viewIdMap.put(R.id.divider_top, 5);
    viewIdMap.put(R.id.btn_logout, 6);
  }

  public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots, numbered 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imgAvatar.setTag(null);
    // The CoordinatorLayout in slot 0 is kept here. The parent receives slot 4, which is
    // profile_root in viewIdMap, as its ConstraintLayout parameter.
    this.profileRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.profileRoot.setTag(null);
    this.txtUsername.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // executeBindings() tests mask 0x3, which is the user bit 0x1 plus this bit 0x2. So the first pass binds
      // the views even if setUser is never called.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setUser() that arrives during this
    // pass sets a fresh bit and triggers another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userUserHandle = null;
    app.core.ui.profile.Profile user = mUser;
    java.lang.String userUserAvatarUrl = null;
    app.core.data.user.User userUser = null;
    java.lang.String javaLangStringUserUserHandle = null;

    // Example: after setUser() alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both blocks
    // run. With a null user, userUser, the handle and the avatar URL all stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (user != null) {
            // read user.user
            userUser = user.user;
        }

        if (userUser != null) {
            // read user.user.handle
            userUserHandle = userUser.handle;
            // read user.user.avatarUrl
            userUserAvatarUrl = userUser.avatarUrl;
        }

        // read ("@" + user.user.handle)
        javaLangStringUserUserHandle = ("@" + userUserHandle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageView avatarView = this.imgAvatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarView, "view");
        // A null URL takes the else branch. That happens when the user is null, user.user is null
        // or avatarUrl is null.
        if (userUserAvatarUrl != null) {
            // load the avatar URL, falling back to the default drawable
            Context loaderContext = avatarView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderContext,
                    "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
            Context builderContext = avatarView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builderContext, "context");
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(builderContext);
            requestBuilder.data(userUserAvatarUrl);
            requestBuilder.target(avatarView);
            requestBuilder.placeholder(R.drawable.ic_profile_default);
            // enqueue() returns immediately. The image reaches avatarView later, through the
            // request's target.
            imageLoader.enqueue(requestBuilder.build());
        } else {
            // no avatar URL: load the default drawable itself
            Context loaderContext = avatarView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderContext,
                    "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
            Integer defaultAvatarRes = R.drawable.ic_profile_default;
            Context builderContext = avatarView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builderContext, "context");
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(builderContext);
            requestBuilder.data(defaultAvatarRes);
            requestBuilder.target(avatarView);
            requestBuilder.placeholder(R.drawable.ic_profile_default);
            imageLoader.enqueue(requestBuilder.build());
        }
        // Runs after either avatar branch, so the username text is refreshed in the same pass as
        // the image.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsername, javaLangStringUserUserHandle);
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
    // Only id 2 is accepted. Any other id returns false and leaves mUser unchanged.
    if (2 == variableId) {
      setUser((Profile) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUser(Profile User) {
    // The field is written before the dirty bit, so the next executeBindings() reads the new user.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for property id 2, the same id that setVariable() routes here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
