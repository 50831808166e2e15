// Stand-in for ProgressManager (me.jessyan.progressmanager.ProgressManager), which no registry
// serves.
// getInstance().with(builder) adds to the OkHttpClient.Builder an interceptor that wraps the body of
// each response whose request URL (as the app built it, before redirects) was given to
// addResponseListener(url, listener). As the body is read, every listener of that URL gets
// onProgress with the bytes read so far, at most every 100 ms and once more at the end; a read that
// fails gives onError. Both come on the main thread. Listeners stay registered for later downloads
// of the same URL.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {
    /**
     * Fixed here; the library's default interval is 150 ms and setRefreshTime changes it.
     */
    private static final long REFRESH_INTERVAL_MS = 100;
    private static volatile ProgressManager instance;

    private final Map<String, List<ProgressListener>> responseListeners = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Interceptor interceptor = chain -> wrapResponseBody(chain.request().url().toString(), chain.proceed(chain.request()));

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Only download listeners exist here; the library also offers addRequestListener for upload
     * progress, which this class never reports.
     */
    public void addResponseListener(String url, ProgressListener listener) {
        // OkHttp's form of the URL, as the interceptor sees it (e.g. lower-case host, no default port)
        HttpUrl parsed = HttpUrl.parse(url);
        String key = parsed != null ? parsed.toString() : url;
        responseListeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    private Response wrapResponseBody(String url, Response response) {
        List<ProgressListener> listeners = responseListeners.get(url);
        ResponseBody body = response.body();
        if (listeners == null || listeners.isEmpty() || body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(body, listeners)).build();
    }

    private final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final List<ProgressListener> listeners;
        private final long id = SystemClock.elapsedRealtimeNanos();
        private BufferedSource source;

        ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
            this.delegate = delegate;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    private long totalBytesRead;
                    private long lastRefresh;
                    private boolean finished;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read;
                        try {
                            read = super.read(sink, byteCount);
                        } catch (IOException | RuntimeException e) {
                            for (ProgressListener listener : listeners) {
                                handler.post(() -> listener.onError(id, e));
                            }
                            throw e;
                        }
                        if (read != -1) {
                            totalBytesRead += read;
                        }
                        long now = SystemClock.elapsedRealtime();
                        boolean end = read == -1 || totalBytesRead == contentLength();
                        if (!finished && (end || now - lastRefresh >= REFRESH_INTERVAL_MS)) {
                            finished = end;
                            lastRefresh = now;
                            ProgressInfo info = new ProgressInfo(id, totalBytesRead, contentLength());
                            for (ProgressListener listener : listeners) {
                                handler.post(() -> listener.onProgress(info));
                            }
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
