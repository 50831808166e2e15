package com.evbelor.hmark.toc.model.bean.insert;

/**
 * common type of all insert data
 */
public interface IInsertElement {
}
