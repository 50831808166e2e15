/*
 * An empty final class with no fields or methods.
 */
package com.evbelor.hmark.toc.model.bean.insert;

public final class StickInsertElementKt {
}
