/*
 * Picture-selector callback that turns each picked media item into a path and hands the whole list
 * to the vertical editor's view model to add as images; cancelling does nothing.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.collections.CollectionsKt;

public final class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {
    MediaResultCallback(EditVerticalActivity editverticalactivity) {
        this.activity = editverticalactivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        EditViewModel viewModel = EditVerticalActivity.getEditViewModelOf(this.activity);
        // The list is presized to the number of picked items. For example, three picks give three
        // paths, in the order the result lists them.
        ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            paths.add(BindingAdapters.getLocalMediaPath((LocalMedia) iterator.next()));
        }
        viewModel.addImages(paths);
    }

    final EditVerticalActivity activity;
}
