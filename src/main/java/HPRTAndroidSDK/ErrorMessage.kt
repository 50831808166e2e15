/*
 * Lets Kotlin code call getErrorMessage as a Throwable extension under four names. Each passes the
 * receiver and context on unchanged, so all four return identical text for the same throwable.
 */
package HPRTAndroidSDK

import android.content.Context

/*
 * Text to show for a failure, as the view models' ui states take it. The work is done by
 * BindingAdapters.getErrorMessage.
 */

fun Throwable.errorMessage(context: Context): String = BindingAdapters.getErrorMessage(this, context)

fun Throwable.getErrorMessage(context: Context): String = BindingAdapters.getErrorMessage(this, context)

fun Throwable.toErrorMessage(context: Context): String = BindingAdapters.getErrorMessage(this, context)

fun Throwable.F(context: Context): String = BindingAdapters.getErrorMessage(this, context)
