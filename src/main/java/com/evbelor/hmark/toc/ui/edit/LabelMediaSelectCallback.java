/*
 * Converts the media list returned by the picker into paths with getLocalMediaPath and hands them
 * to the label editor's view model through addImages; cancelling does nothing.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LabelMediaSelectCallback implements OnResultCallbackListener {
    final EditLabelActivity activity;

    LabelMediaSelectCallback(EditLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(List result) {
        // Unlike the horizontal callback, this one does not check for an empty result, so an empty
        // selection still calls addImages with an empty list.
        EditViewModel viewModel = EditLabelActivity.getEditorViewModel(activity);
        ArrayList<String> paths =
                new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            LocalMedia media = (LocalMedia) iterator.next();

            String path = HPRTAndroidSDK.BindingAdapters.getLocalMediaPath(media);
            paths.add(path);
        }

        viewModel.addImages(paths);
    }
}
