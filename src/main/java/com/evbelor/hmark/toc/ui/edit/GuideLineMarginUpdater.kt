/*
 * Shifts the guideLine view of an inflated guide layout down by the status-bar plus action-bar
 * height, so anything constrained to it sits below the top bars.
 */
package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

object GuideLineMarginUpdater : OnLayoutInflatedListener {
    override fun onLayoutInflated(view: View, controller: Controller) {
        val guideLine = view.requireViewById<View>(R.id.guideLine)
        val layoutParams = guideLine.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight()
        // Editing the params object in place does not trigger a new layout pass by itself.
        guideLine.requestLayout()
    }
}
