/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.evbelor.hmark.toc.model.bean;

public class EmptyBean {

}
