/*
 * initView hands the adapter to the layout, and initData fills it from PrinterCatalog's series
 * names. A tap on a row reaches selectSeries through the adapter's callback. selectSeries records
 * the choice and routes to the main page. The Connect label is looked up by id rather than through
 * the binding, both for its text and for its click.
 */
package com.evbelor.hmark.toc.ui.series

import android.content.Intent
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.hmark.toc.adapter.SeriesSelectAdapter
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.binding.ActionItemBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.common.EmptyNavigationCallback
import com.evbelor.lib.mvvm.ext.singleClick

/**
 * The printer model (series) selection: lists the catalog's series; a tap saves the series as the
 * selected model and goes on to the main page (or back to it when it is already open). "Connect"
 * opens the printer search, which goes on to the main page after a connect (from = 34).
 */
@Route(path = "/AppINTL/SelectModel")
class SeriesSelectActivity : BaseVBActivity<ActionItemBinding>(R.layout.series_select_activity) {

    /**
     * Created with the activity, before the binding exists. The lambda forwards the tapped series
     * name to selectSeries.
     */
    private val seriesAdapter = SeriesSelectAdapter { series -> selectSeries(series) }

    override fun initListeners() {
        // The back icon acts like the system back key.
        binding.ivIcon.singleClick { onBackPressed() }
        ActivityCompat.requireViewById<TextView>(this, R.id.tvConnect).singleClick {
            // Navigating with this activity as context opens the search page above this screen, so
            // the page returns here if it is left without connecting.
            ARouter.getInstance().build("/App/SearchPrinter").withInt("from", 34).navigation(this)
        }
    }

    override fun initView() {
        binding.tvLabel.setText(R.string.series_select_title)
        ActivityCompat.requireViewById<TextView>(this, R.id.tvConnect).setText(R.string.series_select_connect)
        binding.setItem(seriesAdapter)
    }

    override fun initData() {
        // The adapter receives the catalog's full list of series names on every initData.
        seriesAdapter.setList(PrinterCatalog.INSTANCE.getAllSeriesNames())
    }

    private fun selectSeries(series: String) {
        // The title is applied before routing, so the main page already sees the new model when it
        // arrives.
        PrinterCatalog.INSTANCE.applyPrinterTitle(series)
        // An open main page is brought back (this screen above it is cleared), else one is started.
        ARouter.getInstance().build("/App/Main")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this, object : EmptyNavigationCallback() {
                // This screen closes only after the main page has been reached. If routing does
                // not arrive, it stays open.
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
    }
}
