package com.evbelor.hmark.toc.template.viewmodel

import com.blankj.utilcode.util.h_2
import java.io.File

/**
 * 用目标文件名处理临时文件
 *
 * @see TemplateFunViewModel.downloadCoroutine
 */
internal val copyFileLambda = { from: File, to: File -> h_2.f(from, to.name) }
