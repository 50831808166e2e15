/*
 * Re-exports the engine's styleable arrays and attribute indices from R as public constants. A
 * view passes an array such as BarEditor to obtainStyledAttributes and reads each value from the
 * returned TypedArray by the matching index, e.g. StyleAttrs.BarEditor_minWidth. An index is a
 * position within its own array, so it is only valid with that array. A BarEditor index used with
 * the EditorScrollLayout array reads some other attribute or none.
 */
package com.evbelor.complexeditor;

/**
 * The engine's view attributes (res/values/editor_values.xml) under the names its views read them by.
 */
public final class StyleAttrs {

    public static final int[] BarEditor = R.styleable.BarEditor;
    public static final int BarEditor_isClickToFront = R.styleable.BarEditor_isClickToFront;
    public static final int BarEditor_minWidth = R.styleable.BarEditor_minWidth;
    public static final int BarEditor_minHeight = R.styleable.BarEditor_minHeight;
    public static final int BarEditor_lockSize = R.styleable.BarEditor_lockSize;
    public static final int BarEditor_orientation = R.styleable.BarEditor_orientation;
    public static final int BarEditor_clickIntervalTime = R.styleable.BarEditor_clickIntervalTime;
    public static final int BarEditor_offScreenWidth = R.styleable.BarEditor_offScreenWidth;
    public static final int BarEditor_offScreenHeight = R.styleable.BarEditor_offScreenHeight;
    public static final int BarEditor_selectMode = R.styleable.BarEditor_selectMode;
    public static final int BarEditor_moveCheckedSize = R.styleable.BarEditor_moveCheckedSize;
    public static final int BarEditor_autoScrollToSelect = R.styleable.BarEditor_autoScrollToSelect;
    public static final int BarEditor_enableSafeMargin = R.styleable.BarEditor_enableSafeMargin;
    public static final int BarEditor_borderColor = R.styleable.BarEditor_borderColor;
    public static final int BarEditor_borderWidth = R.styleable.BarEditor_borderWidth;
    /**
     * Besides the single safeMargin there are horizontal, vertical and per-side attributes; how
     * they combine is decided by the view that reads them, not here.
     */
    public static final int BarEditor_safeMargin = R.styleable.BarEditor_safeMargin;
    public static final int BarEditor_safeMarginHorizontal = R.styleable.BarEditor_safeMarginHorizontal;
    public static final int BarEditor_safeMarginVertical = R.styleable.BarEditor_safeMarginVertical;
    public static final int BarEditor_safeMarginLeft = R.styleable.BarEditor_safeMarginLeft;
    public static final int BarEditor_safeMarginTop = R.styleable.BarEditor_safeMarginTop;
    public static final int BarEditor_safeMarginRight = R.styleable.BarEditor_safeMarginRight;
    public static final int BarEditor_safeMarginBottom = R.styleable.BarEditor_safeMarginBottom;

    /**
     * Indices start again within each array, so an EditorScrollLayout index and a BarEditor index
     * can hold the same number.
     */
    public static final int[] EditorScrollLayout = R.styleable.EditorScrollLayout;
    public static final int EditorScrollLayout_gravity = R.styleable.EditorScrollLayout_gravity;
    public static final int EditorScrollLayout_alignmentControl = R.styleable.EditorScrollLayout_alignmentControl;
    public static final int EditorScrollLayout_minScale = R.styleable.EditorScrollLayout_minScale;
    public static final int EditorScrollLayout_maxScale = R.styleable.EditorScrollLayout_maxScale;

    public static final int[] EditorContainerLayout = R.styleable.EditorContainerLayout;
    /**
     * This orientation index and BarEditor_orientation are separate positions in separate arrays;
     * each works only with its own array.
     */
    public static final int EditorContainerLayout_orientation = R.styleable.EditorContainerLayout_orientation;

    private StyleAttrs() {
    }
}
