/*
 * Kotlin view and screen shorthands. visible() switches only between VISIBLE and GONE, and both
 * screen properties query ScreenUtils on every read.
 */
package HPRTAndroidSDK

import android.view.View
import com.blankj.utilcode.util.ScreenUtils

/** Shows the view when visible is true, otherwise hides it (GONE). */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Screen width in pixels. */
val screenWidth: Int
    get() = ScreenUtils.getScreenWidth()

/** Screen height in pixels. */
val screenHeight: Int
    get() = ScreenUtils.getScreenHeight()
