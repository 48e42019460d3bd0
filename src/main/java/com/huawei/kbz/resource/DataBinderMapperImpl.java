/*
 * Maps data-binding layout tags and BR ids for this module, and hands lookups it cannot answer to
 * the mappers listed in collectDependencies. All its lookup tables start empty except BR id 0.
 * Both getDataBinder overloads return null on every path that does not throw.
 */
package com.huawei.kbz.resource;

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
   * Starts empty; SparseIntArray.get returns 0 for a missing key, so the tag checks below only
   * fire once an entry above 0 is added.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View replacement,
      int indexType) {
    // With no entry for indexType this test is false and the method falls through to null.
    if(viewTagIds.get(indexType) > 0) {
      if(replacement.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] replacements,
      int indexType) {
    // An empty or null array yields null before any index is read, so replacements[0] never goes
    // out of bounds.
    if(replacements == null || replacements.length == 0) {
      return null;
    }
    if(viewTagIds.get(indexType) > 0) {
      if(replacements[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map starts empty, so any tag, null or not, yields 0 until entries are added.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id; only 0 maps to "_all".
    String tmpVal = BrIdMap.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7, but six mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  public static final class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  public static final class BrIdMap {

    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, "_all");
    }
  }
}
