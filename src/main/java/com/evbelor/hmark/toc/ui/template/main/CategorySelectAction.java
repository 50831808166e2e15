/*
 * Moves the single selection in a category adapter to a fixed position, then reloads the activity
 * for that category. If the item at that position is already selected, invoke does nothing.
 * Otherwise it walks the list once, marks only that index as selected, and redraws only the rows
 * whose flag changed. It then asks the activity to reload the current category.
 */
package com.evbelor.hmark.toc.ui.template.main;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.TemplateFunCategoryAdapter;
import com.evbelor.hmark.toc.model.bean.TemplateFunCategoryItem;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

final class CategorySelectAction extends kotlin.jvm.internal.Lambda implements Function0 {
   final TemplateFunCategoryAdapter adapter;
   final int position;
   final TemplateFunMainActivity activity;

   CategorySelectAction(TemplateFunCategoryAdapter adapter, int position, TemplateFunMainActivity activity) {
      super(0);
      this.adapter = adapter;
      this.position = position;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      if (!((TemplateFunCategoryItem)this.adapter.getData().get(this.position)).getSelected()) {
         Iterable items = this.adapter.getData();
         int selectedPosition = this.position;
         RecyclerView.Adapter recyclerAdapter = this.adapter;
         int index = 0;

         for(Iterator iterator = items.iterator(); iterator.hasNext(); ++index) {
            Object element = iterator.next();
            // The index is an int, so a negative value means it overflowed; the Kotlin helper then
            // throws.
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
               throw null;
            }

            TemplateFunCategoryItem item = (TemplateFunCategoryItem)element;
            boolean selected;
            if (index == selectedPosition) {
               selected = true;
            } else {
               selected = false;
            }

            // For example, a move from row 2 to row 5 redraws only rows 2 and 5.
            if (item.getSelected() != selected) {
               item.setSelected(selected);
               recyclerAdapter.notifyItemChanged(index);
            }
         }

         TemplateFunMainActivity.reloadCurrentCategory(this.activity);
      }

      return kotlin.Unit.INSTANCE;
   }
}
