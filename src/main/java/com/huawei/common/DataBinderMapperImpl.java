/*
 * Turns layout resource IDs and root-view tags into data binding objects for this module's two
 * layouts, the date picker dialog and the display item. getDataBinder converts the layout ID into
 * a local number through layoutIds, requires the root view's tag to equal the expected
 * "layout/<name>_0" string, then maps child views and builds the matching binding class.
 * getLayoutId does the reverse lookup from tag to layout ID through InnerLayoutIdLookup, and
 * convertBrIdToString resolves binding field IDs through InnerBrLookup. collectDependencies adds
 * the base adapters mapper so its bindings can be found as well.
 */
package com.huawei.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.databinding.CommonDialogDatePickerBindingImpl;
import com.huawei.common.databinding.CommonItemDisplayBindingImpl;
import com.huawei.common.widget.DisplayView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_COMMONDIALOGDATEPICKER = 1;

  private static final int LAYOUT_COMMONITEMDISPLAY = 2;

  /**
   * Maps each layout resource ID to its local number. It is filled once in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.common_dialog_date_picker, LAYOUT_COMMONDIALOGDATEPICKER);
    layoutIds.put(R.layout.common_item_display, LAYOUT_COMMONITEMDISPLAY);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID gives 0 here and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGDATEPICKER: {
          // Only the "_0" tag variant is accepted. Any other tag throws, and the message includes
          // the tag received.
          if ("layout/common_dialog_date_picker_0".equals(tag)) {
            // Collects views into an array of 8 slots, with index 0 holding the root
            // RoundConstraintLayout and indices 1 to 7 holding the child views cast below.
            Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, CommonDialogDatePickerBindingImpl.sViewsWithIds);
            LoadingButton loadingButton = (LoadingButton) bindings[7];
            RoundTextView roundTextView = (RoundTextView) bindings[1];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            TextView textView = (TextView) bindings[2];
            WheelPicker wheelPicker1 = (WheelPicker) bindings[6];
            WheelPicker wheelPicker2 = (WheelPicker) bindings[5];
            WheelPicker wheelPicker3 = (WheelPicker) bindings[4];
            CommonDialogDatePickerBindingImpl binding = new CommonDialogDatePickerBindingImpl(component, view, 0);
            // Setting every bit of the dirty flags marks all binding expressions as needing an
            // update.
            binding.mDirtyFlags = -1L;
            ((RoundConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDISPLAY: {
          if ("layout/common_item_display_0".equals(tag)) {
            // A one-slot array whose index 0 is the root DisplayView, with no extra ID table.
            DisplayView displayView = (DisplayView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
            CommonItemDisplayBindingImpl binding = new CommonItemDisplayBindingImpl(component, view, displayView);
            binding.mDirtyFlags = -1L;
            binding.displayView.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_item_display is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked. Neither layout is built from
    // several roots, so a tagged view still gets null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only ID 0 maps to "_all"; SparseArray.get returns null for any other ID.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  public static final class InnerBrLookup {
    /**
     * Maps binding field IDs to their names, used by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps root-view tag strings to layout resource IDs, the reverse of the tags checked in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_dialog_date_picker_0", R.layout.common_dialog_date_picker);
      sKeys.put("layout/common_item_display_0", R.layout.common_item_display);
    }
  }
}
