/*
 * Two guide-layout listeners set the top margin of the guideLine view. The
 * GuideLineTopMarginSetter object sets it to the combined height of the status bar and the action
 * bar. GuidelineTopMarginSetter sets it to a given offset plus SizeUtils.dp2px(32f). Each one
 * requests a new layout so that the margin applies.
 */
package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

object GuideLineTopMarginSetter : OnLayoutInflatedListener {

    override fun onLayoutInflated(view: View, info: Controller) {
        val container = view.requireViewById<View>(R.id.guideLine)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        val titleHeight = com.blankj.utilcode.util.BarUtils.getActionBarHeight()
        // Example: a 72 px status bar and a 168 px action bar give a top margin of 240 px.
        params.topMargin = statusBarHeight + titleHeight
        container.requestLayout()
    }
}

class GuidelineTopMarginSetter(
    private val guidelineOffset: Float
) : OnLayoutInflatedListener {
	override fun onLayoutInflated(view: View, guide: Controller) {
		// Top margin is guidelineOffset plus SizeUtils.dp2px(32f), truncated to Int.
		val guideLine = view.requireViewById<View>(R.id.guideLine)
		(guideLine.layoutParams as ConstraintLayout.LayoutParams).topMargin =
			(guidelineOffset + SizeUtils.dp2px(32f)).toInt()
		guideLine.requestLayout()
	}
}
