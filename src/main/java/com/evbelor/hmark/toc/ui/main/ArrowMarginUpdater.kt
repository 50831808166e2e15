/*
 * Once the guide overlay is inflated, sets the bottom margin of its arrow from the main activity's
 * divider position on screen, then requests a new layout.
 */
package com.evbelor.hmark.toc.ui.main

import HPRTAndroidSDK.BindingAdapters
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class ArrowMarginUpdater(val activity: MainActivity, val offset: Int) : OnLayoutInflatedListener {
    override fun onLayoutInflated(view: View, source: Controller?) {
        val rect = Rect()
        val binding=activity.binding
        binding.divider.getGlobalVisibleRect(rect)
        // The !! throws if the inflated guide layout has no ivArrow view.
        val imageView = view.findViewById<ImageView>(R.id.ivArrow)!!
        // The cast requires the arrow's parent to be a ConstraintLayout.
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Places the arrow relative to the divider's on-screen top edge
        layoutParams.bottomMargin = rect.top.let {
            // Example: with a status bar of 60, a divider top of 900 and an offset of 1000, the
            // margin is 60 - 900 + 1000 = 160.
            BindingAdapters.getStatusBarHeight() - it
        } + offset
        imageView.requestLayout()
    }
}
