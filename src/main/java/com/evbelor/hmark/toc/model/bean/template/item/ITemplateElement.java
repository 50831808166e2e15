package com.evbelor.hmark.toc.model.bean.template.item;

import android.os.Parcelable;

/**
 * 模板的元素
 */
public interface ITemplateElement extends Parcelable {

}
