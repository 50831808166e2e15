/*
 * Shows one web page in an AgentWeb view below a toolbar that carries a title. The url and title
 * fields are @Autowired, so ARouter can fill them from the intent extras with the names "Url" and
 * "title". initView builds the page only when both values are non-empty. Otherwise it shows a
 * lazily created TipDialog whose button leaves the screen. Back presses, key events, and the
 * pause, resume and destroy callbacks are passed to the AgentWeb instance when there is one, so
 * each of these handlers must cope with it being null.
 */
package com.evbelor.hmark.toc.ui.web;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.ToolbarTitleBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.js.WebJsInterface;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebLifeCycle;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

@Route(path = "/App/Web")
public final class WebActivity extends BaseVBActivity<ToolbarTitleBaseBinding> {

    private AgentWeb agentWeb;
    /**
     * Holds the TipDialog for error messages. It is created on first getValue, and later calls
     * return that same instance.
     */
    private final kotlin.Lazy errorDialog;

    @Autowired(name = "Url")
    public String url;
    @Autowired(name = "title")
    public String title;


    @Override
    public void initView() {
        // Applies the language chosen in the app to this activity's configuration before any text
        // is set. A null locale keeps the current configuration.
        Locale locale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
        if (locale != null) {
            this.getResources().getConfiguration().setLocale(locale);
        }

        // Gives the status bar the primary colour and dark icons. init() applies the settings
        // queued on the builder above.
        ImmersionBar statusBar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(statusBar, "this");
        statusBar.statusBarColor(R.color.primary_color);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        String s = url;
        // A null or empty url leaves nothing to load, so the outer else branch shows the "Url is
        // Empty" dialog instead.
        if (s != null && s.length() != 0) {

            String pageTitle = title;
            // The title is checked only after the url passes. A valid url with an empty title
            // still fails, shows "Title is Empty", and never loads the page.
            if (pageTitle != null && pageTitle.length() != 0) {
                ToolbarTitleBaseBinding binding = getBinding();
                setSupportActionBar(binding.toolbar);
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    // Home-as-up shows the navigation arrow. The built-in title is hidden because
                    // titleText shows the title instead.
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                    supportActionBar.setDisplayShowTitleEnabled(false);
                }

                Toolbar toolbar = binding.toolbar;
                // The arrow runs onBackPressed, so it steps back through the page history before
                // it closes the activity.
                toolbar.setNavigationOnClickListener(new BackClickListener(this));


                binding.titleText.setText(title);
                // Builds the web view so it fills binding.container (-1 is MATCH_PARENT). It adds
                // a progress indicator, an error layout with tvOpe as its click view, and the JS
                // bridge exposed under the name WebJsInterface, intercepts unknown URLs, and then
                // starts loading url right away.
                AgentWeb agentWeb = AgentWeb.with(this)//传入Activity
                        .setAgentWebParent(binding.container, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(ContextCompat.getColor(this, R.color.web_indicator_color))
                        .setMainFrameErrorView(R.layout.web_status_error_layout, R.id.tvOpe)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .addJavascriptInterface("WebJsInterface", new WebJsInterface())
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(url);
                // Stored so the back, key and lifecycle handlers can reach the page. It stays null
                // when either input was empty.
                this.agentWeb = agentWeb;


                if (agentWeb != null) {
                    WebCreator webCreator = agentWeb.getWebCreator();
                    if (webCreator != null) {
                        WebView webView = webCreator.getWebView();
                        if (webView != null) {
                            // The shared consumer handles every long press, so the web view's
                            // default long-press behaviour does not run.
                            webView.setOnLongClickListener(LongClickConsumer.instance);
                            // Turns off the over-scroll effect at the page edges.
                            webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
                        }
                    }
                }
            } else {
                TipDialog dialog = (TipDialog) errorDialog.getValue();
                dialog.setMessage("Title is Empty");
                String string = getString(R.string.i_know);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.i_know)");
                final class TitleErrorAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    TitleErrorAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        WebActivity.this.onBackPressed();
                        return Unit.INSTANCE;
                    }
                }
                // The confirm button calls onBackPressed. agentWeb is still null on this path, so
                // the normal activity back behaviour runs at once.
                dialog.setConfirmButton(string, new TitleErrorAction());
                dialog.show();
            }
        } else {
            TipDialog dialog = (TipDialog) errorDialog.getValue();
            dialog.setMessage("Url is Empty");
            String string = getString(R.string.i_know);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.i_know)");
            final class UrlErrorAction extends Lambda implements kotlin.jvm.functions.Function0 {
                UrlErrorAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    WebActivity.this.onBackPressed();
                    return Unit.INSTANCE;
                }
            }
            // The exit path is the same as in the empty-title case.
            dialog.setConfirmButton(string, new UrlErrorAction());
            dialog.show();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    public WebActivity() {
        super(R.layout.web_activity);
        final class DialogFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            DialogFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                TipDialog confirmDialog = new TipDialog(WebActivity.this);
                return confirmDialog;
            }
        }
        // The dialog is built on demand because a TipDialog needs this activity as its context,
        // and the activity is not yet attached while the constructor runs.
        this.errorDialog = kotlin.LazyKt.lazy(new DialogFactory());
    }

    @Override
    public void onBackPressed() {
        AgentWeb agentWeb = this.agentWeb;
        // back() returns true when AgentWeb used the press, for example by going back one page.
        // The activity's own back behaviour runs only when there is no AgentWeb or it declines the
        // press.
        if (agentWeb == null || (agentWeb != null && !agentWeb.back())) {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void setRequestedOrientation(int requestedOrientation) {
        // Whatever value is passed in, portrait is requested, so nothing can rotate this screen.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Override
    protected void onDestroy() {
        // AgentWeb tears down its web view first, and then the activity finishes destroying.
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            WebLifeCycle webLifeCycle = agentWeb.getWebLifeCycle();
            if (webLifeCycle != null) webLifeCycle.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AgentWeb agentWeb = this.agentWeb;
        // AgentWeb sees each key first. Keys it does not handle fall through to the activity's
        // default handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        // Pauses the web page along with the activity, when a page exists.
        if (agentWeb != null) {
            WebLifeCycle webLifeCycle = agentWeb.getWebLifeCycle();
            if (webLifeCycle != null) webLifeCycle.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        AgentWeb agentWeb = this.agentWeb;
        // Resumes the web page, skipped when initView never created one.
        if (agentWeb != null) {
            WebLifeCycle webLifeCycle = agentWeb.getWebLifeCycle();
            if (webLifeCycle != null) webLifeCycle.onResume();
        }
        super.onResume();
    }


    public static final int DEFAULT_VALUE = 0;
}
