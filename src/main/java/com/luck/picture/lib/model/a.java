/*
 * Singleton comparator that puts folders with more images first and treats a pair as equal if
 * either has null data.
 */
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

/**
 * 按图片数量排序
 */
public final class a implements Comparator<LocalMediaFolder> {

    public static final a a = new a();

    private a() {
    }

    @Override
    public final int compare(LocalMediaFolder o1, LocalMediaFolder o2) {
        // With counts 3 and 7, compare(7, 3) = 1, so the 7-image folder sorts first.
        return o1.getData() != null && o2.getData() != null
                ? Integer.compare(o2.getImageNum(), o1.getImageNum())
                : 0;
    }
}
