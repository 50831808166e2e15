/*
 * Sets the top margin of a guide overlay's arrow once the overlay layout is inflated, so the
 * arrow's middle sits at arrowOffset shifted down by 10dp.
 */
package com.evbelor.hmark.toc.ui.edit

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class ArrowTopMarginSetter2(
	private val arrowOffset: Float,
	private val arrowHeight: Int,
) : OnLayoutInflatedListener {
	override fun onLayoutInflated(view: View, guide: Controller) {
		val arrow = view.requireViewById<ImageView>(R.id.ivArrow)
		(arrow.layoutParams as ConstraintLayout.LayoutParams).topMargin =
			(arrowOffset - arrowHeight / 2 + SizeUtils.dp2px(10f)).toInt()
		// Example: offset 200f, height 41 and 10dp as 30px give 200 - 20 + 30 = 210, since
		// arrowHeight / 2 is integer division.
		arrow.requestLayout()
	}
}
