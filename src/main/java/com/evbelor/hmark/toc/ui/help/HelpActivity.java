/*
 * Shows the help guide as a web page inside an AgentWeb container under a toolbar, with entry
 * points to the feedback screens. initView builds the web view and wires the listeners; the
 * agentWeb it creates is then asked first on back presses and key events, and receives the pause,
 * resume and destroy callbacks before the activity's own handling. Until initView has run,
 * agentWeb is null and every override falls back to plain activity behaviour.
 */
package com.evbelor.hmark.toc.ui.help;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.binding.ToolbarLayoutBinding2;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.js.WebJsInterface;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebLifeCycle;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

@Route(path = "/App/Help")
public final class HelpActivity extends BaseVBActivity<ToolbarLayoutBinding2> {
    public static final int DEFAULT_VALUE;
    /**
     * Set once in initView; every later use null-checks it.
     */
    private AgentWeb agentWeb;

    static {
        DEFAULT_VALUE = 0;
    }

    public HelpActivity() {
        super(R.layout.help_activity);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void setRequestedOrientation(int i) {
        // Ignores the requested value and always asks for portrait (1), so callers can't rotate
        // this screen.
        super.setRequestedOrientation(1);
    }

    @Override
    public void initView() {
        Locale locale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
        // When an applied app language is known it is written into the resources' configuration;
        // with none, the configuration is left as is.
        if (locale != null) {
            getResources().getConfiguration().setLocale(locale);
        }
        ImmersionBar statusBar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(statusBar, "this");
        statusBar.statusBarColor(R.color.primary_color);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        ToolbarLayoutBinding2 binding = getBinding();
        setSupportActionBar(binding.tbTitle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.tbTitle.setNavigationOnClickListener(new BackClickListener(this));
        // Builds the web container filling its parent (-1 is MATCH_PARENT for both sides), with a
        // progress indicator in the theme colour, a custom error page, strict security checking, a
        // JavaScript bridge exposed to pages as WebJsInterface, and interception of unknown URLs.
        AgentWeb.PreAgentWeb ready = AgentWeb.with(this).setAgentWebParent(binding.webContainer, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(ContextCompat.getColor(this, R.color.web_indicator_color)).setMainFrameErrorView(R.layout.agentweb_error_page, -1).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).addJavascriptInterface("WebJsInterface", new WebJsInterface()).interceptUnkownUrl().createAgentWeb().ready();
        HelpArticles helpArticles = HelpArticles.INSTANCE;
        // The two compared literals are equal, so the first of the two guide pages is always the
        // one loaded.
        this.agentWeb = ready.go(Intrinsics.areEqual("vendor", "vendor") ? "https://businessapi.example/guide_two/index.html" : "https://businessapi.example/guide_help/index.html");
        AgentWeb agentWeb2 = this.agentWeb;
        if (agentWeb2 != null) {
            WebCreator webCreator = agentWeb2.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    webView.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
                    // Long presses are swallowed and mode 2 (OVER_SCROLL_NEVER) removes the
                    // over-scroll glow.
                    webView.setOverScrollMode(2);
                }
            }
        }
        // Both feedback entries go through ViewClickUtil.singleClick with the shared route-opening
        // callbacks.
        ViewClickUtil.singleClick(binding.ivFeedbackHistory, 0L, false, FeedbackHistoryAction.INSTANCE, 3);
        ViewClickUtil.singleClick(binding.frameContainer, 0L, false, FeedbackMainAction.INSTANCE, 3);
    }

    @Override
    public void onBackPressed() {
        AgentWeb agentWeb2 = this.agentWeb;
        // AgentWeb.back returns true when it stepped back in the page history; only when it can't,
        // or before the web view exists, does the activity close.
        if (agentWeb2 == null || !agentWeb2.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        AgentWeb agentWeb2 = this.agentWeb;
        if (agentWeb2 != null) {
            WebLifeCycle webLifeCycle = agentWeb2.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onDestroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        AgentWeb agentWeb2 = this.agentWeb;
        // Key events reach AgentWeb first; the activity sees them only if AgentWeb doesn't consume
        // them.
        return agentWeb2 != null && agentWeb2.handleKeyEvent(i, keyEvent) ? true : super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onPause() {
        AgentWeb agentWeb2 = this.agentWeb;
        if (agentWeb2 != null) {
            WebLifeCycle webLifeCycle = agentWeb2.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onPause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        AgentWeb agentWeb2 = this.agentWeb;
        if (agentWeb2 != null) {
            WebLifeCycle webLifeCycle = agentWeb2.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onResume();
            }
        }
        super.onResume();
    }
}
