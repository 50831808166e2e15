package com.evbelor.hmark.toc.model.bean.template.item;

/**
 * Declares no members and adds nothing to TemplateQrCode.
 */
public final class TemplateQrCodeKt {}
