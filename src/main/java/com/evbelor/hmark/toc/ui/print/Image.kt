package com.evbelor.hmark.toc.ui.print

/** A rendered page handed to ProcessImageHandler: the file it was saved to. */
class Image(val path: String)
