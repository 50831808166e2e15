// Stand-in for PictureSelector 2.x (com.luck.picture.lib.listener.OnImageCompleteCallback), which
// no registry serves. The app only passes it through ImageEngine.loadImage and calls none of its
// members, so it holds none.
package com.luck.picture.lib.listener;

/**
 * Has no methods here; PictureSelector's declares loading callbacks.
 */
public interface OnImageCompleteCallback {
}
