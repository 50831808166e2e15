// Stand-in for PictureSelector 2.x (com.luck.picture.lib.listener.OnResultCallbackListener), which
// no registry serves: PictureSelectionModel.forResult reports the picked media (or a cancel) here,
// on the main thread.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
