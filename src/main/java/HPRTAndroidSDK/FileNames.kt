package HPRTAndroidSDK

/** The file name at the end of a url, without query: "https://h/a/t.zip?v=1" gives "t.zip". */
fun String?.fileNameOf(): String = BindingAdapters.fileNameFromUrl(this)

/** Same as fileNameOf. */
fun String?.getFileName(): String = BindingAdapters.fileNameFromUrl(this)
