// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), which no registry serves.
// AgentWeb.with(activity).setAgentWebParent(parent, layoutParams) builds, inside parent, a frame
// holding an android.webkit.WebView, the loading indicator (useDefaultIndicator: a thin bar in the
// given colour at the top while a page loads) and, after a main-frame load error, the error view
// (setMainFrameErrorView: the layout is inflated over the page; a click on the given view id, or on
// the whole layout when the id is -1 or not found, hides it and reloads). JavaScript and DOM
// storage are on; addJavascriptInterface adds the objects under their names. STRICT_CHECK turns off
// file access from file: pages and adds only objects that have @JavascriptInterface methods.
// interceptUnkownUrl keeps links with other schemes than http(s), file, about, data and javascript
// from leaving the app; without it they go to Intent.ACTION_VIEW. ready().go(url) loads the url;
// getWebLifeCycle(), back() and handleKeyEvent() pass the activity's calls to the WebView.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {
    private static final String TAG = "AgentWeb";

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayout;
    private final int errorClickId;
    private final boolean interceptUnknownUrl;
    private View errorView;
    private boolean mainFrameFailed;

    private final WebCreator webCreator = new WebCreator() {
        @Override
        public WebView getWebView() {
            return webView;
        }
    };

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            // Resumes only this WebView; the library's lifecycle also calls resumeTimers here,
            // which this stub does not.
            webView.onResume();
        }

        @Override
        public void onPause() {
            // Pauses only this WebView; the library's lifecycle also calls pauseTimers, which
            // pauses JavaScript timers for every WebView in the process, and this stub skips that.
            webView.onPause();
        }

        @Override
        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            frame.removeAllViews();
            webView.destroy();
        }
    };

    private final IUrlLoader urlLoader = new IUrlLoader() {
        @Override
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    };

    private AgentWeb(CommonBuilder builder) {
        this.activity = builder.activity;
        this.errorLayout = builder.errorLayout;
        this.errorClickId = builder.errorClickId;
        this.interceptUnknownUrl = builder.interceptUnknownUrl;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, activity.getResources().getDisplayMetrics());
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            indicator = null;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        boolean strict = builder.securityType == SecurityType.STRICT_CHECK;
        if (strict) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        for (Map.Entry<String, Object> entry : builder.javascriptInterfaces.entrySet()) {
            if (strict && !hasJavascriptInterfaceMethod(entry.getValue())) {
                Log.w(TAG, "STRICT_CHECK: " + entry.getKey() + " has no @JavascriptInterface method, not added");
                continue;
            }
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        webView.setWebViewClient(new Client());
        webView.setWebChromeClient(new ChromeClient());
        builder.parent.addView(frame, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key walks the WebView's history; other keys are not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return back();
        }
        return false;
    }

    private static boolean hasJavascriptInterfaceMethod(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    private void showErrorView() {
        if (errorLayout == 0 || errorLayout == -1) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View clickView = errorClickId != -1 ? errorView.findViewById(errorClickId) : null;
            (clickView != null ? clickView : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    private final class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(Uri.parse(url));
        }

        private boolean handleUrl(Uri uri) {
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
            switch (scheme) {
                case "http":
                case "https":
                case "file":
                case "about":
                case "data":
                case "javascript":
                    return false;
                default:
                    if (!interceptUnknownUrl) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException e) {
                            Log.w(TAG, "no app for " + uri);
                        }
                    }
                    return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mainFrameFailed = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mainFrameFailed && errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mainFrameFailed = true;
                showErrorView();
            }
        }
    }

    private final class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            builder.indicatorColor = color;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private int errorLayout = -1;
        private int errorClickId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This stub does nothing here, because the constructor already applied all settings when
         * createAgentWeb() ran, unlike the library, whose ready() runs the AgentWeb's setup.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
