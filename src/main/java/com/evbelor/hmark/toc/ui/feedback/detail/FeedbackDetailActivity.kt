/*
 * Shows one feedback entry. initView reads the entry id and sets up the status bar and toolbar.
 * initListeners observes the view model's uiState, and initData asks the view model for that id's
 * detail. Each state is handled field by field: a loading text opens the loading dialog and its
 * absence closes it, an error opens a tip, and a detail is drawn by show. show fills the status
 * texts, model, type, scene, time and description, up to three pictures and the reply.
 */
package com.evbelor.hmark.toc.ui.feedback.detail

import android.view.View
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.evbelor.hmark.toc.binding.DetailBaseBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.FeedbackDetail
import com.evbelor.hmark.toc.widget.TipDialog
import com.evbelor.hmark.toc.widget.LoadingDialog
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.gyf.immersionbar.ImmersionBar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One feedback entry (extra id, from the history list): its status, model, type, scene, time,
 * description, up to three pictures and the reply.
 */
@Route(path = "/App/FeedbackDetail")
class FeedbackDetailActivity : BaseVBActivity<DetailBaseBinding>(R.layout.feedback_detail_activity) {
    /**
     * Stays 0 when no id reaches the activity.
     */
    @JvmField
    @Autowired(name = "id")
    var feedbackId: Int = 0

    private val viewModel: FeedbackDetailViewModel by viewModel()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val messageDialog by lazy { TipDialog(this) }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.primary_color)
            statusBarDarkFont(true)
            init()
        }
        // Reading the extra sets the id whether or not the Autowired injection has run; a missing
        // extra keeps the current value as default.
        feedbackId = intent.getIntExtra("id", feedbackId)
        setSupportActionBar(binding.mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.mToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initListeners() {
        // The fields are checked independently, so one state can close the loading dialog and draw
        // the detail at the same time.
        viewModel.uiState.observe(this) { state ->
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
            state.feedbackDetail?.let { show(it) }
        }
    }

    override fun initData() {
        // The detail comes back through uiState, which initListeners observes.
        viewModel.getFeedbackDetail(feedbackId)
    }

    private fun show(detail: FeedbackDetail) = with(binding) {
        // Status 1 is in progress; any other value is solved, as in the history list.
        val inSolution = detail.status == 1
        mTvProcessStatus.setText(
            if (inSolution) R.string.feedback_history_status_in_solution else R.string.feedback_history_status_solved
        )
        mTvProcessStatusNext.setText(
            if (inSolution) R.string.feedback_history_status_next_in_solution else R.string.feedback_history_status_next_solved
        )
        // Only the in-progress status marks the next-step text as selected.
        mTvProcessStatusNext.isSelected = inSolution
        mTvPrinterModel.text = detail.printerModel
        mTvType.text = detail.type
        mTvScenes.text = detail.scenes
        // createTime is in seconds.
        mTvDate.text = TimeUtils.date2String(Date(detail.createTime * 1000), "yyyy/MM/dd HH:mm:ss")
        mTvDescribe.text = detail.describe
        // Empty parts are dropped. "a.png,,b.png" gives two URLs, and a null field gives "" and
        // then none, so the picture area is hidden.
        val images = detail.imageData.orEmpty().split(',').filter { it.isNotEmpty() }
        mLlImageArea.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        // Only the first three URLs are shown; a view without a URL gets no load call.
        listOf<ImageView>(mIvImage1, mIvImage2, mIvImage3).forEachIndexed { index, view ->
            images.getOrNull(index)?.let { url ->
                view.load(url) {
                    // The corner radius is 2 dp, converted to pixels for the current screen
                    // density.
                    transformations(RoundedCornersTransformation(ConvertUtils.dp2px(2f).toFloat()))
                }
            }
        }
        // A null reply counts as empty and hides the reply area.
        val reply = detail.reply.orEmpty()
        mLlReplyArea.visibility = if (reply.isEmpty()) View.GONE else View.VISIBLE
        mTvReply.text = reply
    }
}
