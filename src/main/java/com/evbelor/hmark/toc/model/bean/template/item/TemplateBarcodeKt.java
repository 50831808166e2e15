package com.evbelor.hmark.toc.model.bean.template.item;

/**
 * Declares no members; it adds nothing to TemplateBarcode or its parceling.
 */
public final class TemplateBarcodeKt {}
