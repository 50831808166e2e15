package com.evbelor.hmark.toc.app

import android.graphics.DashPathEffect

/**
 * The dotted line of the line tool: dots and gaps as long as the line is thick, so the pattern
 * scales with the stroke width.
 */
class ScaledDashPathEffect(strokeWidth: Float) :
    DashPathEffect(floatArrayOf(strokeWidth, strokeWidth), 0f)
