/*
 * Lists the user's feedback history. initView sets up the status bar, the toolbar, the list and
 * its adapter, wires pull-to-refresh to reload, and opens the detail route with the entry's id on
 * a tap. initListeners observes the view model's state: a loading text shows the loading dialog,
 * an error shows a tip, and any state without loading text ends the refresh gesture. initData
 * makes the first request, so later loads go through the same observer.
 */
package com.evbelor.hmark.toc.ui.feedback.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.hmark.toc.adapter.FeedbackHistoryAdapter
import com.evbelor.hmark.toc.binding.ToolbarRecyclerBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.widget.TipDialog
import com.evbelor.hmark.toc.widget.LoadingDialog
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's feedback history (behind the log-in gate, see RouterInterceptorImpl); a tap on an
 * entry opens its detail.
 */
@Route(path = "/App/FeedbackHistory")
class FeedbackHistoryActivity :
    BaseVBActivity<ToolbarRecyclerBinding>(R.layout.feedback_history_activity) {
    private val viewModel: FeedbackHistoryViewModel by viewModel()
    /**
     * A single adapter lives for the whole activity; each new list replaces its content.
     */
    private val adapter = FeedbackHistoryAdapter()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val messageDialog by lazy { TipDialog(this) }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.primary_color)
            statusBarDarkFont(true)
            init()
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter reaches the list through the binding's setViewModel.
        binding.setViewModel(adapter)
        // Pulling down asks for the list again.
        binding.refreshLayout.setOnRefreshListener { viewModel.getFeedbackHistory() }
        // The position indexes the adapter's current list, so the id belongs to the entry that is
        // on screen.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/App/FeedbackDetail")
                .withInt("id", adapter.getItem(position).id)
                .navigation()
        }
    }

    override fun initListeners() {
        viewModel.uiStateLiveData.observe(this) { state ->
            if (state.loadMsg != null) {
                loadingDialog.setMessage(state.loadMsg)
                loadingDialog.show()
            } else if (loadingDialog.isShowing) {
                loadingDialog.cancel()
            }
            state.errorMsg?.let {
                messageDialog.setMessage(it)
                messageDialog.setConfirmButton(R.string.i_know)
                messageDialog.show()
            }
            // An error also ends the refresh, so the pull indicator never stays spinning after a
            // failed load.
            if (state.loadMsg == null) {
                binding.refreshLayout.finishRefresh()
            }
            // A state without a list leaves the current entries in place.
            state.historyList?.let { adapter.setList(it) }
        }
    }

    override fun initData() {
        // The first load. Its answer arrives through the observer registered in initListeners.
        viewModel.getFeedbackHistory()
    }
}
