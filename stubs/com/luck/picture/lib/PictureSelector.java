// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), which no registry serves.
// PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()) starts a
// PictureSelectionModel; its forResult(listener) opens the system picker (ACTION_GET_CONTENT, or
// ACTION_PICK where nothing answers that) and reports the picked pictures as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * The activity must be an androidx ComponentActivity (every caller passes an AppCompatActivity):
     * the result comes back through its ActivityResultRegistry.
     */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Activity getActivity() {
        return activity.get();
    }
}
