package com.evbelor.hmark.toc.ui.print

/**
 * How ProcessImageHandler prepares the pages: the paper they go on, the print density and the
 * colour (#RRGGBB) that fills the space around the elements.
 */
class ImageOptions(
    val paperType: String?,
    val printDensity: PrintDensity,
    val spacingFillColor: String
) {
    /** NORMAL reduces a page to black and white at the threshold OTSU finds for it. */
    enum class PrintDensity { NORMAL }
}
