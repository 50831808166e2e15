/*
 * When invoked, it reads the item at a fixed adapter position and passes it to the activity's view
 * model through selectTemplate. The item is read at invoke time, so the adapter must still hold an
 * item at that position.
 */
package com.evbelor.hmark.toc.ui.template.main;

import com.evbelor.hmark.toc.adapter.TemplateFunDataAdapter;
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem;

import kotlin.jvm.functions.Function0;

final class DataItemClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
   final TemplateFunMainActivity activity;
   final TemplateFunDataAdapter adapter;
   final int position;

   DataItemClickAction(TemplateFunMainActivity activity, TemplateFunDataAdapter adapter, int position) {
      super(0);
      this.activity = activity;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public Object invoke() {
      TemplateFunMainActivity.viewModelOf(this.activity).selectTemplate((TemplateFunDataItem)this.adapter.getData().get(this.position));
      return kotlin.Unit.INSTANCE;
   }
}
