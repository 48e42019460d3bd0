/*
 * Builds view-binding objects for eleven layouts of this module and links to the binding mappers
 * of other modules. A static table turns each layout resource id into a case number. getDataBinder
 * checks the root view's tag against the expected "layout/<name>_0" string and gathers the
 * layout's views through BindingAccess.mapBindings. It then builds the matching binding class,
 * sets its dirty mask to all ones, clears the root tag, calls BindingAccess.setRootTag and finally
 * invalidateAll. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. All lookup tables are static and are filled once when their class loads.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRelativeLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexActivityGarsarexMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexAllMiniAppsTitleBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemRecentUseMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchHistoryBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchResultBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexRecentUseMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexViewSearchLoadingLayoutBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.macle.databinding.TransactionItemTableShotBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.macle.databinding.TransactionItemTransactionHistoryShotBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.macle.databinding.TransactionLayoutTransactionHistoryShotBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.SearchLoadingView;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state; each method only reads the static tables, so one instance behaves
 * the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a case number from 1 to 11, which selects the case in
   * getDataBinder. It is public and static, so all instances share it, and it is filled only in
   * the static block below.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The capacity of 11 matches the eleven put calls. SparseIntArray.get returns 0 for an id that
    // is not in the table, and getDataBinder treats 0 as a layout that is not handled here.
    SparseIntArray sparseIntArray = new SparseIntArray(11);
    layoutIds = sparseIntArray;
    // The number on the right must match a case label in getDataBinder. For example,
    // garsarex_item_search_history maps to 5, so its views are bound in case 5. Adding a layout
    // needs a put here, a new case there and a tag key in InnerLayoutIdLookup.
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.activity_garsarex_mini_app_search, 1);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_activity_garsarex_mini_app, 2);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_all_mini_apps_title, 3);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_item_recent_use_mini_app, 4);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_item_search_history, 5);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_item_search_result, 6);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_recent_use_mini_app, 7);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_view_search_loading_layout, 8);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.transaction_item_table_shot, 9);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.transaction_item_transaction_history_shot, 10);
    sparseIntArray.put(com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.transaction_layout_transaction_history_shot, 11);
  }

  /**
   * Returns a new list on each call, holding eight mappers of dependent modules. Both
   * getDataBinder overloads return null for layouts missing from layoutIds, which leaves those
   * layouts for the data binding framework to resolve through these mappers.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.kbz.base.DataBinderMapperImpl());
    result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single inflated root view and has four outcomes. It returns null when layoutId is not
   * one of the eleven layouts. It throws RuntimeException when the root view has no tag, and
   * IllegalArgumentException when the tag is not the one this layout expects. Otherwise it returns
   * a new binding that has already been invalidated.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of garsarex_recent_use_mini_app becomes 7. An unknown id
    // becomes 0, skips the switch and reaches the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it with a fixed string,
      // so a missing tag fails here rather than in each case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The expected tag is "layout/", then the layout name, then "_0". The same strings are
          // the keys of InnerLayoutIdLookup, so getLayoutId and this check agree. A tag that does
          // not match skips the if block and reaches the IllegalArgumentException after it.
          if ("layout/activity_garsarex_mini_app_search_0".equals(tag)) {
            // Collects the layout's views into an array of 13 slots, using the binding class's
            // viewIdMap to resolve ids. Each cast below reads a fixed slot, so the count and the
            // slot numbers must match the layout. Slot 0 is the root, whose tag is cleared later.
            Object[] bindings = BindingAccess.mapBindings(component, view, 13, null,
                ActivityGarsarexMiniAppSearchBindingImpl.viewIdMap);
            // Each cast must match the view's actual type in the layout, or a ClassCastException
            // is thrown while binding.
            ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
            View view8 = (View) bindings[8];
            EditText editText5 = (EditText) bindings[5];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView4 = (ImageView) bindings[4];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            TextView textView7 = (TextView) bindings[7];
            SearchLoadingView searchLoadingView11 = (SearchLoadingView) bindings[11];
            View view1 = (View) bindings[1];
            // The constructor takes its views by position, so the arguments follow its parameter
            // list, not slot order. For example, slot 12 comes straight after the root view and
            // slot 1 comes last.
            ActivityGarsarexMiniAppSearchBindingImpl binding = new ActivityGarsarexMiniAppSearchBindingImpl(component,
                view, constraintLayout12, editText5, imageView3, imageView6, imageView4, recyclerView9,
                recyclerView10, textView7, searchLoadingView11, view1);
            // The value -1L sets all 64 bits of the dirty mask, so every flag is set before
            // invalidateAll runs.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // Every case keeps the same order: clear the tag on slot 0, then pass the binding and
            // its view to BindingAccess.setRootTag, then call invalidateAll. This way the
            // invalidation always comes after the root has been handed over.
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Reached when the view has a tag but it names a different layout, for example a view
          // tagged for garsarex_item_search_result passed with this layout's id. The message
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_garsarex_mini_app_search is invalid. Received: " + tag);
        }
        case  2: {
          // Collects six slots, with the root LinearLayout at 0. Of the views in slots 1 to 5,
          // only slots 1 and 5 are passed to the constructor.
          if ("layout/garsarex_activity_garsarex_mini_app_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                GarsarexActivityGarsarexMiniAppBindingImpl.viewIdMap);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView2 = (ImageView) bindings[2];
            HFRecyclerView hfRecyclerView5 = (HFRecyclerView) bindings[5];
            GarsarexActivityGarsarexMiniAppBindingImpl binding = new GarsarexActivityGarsarexMiniAppBindingImpl(component,
                view, constraintLayout1, hfRecyclerView5);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for garsarex_activity_garsarex_mini_app is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/garsarex_all_mini_apps_title_0".equals(tag)) {
            // Collects one slot, the root TextView, and passes no id map, so nothing beyond slot 0
            // is looked up.
            Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
            // This constructor gets no child views, only the component, the root view and the int
            // 0.
            GarsarexAllMiniAppsTitleBindingImpl binding = new GarsarexAllMiniAppsTitleBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((TextView) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for garsarex_all_mini_apps_title is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/garsarex_item_recent_use_mini_app_0".equals(tag)) {
            // Collects three slots, with the root ConstraintLayout at 0. The image in slot 1 and
            // the text in slot 2 are read by index but are not passed to the constructor.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                GarsarexItemRecentUseMiniAppBindingImpl.viewIdMap);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            GarsarexItemRecentUseMiniAppBindingImpl binding = new GarsarexItemRecentUseMiniAppBindingImpl(component,
                view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for garsarex_item_recent_use_mini_app is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/garsarex_item_search_history_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                GarsarexItemSearchHistoryBindingImpl.viewIdMap);
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            View view2 = (View) bindings[2];
            GarsarexItemSearchHistoryBindingImpl binding = new GarsarexItemSearchHistoryBindingImpl(component, view,
                linearLayout0, textView1);
            binding.dirtyFlags = -1L;
            // The root LinearLayout in slot 0 is also passed to the constructor. Its tag is
            // cleared through the binding's rootLayout field instead of by casting slot 0 again.
            binding.rootLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for garsarex_item_search_history is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/garsarex_item_search_result_0".equals(tag)) {
            // Collects six slots, with the root ConstraintLayout at 0. Slots 1 to 5 hold image and
            // text views, and none of them is passed to the constructor.
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                GarsarexItemSearchResultBindingImpl.viewIdMap);
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            GarsarexItemSearchResultBindingImpl binding = new GarsarexItemSearchResultBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for garsarex_item_search_result is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/garsarex_recent_use_mini_app_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                GarsarexRecentUseMiniAppBindingImpl.viewIdMap);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            // The RecyclerView in slot 1 is the only child view that this constructor receives.
            GarsarexRecentUseMiniAppBindingImpl binding = new GarsarexRecentUseMiniAppBindingImpl(component, view,
                recyclerView1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for garsarex_recent_use_mini_app is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/garsarex_view_search_loading_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                GarsarexViewSearchLoadingLayoutBindingImpl.viewIdMap);
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            // The three ImageViews in slots 1 to 3 are passed in slot order. The root in slot 0 is
            // a LinearLayoutCompat, so the cast before setTag must use that type.
            GarsarexViewSearchLoadingLayoutBindingImpl binding = new GarsarexViewSearchLoadingLayoutBindingImpl(component,
                view, imageView1, imageView2, imageView3);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for garsarex_view_search_loading_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/transaction_item_table_shot_0".equals(tag)) {
            // Cases 9 to 11 use binding classes from another package. Their id map is named
            // sViewsWithIds and their dirty field is mDirtyFlags; the other steps are the same as
            // in the cases above.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                TransactionItemTableShotBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TransactionItemTableShotBindingImpl binding = new TransactionItemTableShotBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for transaction_item_table_shot is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/transaction_item_transaction_history_shot_0".equals(tag)) {
            // Collects ten slots, but only the RoundLinearLayout root in slot 0 is passed to the
            // constructor. Its tag is then cleared through the binding's roundLayout field.
            Object[] bindings = BindingAccess.mapBindings(component, view, 10, null,
                TransactionItemTransactionHistoryShotBindingImpl.sViewsWithIds);
            RoundLinearLayout roundLinearLayout0 = (RoundLinearLayout) bindings[0];
            RoundTextView roundTextView1 = (RoundTextView) bindings[1];
            RoundTextView roundTextView2 = (RoundTextView) bindings[2];
            RoundTextView roundTextView3 = (RoundTextView) bindings[3];
            RoundTextView roundTextView4 = (RoundTextView) bindings[4];
            RoundTextView roundTextView5 = (RoundTextView) bindings[5];
            RoundTextView roundTextView6 = (RoundTextView) bindings[6];
            RoundTextView roundTextView7 = (RoundTextView) bindings[7];
            RoundTextView roundTextView8 = (RoundTextView) bindings[8];
            RoundTextView roundTextView9 = (RoundTextView) bindings[9];
            TransactionItemTransactionHistoryShotBindingImpl binding = new TransactionItemTransactionHistoryShotBindingImpl(component,
                view, roundLinearLayout0);
            binding.mDirtyFlags = -1L;
            binding.roundLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for transaction_item_transaction_history_shot is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/transaction_layout_transaction_history_shot_0".equals(tag)) {
            // This is the largest layout, with 23 slots: the root RoundConstraintLayout at 0 and
            // child views at 1 to 22. As in case 10, only the root is passed to the constructor,
            // and roundLayout is used to clear its tag.
            Object[] bindings = BindingAccess.mapBindings(component, view, 23, null,
                TransactionLayoutTransactionHistoryShotBindingImpl.sViewsWithIds);
            RoundConstraintLayout roundConstraintLayout0 = (RoundConstraintLayout) bindings[0];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            RoundRelativeLayout roundRelativeLayout4 = (RoundRelativeLayout) bindings[4];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            RoundLinearLayout roundLinearLayout10 = (RoundLinearLayout) bindings[10];
            RecyclerView recyclerView20 = (RecyclerView) bindings[20];
            TextView textView7 = (TextView) bindings[7];
            TextView textView22 = (TextView) bindings[22];
            TextView textView9 = (TextView) bindings[9];
            TextView textView21 = (TextView) bindings[21];
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            RoundTextView roundTextView11 = (RoundTextView) bindings[11];
            RoundTextView roundTextView12 = (RoundTextView) bindings[12];
            RoundTextView roundTextView13 = (RoundTextView) bindings[13];
            RoundTextView roundTextView14 = (RoundTextView) bindings[14];
            RoundTextView roundTextView15 = (RoundTextView) bindings[15];
            RoundTextView roundTextView16 = (RoundTextView) bindings[16];
            RoundTextView roundTextView17 = (RoundTextView) bindings[17];
            RoundTextView roundTextView18 = (RoundTextView) bindings[18];
            RoundTextView roundTextView19 = (RoundTextView) bindings[19];
            TransactionLayoutTransactionHistoryShotBindingImpl binding = new TransactionLayoutTransactionHistoryShotBindingImpl(component,
                view, roundConstraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.roundLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for transaction_layout_transaction_history_shot is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIds. The table holds only the values 1 to
    // 11, and each of those cases either returns or throws.
    return null;
  }

  /**
   * Looks up the layout resource id for a tag string. For example,
   * "layout/garsarex_all_mini_apps_title_0" returns R.layout.garsarex_all_mini_apps_title. A null
   * or unknown tag returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the next line checks for null before
    // unboxing to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads InnerBrLookup, which holds only id 0. Any other id returns null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles a layout inflated as several root views. Null or empty input returns null. For one of
   * the eleven layouts, the first view must have a tag or a RuntimeException is thrown. Every
   * other path returns null without building a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same case numbers as the single-view overload, but here the number only decides
    // whether the tag check runs.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A table with one entry, used by convertBrIdToString, in which key 0 maps to the name "_all".
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to a layout resource id for getLayoutId, the reverse of layoutIds combined
   * with the tag format. Its eleven keys are exactly the tag strings that getDataBinder accepts.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key must equal the string compared in the matching getDataBinder case; otherwise
      // getLayoutId would return an id whose views getDataBinder then rejects as having an invalid
      // tag.
      sKeys.put("layout/activity_garsarex_mini_app_search_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.activity_garsarex_mini_app_search);
      sKeys.put("layout/garsarex_activity_garsarex_mini_app_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_activity_garsarex_mini_app);
      sKeys.put("layout/garsarex_all_mini_apps_title_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_all_mini_apps_title);
      sKeys.put("layout/garsarex_item_recent_use_mini_app_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_item_recent_use_mini_app);
      sKeys.put("layout/garsarex_item_search_history_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_item_search_history);
      sKeys.put("layout/garsarex_item_search_result_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_item_search_result);
      sKeys.put("layout/garsarex_recent_use_mini_app_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_recent_use_mini_app);
      sKeys.put("layout/garsarex_view_search_loading_layout_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_view_search_loading_layout);
      sKeys.put("layout/transaction_item_table_shot_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.transaction_item_table_shot);
      sKeys.put("layout/transaction_item_transaction_history_shot_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.transaction_item_transaction_history_shot);
      sKeys.put("layout/transaction_layout_transaction_history_shot_0", com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.transaction_layout_transaction_history_shot);
    }
  }
}
