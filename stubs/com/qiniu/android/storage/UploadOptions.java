// Stand-in for the Qiniu uploader (com.qiniu.android.storage.UploadOptions), which no registry
// serves: per-upload options; the app only uses defaultOptions() (file sent as
// application/octet-stream).
package com.qiniu.android.storage;

public final class UploadOptions {
    final String mimeType;

    private UploadOptions(String mimeType) {
        this.mimeType = mimeType;
    }

    public static UploadOptions defaultOptions() {
        return new UploadOptions("application/octet-stream");
    }
}
