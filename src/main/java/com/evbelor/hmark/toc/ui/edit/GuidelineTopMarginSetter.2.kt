package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.g_2
import com.evbelor.hmark.toc.intl.R
import f.c.a.a.a.b_2
import f.c.a.a.b.c_2

class GuidelineTopMarginSetter(
    private val guidelineOffset: Float
) : c_2 {
	override fun a(view: View, guide: b_2) {
		// Top margin is guidelineOffset plus g_2.b(32f), truncated to Int.
		val guideLine = view.findViewById<View>(R.id.guideLine)
		(guideLine.layoutParams as ConstraintLayout.LayoutParams).topMargin =
			(guidelineOffset + g_2.b(32f)).toInt()
		guideLine.requestLayout()
	}
}
