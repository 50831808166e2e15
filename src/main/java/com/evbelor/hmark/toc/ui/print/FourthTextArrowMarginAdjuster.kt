/*
 * Once the guide layout is inflated, places its arrow against the activity's fourthText view by
 * setting the arrow's bottom margin from that view's on-screen top.
 */
package com.evbelor.hmark.toc.ui.print

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import HPRTAndroidSDK.d_2

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class FourthTextArrowMarginAdjuster (val activity: PrintPreviewActivity, val offset: Int): OnLayoutInflatedListener {

    override fun onLayoutInflated(view: View, holder: Controller) {
        val activity = activity

        val offset = offset

        val rect = Rect()
        activity.binding.fourthText.getGlobalVisibleRect(rect)

        val ivArrow = view.findViewById<ImageView>(com.evbelor.hmark.toc.intl.R.id.ivArrow)!!

        // Offset the arrow from the anchor view's top edge
        (ivArrow.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = d_2.l0() - rect.top + offset
        // With d_2.l0() at 2000, rect.top at 1700 and offset 30, the margin set above is 330; this
        // request applies it.
        ivArrow.requestLayout()
    }
}
