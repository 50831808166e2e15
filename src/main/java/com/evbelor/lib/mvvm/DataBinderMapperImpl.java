/*
 * A data binding mapper for a module with no layouts of its own. Both lookup tables are empty, so
 * binder lookups return null and layout-id lookups return 0, and real bindings come from the
 * mapper that collectDependencies returns.
 */
package com.evbelor.lib.mvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout id to a flag. SparseIntArray.get returns 0 for a missing key, so with no entries
   * the tag check never throws.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views != null && views.length != 0) {
      if(tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // A null tag gives 0, and so does any tag missing from idMap.
    return tag == null?0:(tmpVal = (Integer)LayoutIdHolder.idMap.get(tag)) == null?0:tmpVal.intValue();
  }

  /**
   * Holder class, so idMap is created only when this class is first used.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> idMap = new HashMap(0);

    private LayoutIdHolder() {
    }
  }
}
