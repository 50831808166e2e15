// Stand-in for PictureSelector 2.x (com.luck.picture.lib.style.PictureWindowAnimationStyle), which
// no registry serves. ofAllAnimation(enter, exit) sets the window animations; the stand-in picker
// plays the enter animation when it opens the system picker.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;

    public PictureWindowAnimationStyle() {
    }

    /**
     * Sets two fields; PictureSelector also sets preview and crop animations.
     */
    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        this.activityEnterAnimation = enterAnimation;
        this.activityExitAnimation = exitAnimation;
    }
}
