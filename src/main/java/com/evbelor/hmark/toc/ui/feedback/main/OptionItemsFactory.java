/*
 * Turns every model string from PrinterCatalog.getAllSeriesModels() into a TypeSelectItem whose
 * label and value are both that string, kept in catalog order with duplicates included, and
 * returns a mutable list. An empty catalog yields an empty list, which means no model is
 * preselected and the options popup never opens.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class OptionItemsFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final OptionItemsFactory instance = new OptionItemsFactory();

    OptionItemsFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Iterable models = PrinterCatalog.INSTANCE.getAllSeriesModels();
        Collection items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
        Iterator iterator = models.iterator();
        while (iterator.hasNext()) {
            String model = (String) iterator.next();
            items.add(new TypeSelectItem(model, model));
        }
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
