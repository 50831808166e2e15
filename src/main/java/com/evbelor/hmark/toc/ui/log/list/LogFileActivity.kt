/*
 * Shows the app's log files in a list, newest first. initView binds the list page to the adapter
 * and wires the toolbar's back navigation. initData lists and sorts the files on a background
 * dispatcher, then hands the result to the same adapter on the main thread. Item clicks reach
 * ItemClickListener.
 */
package com.evbelor.hmark.toc.ui.log.list

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.evbelor.hmark.toc.adapter.LogFileAdapter
import com.evbelor.hmark.toc.binding.ListPageBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/App/LogFile")
class LogFileActivity : BaseVBActivity<ListPageBinding>(R.layout.log_file_activity) {

  /**
   * The adapter is lazy, so initView and initData share one instance whichever touches it first.
   * Inside apply, the click listener receives this adapter.
   */
  private val adapterLazy = lazy { LogFileAdapter().apply { setOnItemClickListener(ItemClickListener(this)) } }

  override fun initData() {
    lifecycleScope.launch(Dispatchers.Main) {
      withContext(Dispatchers.Default) {
        // Listing and sorting run on Default. The sorted copy is returned to the Main coroutine,
        // and setList is only called there.
        LogUtils.getLogFiles().sortedWith(LogFileModifiedComparator()).toMutableList()
      }.let { adapterLazy.value.setList(it) }
    }
  }

  override fun initView() {
    ImmersionBar.with(this).run {
      statusBarColor(R.color.primary_color)
      statusBarDarkFont(true)
      init()
    }
    binding.setItem(adapterLazy.value)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    binding.toolbar.setNavigationOnClickListener(BackClickListener(this))
  }

  override fun initListeners() {
  }

  // Newest log files first.
  private class LogFileModifiedComparator : Comparator<File> {
    /**
     * Arguments are swapped so later timestamps sort first. For files modified at 200 and 100,
     * compare gives compareValues(100, 200) < 0, so the 200 file comes first.
     */
    override fun compare(o1: File, o2: File): Int =
      compareValues(o2.lastModified(), o1.lastModified())
  }

  companion object {
    const val NONE = 0
  }
}
