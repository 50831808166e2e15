package HPRTAndroidSDK

import android.content.Context

/**
 * Text to show for a failure, called with the throwable as an argument.
 */
fun errorMessage(throwable: Throwable, context: Context): String = BindingAdapters.getErrorMessage(throwable, context)
