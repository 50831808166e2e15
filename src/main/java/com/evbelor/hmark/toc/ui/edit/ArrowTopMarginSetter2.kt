package com.evbelor.hmark.toc.ui.edit

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.g_2
import com.evbelor.hmark.toc.intl.R
import f.c.a.a.a.b_2
import f.c.a.a.b.c_2

class ArrowTopMarginSetter2(
	private val arrowOffset: Float,
	private val arrowHeight: Int,
) : c_2 {
	override fun a(view: View, guide: b_2) {
		val arrow = view.findViewById<ImageView>(R.id.ivArrow)
		(arrow.layoutParams as ConstraintLayout.LayoutParams).topMargin =
			(arrowOffset - arrowHeight / 2 + g_2.b(10f)).toInt()
		arrow.requestLayout()
	}
}
