/*
 * Places the arrow the same way as the listener variant: when the guide inflates, ivArrow's bottom
 * margin is set from where separatorThree currently sits on screen.
 */
package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.BindingAdapters
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class HorizontalArrowMarginUpdater(
    private val activity: EditHorizontalActivity,
    private val offset: Int
) : OnLayoutInflatedListener {

    override fun onLayoutInflated(view: View, controller: Controller) {
        val rect = Rect()
        // The rect receives the separator's visible bounds in screen coordinates, and only its top
        // edge is used.
        activity.binding.separatorThree.getGlobalVisibleRect(rect)
        val ivArrow = view.requireViewById<ImageView>(R.id.ivArrow)
        val layoutParams = ivArrow.layoutParams
                as ConstraintLayout.LayoutParams
        // The margin is the gap from the separator's top to the screen bottom plus offset, for
        // example 2400 − 1800 + 30 = 630 px.
        layoutParams.bottomMargin = BindingAdapters.getScreenHeight() - rect.top + offset
        ivArrow.requestLayout()
    }
}
