// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType), which no registry
// serves. It holds only what the app calls: ofImage(), the choose mode for pictures.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /**
     * Choose mode for pictures; PictureSelector.openGallery maps it to the "image/*" MIME type.
     */
    public static int ofImage() {
        return 1;
    }
}
