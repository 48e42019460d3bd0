/*
 * Acts as the top-level data-binding mapper: it has no layouts of its own and mainly lists the
 * modules' mappers in collectDependencies. Both lookup tables are empty, and the BR table holds
 * only id 0. As a result, layout lookups return 0, both getDataBinder overloads return null, and
 * BR id 0 resolves to "_all". A null binder lets data binding look in the listed dependency
 * mappers instead.
 */
package com.huawei.ethiopia.allmodule;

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
   * SparseIntArray.get returns 0 for a missing key, so with this empty table every layout id maps
   * to 0 and counts as not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for layouts found in the table; with an empty table it is skipped
    // and the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as does any tag not in the empty map, for example "layout/foo_0".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id, so only 0 yields a name ("_all").
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // One mapper is created per module, including the library's base adapters, and the order of
    // the list is the order of these calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.bank.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.customer.digitalpayment.miniapp.garsarex.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.homev6.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.login_module.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.topup.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.finance.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
    result.add(new com.huawei.kbz.base.DataBinderMapperImpl());
    result.add(new com.huawei.kbz.chat.DataBinderMapperImpl());
    result.add(new com.huawei.module_basic_ui.DataBinderMapperImpl());
    result.add(new com.huawei.module_cash.DataBinderMapperImpl());
    result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    result.add(new com.huawei.qrcode.DataBinderMapperImpl());
    result.add(new com.huawei.requestmoney.DataBinderMapperImpl());
    result.add(new com.huawei.webview.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the shared "_all" entry.
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
