/*
 * Abstract binding that has no view fields and holds one TemplateFunCategoryItem variable, stored
 * by a subclass through setItem.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.model.bean.TemplateFunCategoryItem;

public abstract class TemplateCategoryBinding extends ViewDataBinding {

	protected TemplateFunCategoryItem item;

    protected TemplateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
        super(_bindingComponent, _root, _localFieldCount
);
    }

	/**
	 * Declared abstract, so how the item is bound depends on the concrete subclass.
	 */
	public abstract void setItem(TemplateFunCategoryItem item);


}
