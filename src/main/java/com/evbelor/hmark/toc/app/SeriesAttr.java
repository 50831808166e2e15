/*
 * Holds one printer series' attributes: a display name, five int icon fields for different
 * screens, paths of two instructional GIFs for label and continuous paper, and the model strings
 * belonging to the series. Instances are built once through the constructor and then only read
 * through getters. equals, hashCode and toString cover all nine fields in the same order. Two
 * separately built instances with matching values are therefore interchangeable as map keys or set
 * members.
 */
package com.evbelor.hmark.toc.app;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final class with no setters; every field is fixed at construction.
 */
public final class SeriesAttr {
    /**
     * 打印机系列展示名称
     */
    private final String displayName;
    /**
     * 主页icon ID
     */
    private final int icIdInHome;
    /**
     * 产品模板icon ID
     */
    private final int icIdInTemplate;

    /**
     * 资源搜索 icon ID
     */
    private final int icIdInSearch;

    /**
     * 打印机管理 icon ID
     */
    private final int icIdInManage;

    /**
     * 打印机选择 icon ID
     */
    private final int icIdInSeriesSelect;

    /**
     * 标签纸教学gif路径
     */
    private final String gifInLabelPaperStudy;
    /**
     * 连续纸教学gif路径
     */
    private final String gifInContinuousPaperStudy;
    /**
     * 系列中的机型的model字符串列表
     **/
    private final List<String> containModel;

    /**
     * Apart from the null checks nothing is validated: the icon ints are stored as-is and
     * containModel is kept by reference, not copied.
     */
    public SeriesAttr(
            String displayName,
            int icIdInHome,
            int icIdInTemplate,
            int icIdInSearch,
            int icIdInManage,
            int icIdInSeriesSelect,
            String gifInLabelPaperStudy,
            String gifInContinuousPaperStudy,
            List<String> containModel
    ) {
        // The four reference arguments go through Intrinsics.checkNotNullParameter before any field is set. hashCode calls
        // hashCode() on each of them directly, so none of them may be null.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(gifInLabelPaperStudy, "gifInLabelPaperStudy");
        Intrinsics.checkNotNullParameter(gifInContinuousPaperStudy, "gifInContinuousPaperStudy");
        Intrinsics.checkNotNullParameter(containModel, "containModel");

        this.displayName = displayName;
        this.icIdInHome = icIdInHome;
        this.icIdInTemplate = icIdInTemplate;
        this.icIdInSearch = icIdInSearch;
        this.icIdInManage = icIdInManage;
        this.icIdInSeriesSelect = icIdInSeriesSelect;
        this.gifInLabelPaperStudy = gifInLabelPaperStudy;
        this.gifInContinuousPaperStudy = gifInContinuousPaperStudy;
        this.containModel = containModel;
    }

    /**
     * Returns the list given to the constructor, so changes made to it elsewhere also change the
     * results of equals, hashCode and toString.
     */
    public final List<String> getContainModel() {
        return containModel;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getGifInContinuousPaperStudy() {
        return gifInContinuousPaperStudy;
    }

    public final String getGifInLabelPaperStudy() {
        return gifInLabelPaperStudy;
    }

    public final int getIcIdInHome() {
        return icIdInHome;
    }

    /**
     * All nine fields take part, ints compared with != and the others through Intrinsics.areEqual. This method
     * and hashCode must be kept in step.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SeriesAttr)) {
            return false;
        }
        SeriesAttr that = (SeriesAttr) obj;
        // displayName is compared first; Intrinsics.areEqual ends in String.equals, so the
        // comparison is case-sensitive.
        if (!Intrinsics.areEqual(displayName, that.displayName)) {
            return false;
        } else if (icIdInHome != that.icIdInHome) {
            return false;
        } else if (icIdInTemplate != that.icIdInTemplate) {
            return false;
        } else if (icIdInSearch != that.icIdInSearch) {
            return false;
        } else if (icIdInManage != that.icIdInManage) {
            return false;
        } else if (icIdInSeriesSelect != that.icIdInSeriesSelect) {
            return false;
        } else if (!Intrinsics.areEqual(gifInLabelPaperStudy, that.gifInLabelPaperStudy)) {
            return false;
        } else if (!Intrinsics.areEqual(gifInContinuousPaperStudy, that.gifInContinuousPaperStudy)) {
            return false;
        } else if (!Intrinsics.areEqual(containModel, that.containModel)) {
            return false;
        }
        return true;
    }

    public final int getIcIdInManage() {
        return icIdInManage;
    }

    public final int getIcIdInSearch() {
        return icIdInSearch;
    }

    public final int getIcIdInSeriesSelect() {
        return icIdInSeriesSelect;
    }

    @Override
    public int hashCode() {
        // Worked start: displayName "A" hashes to 65, and icIdInHome 3 then gives 31*65+3 = 2018.
        // Each later field repeats that step, with int overflow wrapping.
        int result = displayName.hashCode();
        result = 31 * result + icIdInHome;
        result = 31 * result + icIdInTemplate;
        result = 31 * result + icIdInSearch;
        result = 31 * result + icIdInManage;
        result = 31 * result + icIdInSeriesSelect;
        result = 31 * result + gifInLabelPaperStudy.hashCode();
        result = 31 * result + gifInContinuousPaperStudy.hashCode();
        // result * 31 equals 31 * result, so containModel is folded in like the other fields;
        // List.hashCode depends on element order.
        return result * 31 + containModel.hashCode();
    }

    public final int getIcIdInTemplate() {
        return icIdInTemplate;
    }

    @Override
    public String toString() {
        // Prints all nine fields as name=value pairs in declaration order, with containModel shown
        // through the list's own toString.
        return "SeriesAttr(displayName=" + displayName + ", icIdInHome=" + icIdInHome + ", icIdInTemplate=" + icIdInTemplate + ", icIdInSearch=" + icIdInSearch + ", icIdInManage=" + icIdInManage + ", icIdInSeriesSelect=" + icIdInSeriesSelect + ", gifInLabelPaperStudy=" + gifInLabelPaperStudy + ", gifInContinuousPaperStudy=" + gifInContinuousPaperStudy + ", containModel=" + containModel + ')';
    }
}
