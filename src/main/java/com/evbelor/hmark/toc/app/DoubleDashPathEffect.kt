package com.evbelor.hmark.toc.app

import android.graphics.DashPathEffect

/**
 * The dot-and-dash line of the line tool: a dash three strokes long, a gap, a dot and a gap, each
 * measured in stroke widths so the pattern scales with the line's thickness.
 */
class DoubleDashPathEffect(strokeWidth: Float) :
    DashPathEffect(floatArrayOf(strokeWidth * 3, strokeWidth, strokeWidth, strokeWidth), 0f)
