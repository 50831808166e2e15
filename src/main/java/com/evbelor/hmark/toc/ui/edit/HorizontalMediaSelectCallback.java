/*
 * Receives the LocalMedia items chosen in the picker, turns each into a path with
 * getLocalMediaPath, and passes the whole list to the activity's EditViewModel.addImages;
 * cancelling does nothing.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HorizontalMediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
    final EditHorizontalActivity activity;

    HorizontalMediaSelectCallback(EditHorizontalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // firstOrNull only gates the work. An empty result, or a null first item, adds nothing;
        // otherwise the path of every item is collected, not just the first.
        LocalMedia first = (LocalMedia) kotlin.collections.CollectionsKt.firstOrNull(result);
        if (first != null) {
            EditViewModel viewModel = EditHorizontalActivity.requireViewModel(this.activity);
            // collectionSizeOrDefault uses the result size as the initial capacity, so three
            // picked images give a list sized for three.
            ArrayList<String> paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(result, 10));
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                LocalMedia media = (LocalMedia) iterator.next();

                String path = HPRTAndroidSDK.BindingAdapters.getLocalMediaPath(media);
                paths.add(path);
            }

            viewModel.addImages(paths);
        }
    }
}
