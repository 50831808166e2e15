package com.evbelor.hmark.toc.ui.feedback.main;

import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;

import g.t.c.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds one item per catalog series model, using the model string as both label and value. The
 * activity treats a single entry as an automatic choice.
 */
final class OptionItemsFactory extends l_2 implements g.t.b.a {
    public static final OptionItemsFactory instance = new OptionItemsFactory();

    OptionItemsFactory() {
        super(0);
    }

    @Override
    public Object p() {
        Iterable models = PrinterCatalog.instance.getAllSeriesModels();
        Collection items = new ArrayList(g.o.g_2.c(models, 10));
        Iterator iterator = models.iterator();
        while (iterator.hasNext()) {
            String model = (String) iterator.next();
            items.add(new TypeSelectItem(model, model));
        }
        return g.o.g_2.Y(items);
    }
}
