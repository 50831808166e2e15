/*
 * Singleton comparator for descending image count: folders with counts 5 and 2 give
 * Integer.compare(2, 5) = -1, so the 5-image folder leads, and null data on either side gives 0.
 */
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

/**
 * 按图片数量排序
 *
 */
public final class b_2 implements Comparator<LocalMediaFolder> {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public final int compare(LocalMediaFolder o1, LocalMediaFolder o2) {
        return
                o1.getData() != null && o2.getData() != null
                        ? Integer.compare(o2.getImageNum(), o1.getImageNum())
                        : 0;
    }
}
