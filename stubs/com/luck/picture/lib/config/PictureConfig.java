// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureConfig), which no registry
// serves: the two selection modes that PictureSelectionModel.selectionMode takes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One picture per pick. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum pictures per pick (the default mode). */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
