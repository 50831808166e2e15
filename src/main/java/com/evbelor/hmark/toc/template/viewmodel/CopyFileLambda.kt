package com.evbelor.hmark.toc.template.viewmodel

import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * 用目标文件名处理临时文件
 *
 * @see TemplateFunViewModel.downloadCoroutine
 */
internal val copyFileLambda = { from: File, to: File -> FileUtils.rename(from, to.name) }
