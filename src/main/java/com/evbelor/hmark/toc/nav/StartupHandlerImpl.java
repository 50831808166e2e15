/*
 * Startup steps: choosing which printer series to resume with, routing to the first page, and
 * initialising the editor and the Umeng analytics and remote-config SDKs. getSavedSeries reads
 * MmkvStore and checks the result against PrinterCatalog. navigateHome picks its route from App's
 * message live data. initAnalytics runs its setup synchronously and then invokes the callback.
 */
package com.evbelor.hmark.toc.nav;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.EditorInitializer;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.commonsdk.UMConfigure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The StartupHandlerImpl is an logic implement of the StartupHandler.
 */
public final class StartupHandlerImpl implements StartupHandler {

    @Override
    public String getSavedSeries() {
        String series = null;
        // A stored model takes priority over a stored series. If the model is listed in
        // getAllSeriesModels, it is cleared and mapped to its series key. Otherwise, as when no
        // model is stored, the stored series is used.
        String model = MmkvStore.getPrinterModel();
        if (model != null) {
            PrinterCatalog catalog = PrinterCatalog.INSTANCE;
            // A saved model that belongs to a known series is replaced by that series
            if (catalog.getAllSeriesModels().contains(model)) {
                // After clearing, a later call no longer finds this model and reads
                // getPrinterSeries instead.
                MmkvStore.clearPrinterModel();
                series = catalog.findSeriesKey(model);
            } else {
                series = MmkvStore.getPrinterSeries();
            }
        } else {
            series = MmkvStore.getPrinterSeries();
        }
        // Whichever path produced series, it is returned only if getAllSeriesNames still lists it.
        // A null or unlisted series gives null.
        if (series != null) {
            PrinterCatalog catalog = PrinterCatalog.INSTANCE;
            if (catalog.getAllSeriesNames().contains(series)) {
                return series;
            }
        }
        return null;
    }

    @Override
    public void navigateHome() {
        // With no model selected in the message live data, this routes to model selection
        // instead of the main page. Either way, SplashArrivalCallback runs on arrival.
        ARouter.getInstance()
                .build(
                        App.getMessageLiveData().getValue() == null
                                ? "/AppINTL/SelectModel" : "/App/Main")
                .navigation(App.Companion.getContext(), new SplashArrivalCallback());
    }

    @Override
    public void initAnalytics(Function0<Unit> callback) {
        new EditorInitializer().initEditor(App.Companion.getContext());
        // Consent is reported as granted before UMConfigure.init runs below.
        UMConfigure.submitPolicyGrantResult(App.Companion.getContext(), true);
        UMConfigure.setLogEnabled(false);
        UMRemoteConfig.getInstance().init(App.Companion.getContext());
        UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(true).build());

        UMConfigure.init(App.Companion.getContext(), "YOUR_UMENG_APP_KEY", "intl", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        // The callback runs on the calling thread only after every setup call has returned. If any
        // of them throws, it is skipped.
        callback.invoke();
    }
}
