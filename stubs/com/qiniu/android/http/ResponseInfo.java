// Stand-in for the Qiniu uploader (com.qiniu.android.http.ResponseInfo), which no registry serves:
// the outcome of UploadManager.syncPut. statusCode is the HTTP status of the upload response, or
// one of the negative codes below when no response came.
package com.qiniu.android.http;

public final class ResponseInfo {
    /** No upload URL is configured, or its host could not be reached. */
    public static final int CANNOT_CONNECT_TO_HOST = -1004;
    /** The connection broke or timed out during the upload. */
    public static final int NETWORK_ERROR = -1;
    /** The file to upload does not exist or cannot be read. */
    public static final int INVALID_FILE = -3;

    private final int statusCode;
    private final String body;
    private final String error;

    public ResponseInfo(int statusCode, String body, String error) {
        this.statusCode = statusCode;
        this.body = body;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isHostUnavailable() {
        return statusCode == CANNOT_CONNECT_TO_HOST;
    }

    public boolean isNetworkBroken() {
        return statusCode == NETWORK_ERROR;
    }

    public boolean isServerError() {
        return statusCode >= 500 && statusCode < 600;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", body=" + body + ", error=" + error + '}';
    }
}
