package HPRTAndroidSDK

/**
 * The size of one preview piece of a continuous tape: the horizontal editor's tape is cut into
 * pieces one screen wide, the vertical editor's into pieces one screen high.
 */
fun getPreviewItemWidth(): Int = screenWidth

/** See getPreviewItemWidth. */
fun getPreviewItemHeight(): Int = screenHeight
