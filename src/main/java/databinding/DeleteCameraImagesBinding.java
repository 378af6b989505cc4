/*
 * Holds the delete_camera_images layout's root and its two buttons, all passed in ready-made,
 * because the constructor looks nothing up. getRoot returns the root, so the layout can be used
 * wherever a ViewBinding is expected, and callers must pass views from the matching layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout delete_camera_images: the root and its primary and secondary buttons.
 */
public final class DeleteCameraImagesBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public DeleteCameraImagesBinding(LinearLayout root, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
