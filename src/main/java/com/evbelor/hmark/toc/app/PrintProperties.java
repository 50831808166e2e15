/*
 * Holds one printer's print settings in final fields: resolution, supported editor and paper
 * types, feed length, width and height ranges with their int tips, rotation, continuous-paper
 * margins, a safe label height, an image preprocessing mode and a default label size. The full
 * constructor null-checks the reference arguments and assigns every field. The mask constructor
 * only resolves safeHeightInLabel and then delegates to the full one. equals, hashCode and
 * toString all walk the sixteen fields in declaration order, which gives value semantics. The
 * nested ProcessMode pairs two ints with its own value equality, and the outer equals and hashCode
 * use it through processMode.
 */
package com.evbelor.hmark.toc.app;

import android.graphics.RectF;
import android.util.Size;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * 打印属性
 */
public final class PrintProperties {
    /**
     * 打印机dpi
     */
    private final int dpi;
    private final int dimension;
    /**
     * Stored as passed in and returned by getSupportEditorType without copying, so the list's
     * current contents decide equals and hashCode.
     */
    private final List<Integer> supportEditorType;
    /**
     * 支持的标签类型
     */
    private final List<Integer> supportPaperType;
    private final int packageNumber;
    /**
     * 送标长度（毫米）
     */
    private final float feedLengthInMM;
    /**
     * 最大送标线数
     */
    private final int maxFeedLengthLineNum;
    /**
     * 支持标签宽度范围
     */
    private final ClosedFloatingPointRange<Double> supportWidthRange;
    /**
     * 宽度不在范围内的提示字符
     */
    private final int unSupportWidthTips;
    /**
     * 支持标签高度范围
     */
    private final ClosedFloatingPointRange<Double> supportHeightRange;
    /**
     * 高度不在范围内的提示字符
     */
    private final int unSupportHeightTips;
    /**
     * 是否支持旋转
     */
    private final boolean supportRotate;
    /**
     * 连续纸安全边距
     */
    private final RectF safeMarginInContinuous;
    /**
     * 标签纸安全高度
     */
    private final int safeHeightInLabel;
    /**
     * 图片预处理算法
     */
    private final ProcessMode processMode;
    /**
     * 默认标签大小
     */
    private final Size defaultLabelSize;


    /**
     * Stores each argument unchanged: values such as dpi, feedLengthInMM or the two ranges are
     * taken as given, so any range or consistency validation has to happen before this call.
     */
    public PrintProperties(
            int dpi,
            int dimension,
            List<Integer> supportEditorType,
            List<Integer> supportPaperType,
            int packageNumber,
            float feedLengthInMM,
            int maxFeedLengthLineNum,
            ClosedFloatingPointRange<Double> supportWidthRange,
            int unSupportWidthTips,
            ClosedFloatingPointRange<Double> supportHeightRange,
            int unSupportHeightTips,
            boolean supportRotate,
            RectF safeMarginInContinuous,
            int safeHeightInLabel,
            ProcessMode processMode,
            Size defaultLabelSize
    ) {
        // The seven reference arguments go through Intrinsics.checkNotNullParameter with their parameter names before any
        // field is assigned. hashCode calls hashCode() on each of them directly, so none of them
        // may be null.
        Intrinsics.checkNotNullParameter(supportEditorType, "supportEditorType");
        Intrinsics.checkNotNullParameter(supportPaperType, "supportPaperType");
        Intrinsics.checkNotNullParameter(supportWidthRange, "supportWidthRange");
        Intrinsics.checkNotNullParameter(supportHeightRange, "supportHeightRange");
        Intrinsics.checkNotNullParameter(safeMarginInContinuous, "safeMarginInContinuous");
        Intrinsics.checkNotNullParameter(processMode, "processMode");
        Intrinsics.checkNotNullParameter(defaultLabelSize, "defaultLabelSize");

        this.dpi = dpi;
        this.dimension = dimension;
        this.supportEditorType = supportEditorType;
        this.supportPaperType = supportPaperType;
        this.packageNumber = packageNumber;
        this.feedLengthInMM = feedLengthInMM;
        this.maxFeedLengthLineNum = maxFeedLengthLineNum;
        this.supportWidthRange = supportWidthRange;
        this.unSupportWidthTips = unSupportWidthTips;
        this.supportHeightRange = supportHeightRange;
        this.unSupportHeightTips = unSupportHeightTips;
        this.supportRotate = supportRotate;
        this.safeMarginInContinuous = safeMarginInContinuous;
        this.safeHeightInLabel = safeHeightInLabel;
        this.processMode = processMode;
        this.defaultLabelSize = defaultLabelSize;
    }

    /**
     * 带默认参数的构造：mask 的 0x2000 位被置上时 safeHeightInLabel 取 -1
     */
    public PrintProperties(
            int dpi,
            int dimension,
            List<Integer> supportEditorType,
            List<Integer> supportPaperType,
            int packageNumber,
            float feedLengthInMM,
            int maxFeedLengthLineNum,
            ClosedFloatingPointRange<Double> supportWidthRange,
            int unSupportWidthTips,
            ClosedFloatingPointRange<Double> supportHeightRange,
            int unSupportHeightTips,
            boolean supportRotate,
            RectF safeMarginInContinuous,
            int safeHeightInLabel,
            ProcessMode processMode,
            Size defaultLabelSize,
            int mask
    ) {
        // Only the 0x2000 bit of mask is read, and every other argument passes through unchanged.
        // For example, mask 0x2000 or 0x2001 gives safeHeightInLabel -1 whatever was passed, while
        // mask 0 or 0x1000 keeps the passed value. 0x2000 is bit 13, the zero-based position of
        // safeHeightInLabel among the parameters. The null checks happen in the delegated
        // constructor.
        this(
                dpi,
                dimension,
                supportEditorType,
                supportPaperType,
                packageNumber,
                feedLengthInMM,
                maxFeedLengthLineNum,
                supportWidthRange,
                unSupportWidthTips,
                supportHeightRange,
                unSupportHeightTips,
                supportRotate,
                safeMarginInContinuous,
                (mask & 0x2000) != 0 ? -1 : safeHeightInLabel,
                processMode,
                defaultLabelSize
        );
    }

    public final Size getDefaultLabelSize() {
        return defaultLabelSize;
    }

    public final int getDimension() {
        return dimension;
    }

    public final int getDpi() {
        return dpi;
    }

    /**
     * The millimetre value is kept exactly as passed; equals compares it with Float.compare rather
     * than ==.
     */
    public final float getFeedLengthInMM() {
        return feedLengthInMM;
    }

    public final int getMaxFeedLengthLineNum() {
        return maxFeedLengthLineNum;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. The ints and
     * the boolean use !=, while the float and every reference field go through Intrinsics.areEqual. A field
     * added to the class needs a clause here and a matching term in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        // Reference identity skips the field walk, and the instanceof test also makes a null
        // argument return false.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PrintProperties)) {
            return false;
        }
        PrintProperties that = (PrintProperties) obj;
        if (dpi != that.dpi) {
            return false;
        } else if (dimension != that.dimension) {
            return false;
        } else if (!Intrinsics.areEqual(supportEditorType, that.supportEditorType)) {
            return false;
        } else if (!Intrinsics.areEqual(supportPaperType, that.supportPaperType)) {
            return false;
        } else if (packageNumber != that.packageNumber) {
            return false;
        } else if (Float.compare(feedLengthInMM, that.feedLengthInMM) != 0) {
            return false;
        } else if (maxFeedLengthLineNum != that.maxFeedLengthLineNum) {
            return false;
        } else if (!Intrinsics.areEqual(supportWidthRange, that.supportWidthRange)) {
            return false;
        } else if (unSupportWidthTips != that.unSupportWidthTips) {
            return false;
        } else if (!Intrinsics.areEqual(supportHeightRange, that.supportHeightRange)) {
            return false;
        } else if (unSupportHeightTips != that.unSupportHeightTips) {
            return false;
        } else if (supportRotate != that.supportRotate) {
            return false;
        } else if (!Intrinsics.areEqual(safeMarginInContinuous, that.safeMarginInContinuous)) {
            return false;
        } else if (safeHeightInLabel != that.safeHeightInLabel) {
            return false;
        } else if (!Intrinsics.areEqual(processMode, that.processMode)) {
            return false;
        } else if (!Intrinsics.areEqual(defaultLabelSize, that.defaultLabelSize)) {
            return false;
        }
        return true;
    }

    public final int getPackageNumber() {
        return packageNumber;
    }

    public final ProcessMode getProcessMode() {
        return processMode;
    }

    /**
     * A -1 here can come from the mask constructor with bit 0x2000 set rather than from a
     * caller-supplied value.
     */
    public final int getSafeHeightInLabel() {
        return safeHeightInLabel;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow simply wraps. For example, dpi 203 and dimension 1 give 31*203+1 = 6294 after
        // the second step.
        int result = dpi;
        result = 31 * result + dimension;
        result = 31 * result + supportEditorType.hashCode();
        result = 31 * result + supportPaperType.hashCode();
        result = 31 * result + packageNumber;
        // The bit pattern makes 0.0f and -0.0f hash differently, consistent with Float.compare in
        // equals.
        result = 31 * result + Float.floatToIntBits(feedLengthInMM);
        result = 31 * result + maxFeedLengthLineNum;
        result = 31 * result + supportWidthRange.hashCode();
        result = 31 * result + unSupportWidthTips;
        result = 31 * result + supportHeightRange.hashCode();
        result = 31 * result + unSupportHeightTips;
        // The boolean contributes 1 for true and 0 for false.
        result = 31 * result + (supportRotate ? 1 : 0);
        result = 31 * result + safeMarginInContinuous.hashCode();
        result = 31 * result + safeHeightInLabel;
        result = 31 * result + processMode.hashCode();
        // result * 31 is the same product as 31 * result, so the last field is folded in like the
        // others.
        return result * 31 + defaultLabelSize.hashCode();
    }

    /**
     * Hands out the stored RectF itself, not a copy; changing its coordinates through this
     * reference changes what equals and hashCode see for this object.
     */
    public final RectF getSafeMarginInContinuous() {
        return safeMarginInContinuous;
    }

    public final List<Integer> getSupportEditorType() {
        return supportEditorType;
    }

    public final ClosedFloatingPointRange<Double> getSupportHeightRange() {
        return supportHeightRange;
    }

    public final List<Integer> getSupportPaperType() {
        return supportPaperType;
    }

    public final boolean getSupportRotate() {
        return supportRotate;
    }

    public final ClosedFloatingPointRange<Double> getSupportWidthRange() {
        return supportWidthRange;
    }

    public final int getUnSupportHeightTips() {
        return unSupportHeightTips;
    }

    public final int getUnSupportWidthTips() {
        return unSupportWidthTips;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value pairs; the lists, ranges, RectF,
        // ProcessMode and Size contribute their own toString output.
        return "PrintProperties(dpi=" + dpi + ", dimension=" + dimension + ", supportEditorType=" + supportEditorType + ", supportPaperType=" + supportPaperType + ", packageNumber=" + packageNumber + ", feedLengthInMM=" + feedLengthInMM + ", maxFeedLengthLineNum=" + maxFeedLengthLineNum + ", supportWidthRange=" + supportWidthRange + ", unSupportWidthTips=" + unSupportWidthTips + ", supportHeightRange=" + supportHeightRange + ", unSupportHeightTips=" + unSupportHeightTips + ", supportRotate=" + supportRotate + ", safeMarginInContinuous=" + safeMarginInContinuous + ", safeHeightInLabel=" + safeHeightInLabel + ", processMode=" + processMode + ", defaultLabelSize=" + defaultLabelSize + ')';
    }

    /**
     * 图片预处理算法
     */
    public final static class ProcessMode {
        /**
         * 图片处理算法
         */
        private final int imageProcess;
        /**
         * 图片方向
         */
        private final int imageDirection;

        /**
         * Stores the two ints without checking them; no value is treated specially here.
         */
        public ProcessMode(int imageProcess, int imageDirection) {
            this.imageProcess = imageProcess;
            this.imageDirection = imageDirection;
        }

        public final int getImageDirection() {
            return imageDirection;
        }

        public final int getImageProcess() {
            return imageProcess;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only to another ProcessMode with the same imageProcess and the same
            // imageDirection.
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ProcessMode)) {
                return false;
            }
            ProcessMode that = (ProcessMode) obj;
            if (imageProcess != that.imageProcess) {
                return false;
            } else if (imageDirection != that.imageDirection) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: imageProcess 1 and imageDirection 2 give 31*1+2 = 33, while swapping them
            // gives 31*2+1 = 63, so the hash depends on which int holds which value.
            int result = imageProcess;
            return 31 * result + imageDirection;
        }

        @Override
        public String toString() {
            return "ProcessMode(imageProcess=" + imageProcess + ", imageDirection=" + imageDirection + ')';
        }
    }
}
