/*
 * Click handler that launches the fragment's permission request for WRITE_EXTERNAL_STORAGE; the
 * result goes to whatever callback the fragment registered with that launcher.
 */
package app.ui.clip;

import android.Manifest;
import android.view.View;

import com.brarinor.ui.clip.ClipFragment;

public final class StoragePermissionListener implements View.OnClickListener {
    public final ClipFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.getActionRequestPermission().launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public StoragePermissionListener(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
