/*
 * Publishes a decoded template to the UI by replacing loadState with a new TemplateUiState holding
 * it.
 */
package com.evbelor.hmark.toc.template.viewmodel

import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode

/**
 * 解析模板
 *
 * @see TemplateFunViewModel.analyseTemplateFile
 */
internal fun TemplateFunViewModel.analyseTemplateLambda(it: TemplateDecode) {
    loadState.value = TemplateUiState(templateDecode = it)
}
