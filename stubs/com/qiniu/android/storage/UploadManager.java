// Stand-in for the Qiniu uploader (com.qiniu.android.storage.UploadManager), which no registry
// serves.
// syncPut(file, key, token, options) posts the file as a multipart form (fields "token" and "key",
// then the file as "file") to the upload URL named by the system property "qiniu.upload.url"
// (for example http://127.0.0.1:8080/upload), blocks until the answer and reports it as a
// ResponseInfo: isOK for HTTP 200, isServerError for 5xx, isHostUnavailable when the property is
// not set or the host cannot be reached, isNetworkBroken when the connection breaks or times out.
// The Configuration is kept; the URL decides between http and https.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UploadManager {
    /** System property that names the upload URL. */
    public static final String UPLOAD_URL_PROPERTY = "qiniu.upload.url";

    /**
     * Kept but never read, so useHttps and concurrentTaskCount change nothing here; Qiniu's
     * uploader picks https for its upload hosts from useHttps.
     */
    private final Configuration configuration;
    private final OkHttpClient client;

    public UploadManager(Configuration configuration) {
        this.configuration = configuration;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public ResponseInfo syncPut(File file, String key, String token, UploadOptions options) {
        String url = System.getProperty(UPLOAD_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return new ResponseInfo(ResponseInfo.CANNOT_CONNECT_TO_HOST, null, "system property " + UPLOAD_URL_PROPERTY + " is not set");
        }
        if (file == null || !file.isFile() || !file.canRead()) {
            return new ResponseInfo(ResponseInfo.INVALID_FILE, null, "cannot read " + file);
        }
        UploadOptions uploadOptions = options != null ? options : UploadOptions.defaultOptions();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        // Always sends the whole file in one multipart post, whatever its size; Qiniu's uploader
        // switches to chunked, resumable uploads for files above its size threshold.
        form.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get(uploadOptions.mimeType)));
        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            return new ResponseInfo(ResponseInfo.CANNOT_CONNECT_TO_HOST, null, e.getMessage());
        }
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : null;
            return new ResponseInfo(response.code(), text, response.isSuccessful() ? null : response.message());
        } catch (UnknownHostException | ConnectException | NoRouteToHostException e) {
            return new ResponseInfo(ResponseInfo.CANNOT_CONNECT_TO_HOST, null, e.toString());
        } catch (IOException e) {
            return new ResponseInfo(ResponseInfo.NETWORK_ERROR, null, e.toString());
        }
    }
}
