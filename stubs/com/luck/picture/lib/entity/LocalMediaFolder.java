// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMediaFolder), which no registry
// serves: a folder of pictures with the two members that the tree's folder comparators read
// (com.luck.picture.lib.model.a / b_2): getData() and getImageNum() (the number of its pictures).
package com.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder {
    private final List<LocalMedia> data = new ArrayList<>();

    public List<LocalMedia> getData() {
        return data;
    }

    /**
     * Gives the list size here; PictureSelector returns a count set separately.
     */
    public int getImageNum() {
        return data.size();
    }
}
