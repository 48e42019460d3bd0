/*
 * Routes data-binding lookups for this module. collectDependencies gives the framework two other
 * mappers, and the lookups here read three static tables that are filled once in static
 * initialisers and never changed by the shown code. getDataBinder reads bindingFlagsByViewId,
 * getLayoutId reads LayoutIds.layoutIdsByName, and convertBrIdToString reads BrIdNames.brIdNames.
 */
package com.huawei.ethiopia.ethiopialib;

import android.util.SparseArray;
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
   * Keyed by layout id, and empty here. SparseIntArray.get yields 0 for a missing key, and both
   * getDataBinder methods treat 0 as "skip the tag check".
   */
  public static final SparseIntArray bindingFlagsByViewId;

  static {
    bindingFlagsByViewId = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 counts the recycler-adapter library's mapper too, which is not added: its
    // served version has none, and none of its layouts is data-bound.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the table empty, every id reads 0 here, so the tag check is skipped and null is
    // returned.
    int localizedLayoutId = bindingFlagsByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingFlagsByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null is answered with 0 before the map is queried. An unknown name also gives 0 through the
    // null check below, because unboxing a null tmpVal would throw.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Yields null for any id other than 0, which maps to "_all".
    String tmpVal = BrIdNames.brIdNames.get(id);
    return tmpVal;
  }

  public static final class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }
}
