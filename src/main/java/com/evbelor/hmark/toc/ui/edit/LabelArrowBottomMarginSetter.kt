/*
 * Sets the bottom margin of a guide overlay's arrow when the layout is inflated, so it points at
 * the label screen's third guide area.
 */
package com.evbelor.hmark.toc.ui.edit

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class LabelArrowBottomMarginSetter(
	private val activity: EditLabelActivity,
	private val arrowOffset: Int,
) : OnLayoutInflatedListener {
	override fun onLayoutInflated(view: View, guide: Controller) {
		val rect = Rect()
		// Global visible rect gives screen coordinates; for example, screen height 2000, area top
		// 1500 and offset 20 give a margin of 520.
		activity.binding.newbieGuide3Area.getGlobalVisibleRect(rect)
		// Bottom margin is the screen height minus the guide area's top on screen, plus
		// arrowOffset.
		val arrow = view.findViewById<ImageView>(R.id.ivArrow)!!
		(arrow.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
			HPRTAndroidSDK.BindingAdapters.getScreenHeight() - rect.top + arrowOffset
		arrow.requestLayout()
	}
}
