package com.evbelor.hmark.toc.ui.template.main;

import com.evbelor.hmark.toc.adapter.TemplateFunDataAdapter;
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem;

import g.t.b.a;

/**
 * Passes the template at position to the activity's view model. The position must still index into
 * the adapter data, or get throws.
 */
final class DataItemClickAction extends g.t.c.l_2 implements a {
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
   public Object p() {
      TemplateFunMainActivity.viewModelOf(this.activity).selectTemplate((TemplateFunDataItem)this.adapter.getData().get(this.position));
      return g.m_2.a;
   }
}
