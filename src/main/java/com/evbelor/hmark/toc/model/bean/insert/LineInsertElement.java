package com.evbelor.hmark.toc.model.bean.insert;

/**
 * line insert data
 */
public final class LineInsertElement implements IInsertElement {
}
