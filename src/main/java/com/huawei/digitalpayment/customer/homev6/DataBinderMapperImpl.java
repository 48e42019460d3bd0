/*
 * Turns a data-binding request for one of this module's 41 layouts into its binding object.
 * getDataBinder maps the resource id to a local number through sLocalLayoutIds and checks the root
 * view's tag against that layout's tag string. It then has BindingAccess.mapBindings collect an
 * array, and passes chosen slots, cast to their types, to the layout's Impl constructor before
 * tagging the root and invalidating. getLayoutId runs the other way, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The tables and the
 * switch must list the same layouts under matching keys.
 */
package com.huawei.digitalpayment.customer.homev6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityMyUsdBalanceBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityTransactionHistoryListBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.HomeEditFunctionActivityBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ActivityHomeBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentHomeBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentLifeBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentMyBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemEditFavoriteFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeEditFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeFavoriteFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeHeadFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeLifeFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomePinGroupFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemLifeBannerBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemLifeFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionItemBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5MyLoginOutBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5LifeGroupFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ActivitySearchBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6AppsGroupFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6FragmentAppsBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeFooterBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeFooterBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeHeaderBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeHeaderBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomePopularServicesBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemAppsFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemBannerBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemHomePopularServiceFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemMenuPopBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemPayFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6LifeGroupFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6MenuPopLayoutBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionFilterTypeBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionItemRecordsBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionTypeChildBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionTypeGroupBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.FragmentMonthlyConsumptionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.FragmentTransactionReportBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.FragmentTransactionSendGraphBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityTransactionHistoryBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionTitleBarBinding;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.BarViewMine;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.huawei.payment.mvvm.BindingAccess;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module: the home screen, its tabs and their rows. Each layout is
 * bound by its generated Impl from the views its id table and includes name; layouts of other
 * modules go to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource layout id to a local number from 1 to 41, which picks the case in
     * getDataBinder. 41 is only the starting capacity, not a limit. Zero is never stored:
     * SparseIntArray.get returns 0 for an id it lacks, and getDataBinder reads 0 as a layout this
     * mapper does not handle.
     */
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(41);

    static {
        // Each number must equal the case label that binds the same layout. For example,
        // R.layout.homev6_home_header is stored as 22, so case 22 handles it. A new layout needs a
        // fresh positive number here, a case with that label and its tag in InnerLayoutIdLookup;
        // otherwise it ends in the null return or the tag exception.
        sLocalLayoutIds.put(R.layout.activity_my_usd_balance, 1);
        sLocalLayoutIds.put(R.layout.activity_transaction_history_list, 2);
        sLocalLayoutIds.put(R.layout.home_edit_function_activity, 3);
        sLocalLayoutIds.put(R.layout.homev5_activity_home, 4);
        sLocalLayoutIds.put(R.layout.homev5_fragment_home, 5);
        sLocalLayoutIds.put(R.layout.homev5_fragment_life, 6);
        sLocalLayoutIds.put(R.layout.homev5_fragment_my, 7);
        sLocalLayoutIds.put(R.layout.homev5_item_edit_favorite_function, 8);
        sLocalLayoutIds.put(R.layout.homev5_item_home_edit_function, 9);
        sLocalLayoutIds.put(R.layout.homev5_item_home_favorite_function, 10);
        sLocalLayoutIds.put(R.layout.homev5_item_home_function, 11);
        sLocalLayoutIds.put(R.layout.homev5_item_home_head_function, 12);
        sLocalLayoutIds.put(R.layout.homev5_item_home_life_function, 13);
        sLocalLayoutIds.put(R.layout.homev5_item_home_pin_group_function, 14);
        sLocalLayoutIds.put(R.layout.homev5_item_life_banner, 15);
        sLocalLayoutIds.put(R.layout.homev5_item_life_function, 16);
        sLocalLayoutIds.put(R.layout.homev5_item_my_function_item, 17);
        sLocalLayoutIds.put(R.layout.homev5_life_group_function, 18);
        sLocalLayoutIds.put(R.layout.homev6_apps_group_function, 19);
        sLocalLayoutIds.put(R.layout.homev6_fragment_apps, 20);
        sLocalLayoutIds.put(R.layout.homev6_home_footer, 21);
        sLocalLayoutIds.put(R.layout.homev6_home_header, 22);
        sLocalLayoutIds.put(R.layout.homev6_home_popular_services, 23);
        sLocalLayoutIds.put(R.layout.homev6_home_title_bar, 24);
        sLocalLayoutIds.put(R.layout.homev6_item_apps_function, 25);
        sLocalLayoutIds.put(R.layout.homev6_item_banner, 26);
        sLocalLayoutIds.put(R.layout.homev6_item_home_popular_service_function, 27);
        sLocalLayoutIds.put(R.layout.homev6_item_menu_pop, 28);
        sLocalLayoutIds.put(R.layout.homev6_item_pay_function, 29);
        sLocalLayoutIds.put(R.layout.homev6_life_group_function, 30);
        sLocalLayoutIds.put(R.layout.homev6_menu_pop_layout, 31);
        sLocalLayoutIds.put(R.layout.transaction_filter_type, 32);
        sLocalLayoutIds.put(R.layout.transaction_item_records, 33);
        sLocalLayoutIds.put(R.layout.transaction_type_child, 34);
        sLocalLayoutIds.put(R.layout.transaction_type_group, 35);
        // Numbers 36 to 41 do not follow the name order of 1 to 35. Only the pairing of number and
        // case label matters; the order of the puts does not.
        sLocalLayoutIds.put(R.layout.fragment_transaction_send_graph, 36);
        sLocalLayoutIds.put(R.layout.fragment_transaction_report, 37);
        sLocalLayoutIds.put(R.layout.homev5_item_my_function, 38);
        sLocalLayoutIds.put(R.layout.homev5_my_login_out, 39);
        sLocalLayoutIds.put(R.layout.activity_transaction_history, 40);
        sLocalLayoutIds.put(R.layout.homev6_activity_search, 41);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table gives 0, and every stored value is at least 1, so "<=
        // 0" picks out layouts of other modules. Returning null tells the caller this mapper does
        // not know the layout, and the caller can ask another one.
        int localizedLayoutId = sLocalLayoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root tag is the only check that the view was inflated from the expected layout. A
        // view with no tag throws RuntimeException before any case runs, even when the layout id
        // is known.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every case follows one pattern: match the exact tag "layout/<name>_0", build the slot
        // array, construct the Impl, tag the root with it and invalidate. Any other tag, such as
        // one from another variant of the layout, throws IllegalArgumentException naming the
        // layout and the tag received.
        switch (localizedLayoutId) {
            case 1: {
                if ("layout/activity_my_usd_balance_0".equals(tag)) {
                    // Asks for 9 slots and the id table of ActivityMyUsdBalanceBindingImpl, then
                    // passes slots 8, 4, 6 and 7 as a LoadingButton, an ImageView and two
                    // TextViews. Each cast must match what the table puts in that slot, or
                    // ClassCastException is thrown when the layout is bound.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 9, null, ActivityMyUsdBalanceBindingImpl.viewIdMap);
                    ActivityMyUsdBalanceBindingImpl binding = new ActivityMyUsdBalanceBindingImpl(component, view, (LoadingButton) bindings[8], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
                    // Every case runs setRootTag and then invalidateAll. invalidateAll is the
                    // ViewDataBinding call that marks every expression dirty, so the first rebind
                    // writes all bound values, not only those changed later.
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_my_usd_balance is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_transaction_history_list_0".equals(tag)) {
                    // Three slots: slot 2 goes in as the RecyclerView and slot 1 as the
                    // SmartRefreshLayout. The constructor's parameter order, not slot order,
                    // decides which parameter gets which view.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, ActivityTransactionHistoryListBindingImpl.viewIdMap);
                    ActivityTransactionHistoryListBindingImpl binding = new ActivityTransactionHistoryListBindingImpl(component, view, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_transaction_history_list is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/home_edit_function_activity_0".equals(tag)) {
                    // This Impl names its table viewIdToIndex, while case 1 uses viewIdMap. Each
                    // Impl keeps its table under its own name, so the field referenced must belong
                    // to the class of the same case. Of 16 slots, six are passed: 13, 14, 2, 10,
                    // 15 and 4.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 16, null, HomeEditFunctionActivityBindingImpl.viewIdToIndex);
                    HomeEditFunctionActivityBindingImpl binding = new HomeEditFunctionActivityBindingImpl(component, view, (EditText) bindings[13], (ImageView) bindings[14], (ImageView) bindings[2], (RecyclerView) bindings[10], (RecyclerView) bindings[15], (RoundTextView) bindings[4]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_edit_function_activity is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/homev5_activity_home_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, Homev5ActivityHomeBindingImpl.viewIdToIndex);
                    // Slot 3 is passed as a plain View, which accepts any widget. The other five
                    // casts, including the ViewPager2 in slot 1 and the LinearLayouts in slots 2
                    // and 5, need exactly those types.
                    Homev5ActivityHomeBindingImpl binding = new Homev5ActivityHomeBindingImpl(component, view, (ImageView) bindings[4], (ImageView) bindings[6], (View) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (ViewPager2) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_activity_home is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/homev5_fragment_home_0".equals(tag)) {
                    // Unlike the cases above, this one passes includedLayouts. Slots 3 and 4 are
                    // therefore cast to the binding types Homev6HomeHeaderBinding and
                    // Homev6HomeFooterBinding rather than to widgets. Slot 8 is a MarqueeTextView
                    // from viewlib, and slot 5 a plain View.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 9, Homev5FragmentHomeBindingImpl.includedLayouts, Homev5FragmentHomeBindingImpl.viewIdToIndex);
                    Homev5FragmentHomeBindingImpl binding = new Homev5FragmentHomeBindingImpl(component, view, (Homev6HomeFooterBinding) bindings[4], (Homev6HomeHeaderBinding) bindings[3], (HFRecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (MarqueeTextView) bindings[8], (View) bindings[5]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_fragment_home is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/homev5_fragment_life_0".equals(tag)) {
                    // The life tab maps 4 slots, with includes. Slot 1 is cast to
                    // Homev6HomeTitleBarBinding, the type that cases 7 and 20 also receive in slot
                    // 1; slot 3 is the list.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 4, Homev5FragmentLifeBindingImpl.includedLayouts, Homev5FragmentLifeBindingImpl.viewIdToIndex);
                    Homev5FragmentLifeBindingImpl binding = new Homev5FragmentLifeBindingImpl(component, view, (RecyclerView) bindings[3], (Homev6HomeTitleBarBinding) bindings[1], (View) bindings[2]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_fragment_life is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/homev5_fragment_my_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 13, Homev5FragmentMyBindingImpl.includedLayouts, Homev5FragmentMyBindingImpl.viewIdToIndex);
                    // Of nine arguments, eight come from the array. The subtitle TextView alone is
                    // found with findViewById(R.id.tv_subtitle) on the root. findViewById gives
                    // null when there is no such view, and that value reaches the constructor as
                    // is. Slot 1 again carries the title bar's binding.
                    Homev5FragmentMyBindingImpl binding = new Homev5FragmentMyBindingImpl(component, view, (RoundTextView) bindings[6], (RoundImageView) bindings[5], (RoundImageView) bindings[11], (LinearLayoutCompat) bindings[12], (Homev6HomeTitleBarBinding) bindings[1], (TextView) bindings[8], (TextView) view.findViewById(R.id.tv_subtitle), (View) bindings[10], (View) bindings[9]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_fragment_my is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/homev5_item_edit_favorite_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, Homev5ItemEditFavoriteFunctionBindingImpl.viewIdToIndex);
                    // Five slots: slot 1 is an ImageView, slot 3 a RoundImageView and slot 4 a
                    // TextView.
                    Homev5ItemEditFavoriteFunctionBindingImpl binding = new Homev5ItemEditFavoriteFunctionBindingImpl(component, view, (ImageView) bindings[1], (RoundImageView) bindings[3], (TextView) bindings[4]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_edit_favorite_function is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/homev5_item_home_edit_function_0".equals(tag)) {
                    // Slot 0 is cast to RoundConstraintLayout and passed after slots 5 and 3, then
                    // slot 2 as a TextView. Whatever mapBindings stores at index 0 must be that
                    // widget.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, Homev5ItemHomeEditFunctionBindingImpl.viewIdIndex);
                    Homev5ItemHomeEditFunctionBindingImpl binding = new Homev5ItemHomeEditFunctionBindingImpl(component, view, (RecyclerView) bindings[5], (ImageView) bindings[3], (RoundConstraintLayout) bindings[0], (TextView) bindings[2]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_home_edit_function is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/homev5_item_home_favorite_function_0".equals(tag)) {
                    // Cases 10 and 11 have the same shape: 7 slots, with 2, 3, 5 and 6 passed as
                    // ImageView, TextView, MarqueeTextView and RoundTextView. They are still
                    // separate cases, so a change to one layout must be matched in its own case
                    // only.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, Homev5ItemHomeFavoriteFunctionBindingImpl.viewIdIndex);
                    Homev5ItemHomeFavoriteFunctionBindingImpl binding = new Homev5ItemHomeFavoriteFunctionBindingImpl(component, view, (ImageView) bindings[2], (TextView) bindings[3], (MarqueeTextView) bindings[5], (RoundTextView) bindings[6]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_home_favorite_function is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/homev5_item_home_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, Homev5ItemHomeFunctionBindingImpl.viewIdIndex);
                    Homev5ItemHomeFunctionBindingImpl binding = new Homev5ItemHomeFunctionBindingImpl(component, view, (ImageView) bindings[2], (TextView) bindings[3], (MarqueeTextView) bindings[5], (RoundTextView) bindings[6]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_home_function is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/homev5_item_home_head_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, Homev5ItemHomeHeadFunctionBindingImpl.viewIdIndex);
                    // The head row's constructor takes the component, the root and the number 0
                    // instead of views, so nothing here depends on the slot order of its table.
                    // Cases 13, 16, 21, 25, 27, 29 and 39 use the same three-argument form.
                    Homev5ItemHomeHeadFunctionBindingImpl binding = new Homev5ItemHomeHeadFunctionBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_home_head_function is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/homev5_item_home_life_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, Homev5ItemHomeLifeFunctionBindingImpl.viewIdIndex);
                    Homev5ItemHomeLifeFunctionBindingImpl binding = new Homev5ItemHomeLifeFunctionBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_home_life_function is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/homev5_item_home_pin_group_function_0".equals(tag)) {
                    // Both tables are null here. The RecyclerView is fetched from the root by
                    // R.id.recycler and cast to RoundRecyclerView; findViewById yields null if the
                    // layout lacks that id.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
                    Homev5ItemHomePinGroupFunctionBindingImpl binding = new Homev5ItemHomePinGroupFunctionBindingImpl(component, view, (RoundRecyclerView) view.findViewById(R.id.recycler));
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_home_pin_group_function is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/homev5_item_life_banner_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, Homev5ItemLifeBannerBindingImpl.viewIdIndex);
                    // Two slots. Slot 1 is the CycleViewPager, the same widget type that case 26
                    // takes from its slot 2.
                    Homev5ItemLifeBannerBindingImpl binding = new Homev5ItemLifeBannerBindingImpl(component, view, (CycleViewPager) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_life_banner is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/homev5_item_life_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, Homev5ItemLifeFunctionBindingImpl.viewIdIndex);
                    Homev5ItemLifeFunctionBindingImpl binding = new Homev5ItemLifeFunctionBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_life_function is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/homev5_item_my_function_item_0".equals(tag)) {
                    // Eight slots and six views. Slots 4 and 1 are ImageViews, slot 3 a
                    // RelativeLayout, and slots 6, 5 and 2 are TextViews, passed in that order.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, Homev5ItemMyFunctionItemBindingImpl.viewIdIndex);
                    Homev5ItemMyFunctionItemBindingImpl binding = new Homev5ItemMyFunctionItemBindingImpl(component, view, (ImageView) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_my_function_item is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/homev5_life_group_function_0".equals(tag)) {
                    // This table is named sViewsWithIds, like most of the tables in the cases
                    // below. Slot 4 is the list, slot 3 an ImageView, slot 2 a RoundTextView and
                    // slot 1 a TextView.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, Homev5LifeGroupFunctionBindingImpl.sViewsWithIds);
                    Homev5LifeGroupFunctionBindingImpl binding = new Homev5LifeGroupFunctionBindingImpl(component, view, (RecyclerView) bindings[4], (ImageView) bindings[3], (RoundTextView) bindings[2], (TextView) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_life_group_function is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/homev6_apps_group_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
                    // With no tables and a single slot, the only view passed is slot 0, cast to
                    // RecyclerView. Whatever mapBindings stores at index 0 for this layout must be
                    // a RecyclerView.
                    Homev6AppsGroupFunctionBindingImpl binding = new Homev6AppsGroupFunctionBindingImpl(component, view, (RecyclerView) bindings[0]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_apps_group_function is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/homev6_fragment_apps_0".equals(tag)) {
                    // The apps tab passes its includes table, sIncludes, so slot 1 is again the
                    // Homev6HomeTitleBarBinding. Slot 3 is the list and slot 2 a plain View, as in
                    // case 6.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 4, Homev6FragmentAppsBindingImpl.sIncludes, Homev6FragmentAppsBindingImpl.sViewsWithIds);
                    Homev6FragmentAppsBindingImpl binding = new Homev6FragmentAppsBindingImpl(component, view, (RecyclerView) bindings[3], (Homev6HomeTitleBarBinding) bindings[1], (View) bindings[2]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_fragment_apps is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/homev6_home_footer_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
                    // The footer maps one slot with no tables and is built from the component, the
                    // root and 0, as the head row is in case 12.
                    Homev6HomeFooterBindingImpl binding = new Homev6HomeFooterBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_home_footer is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/homev6_home_header_0".equals(tag)) {
                    // The header is the largest layout: 33 slots, 27 of them passed. Argument
                    // order differs from slot order. The first TextView argument is slot 3, the
                    // MarqueeTextViews come from slots 20 and 21, slot 26 is a RoundImageView and
                    // the last argument is slot 28. Any change to the header's table means
                    // checking every index here again.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 33, null, Homev6HomeHeaderBindingImpl.sViewsWithIds);
                    Homev6HomeHeaderBindingImpl binding = new Homev6HomeHeaderBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[22], (ImageView) bindings[25], (RoundImageView) bindings[26], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (MarqueeTextView) bindings[20], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (RoundTextView) bindings[16], (TextView) bindings[18], (TextView) bindings[19], (MarqueeTextView) bindings[21], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[28]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_home_header is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/homev6_home_popular_services_0".equals(tag)) {
                    // Six slots. Slot 5 is the list, slot 4 an ImageView, slot 3 a RoundTextView,
                    // and slots 1 and 2 are TextViews.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, Homev6HomePopularServicesBindingImpl.sViewsWithIds);
                    Homev6HomePopularServicesBindingImpl binding = new Homev6HomePopularServicesBindingImpl(component, view, (RecyclerView) bindings[5], (ImageView) bindings[4], (RoundTextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_home_popular_services is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/homev6_home_title_bar_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, Homev6HomeTitleBarBindingImpl.sViewsWithIds);
                    // Binds the title bar layout on its own. Its binding type
                    // Homev6HomeTitleBarBinding is what cases 6, 7 and 20 receive for their slot
                    // 1. Here slot 2 is an ImageView and slot 1 an AppCompatTextView.
                    Homev6HomeTitleBarBindingImpl binding = new Homev6HomeTitleBarBindingImpl(component, view, (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_home_title_bar is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/homev6_item_apps_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, Homev6ItemAppsFunctionBindingImpl.sViewsWithIds);
                    Homev6ItemAppsFunctionBindingImpl binding = new Homev6ItemAppsFunctionBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_item_apps_function is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/homev6_item_banner_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, Homev6ItemBannerBindingImpl.sViewsWithIds);
                    // Three slots. Slot 2 is the CycleViewPager and slot 1 a plain View.
                    Homev6ItemBannerBindingImpl binding = new Homev6ItemBannerBindingImpl(component, view, (CycleViewPager) bindings[2], (View) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_item_banner is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/homev6_item_home_popular_service_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, Homev6ItemHomePopularServiceFunctionBindingImpl.sViewsWithIds);
                    Homev6ItemHomePopularServiceFunctionBindingImpl binding = new Homev6ItemHomePopularServiceFunctionBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_item_home_popular_service_function is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/homev6_item_menu_pop_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, Homev6ItemMenuPopBindingImpl.sViewsWithIds);
                    // Menu row with three slots: slot 1 is an ImageView and slot 2 a TextView. The
                    // list in case 31, the pop layout, is a RoundRecyclerView in slot 1.
                    Homev6ItemMenuPopBindingImpl binding = new Homev6ItemMenuPopBindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_item_menu_pop is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/homev6_item_pay_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, Homev6ItemPayFunctionBindingImpl.sViewsWithIds);
                    Homev6ItemPayFunctionBindingImpl binding = new Homev6ItemPayFunctionBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_item_pay_function is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/homev6_life_group_function_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, Homev6LifeGroupFunctionBindingImpl.sViewsWithIds);
                    // Seven slots and seven views, so every index from 0 to 6 is passed. Slot 0 is
                    // a ConstraintLayout, slot 1 a RoundConstraintLayout and slot 6 the list.
                    Homev6LifeGroupFunctionBindingImpl binding = new Homev6LifeGroupFunctionBindingImpl(component, view, (RecyclerView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (RoundConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (RoundTextView) bindings[4], (TextView) bindings[3]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_life_group_function is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/homev6_menu_pop_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, Homev6MenuPopLayoutBindingImpl.sViewsWithIds);
                    Homev6MenuPopLayoutBindingImpl binding = new Homev6MenuPopLayoutBindingImpl(component, view, (RoundRecyclerView) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_menu_pop_layout is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/transaction_filter_type_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, TransactionFilterTypeBindingImpl.sViewsWithIds);
                    // Slot 0, cast to LinearLayout, is the last argument. It follows slot 2 as a
                    // RoundTextView and slot 1 as a RecyclerView.
                    TransactionFilterTypeBindingImpl binding = new TransactionFilterTypeBindingImpl(component, view, (RoundTextView) bindings[2], (RecyclerView) bindings[1], (LinearLayout) bindings[0]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for transaction_filter_type is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/transaction_item_records_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, TransactionItemRecordsBindingImpl.sViewsWithIds);
                    // Six slots and four views: slot 4 and slot 1 are TextViews, slot 2 an
                    // ImageView and slot 3 a TextView, in that argument order.
                    TransactionItemRecordsBindingImpl binding = new TransactionItemRecordsBindingImpl(component, view, (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for transaction_item_records is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/transaction_type_child_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, TransactionTypeChildBindingImpl.sViewsWithIds);
                    // Only slot 0 of 2 is passed, cast to RoundLinearLayout.
                    TransactionTypeChildBindingImpl binding = new TransactionTypeChildBindingImpl(component, view, (RoundLinearLayout) bindings[0]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for transaction_type_child is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/transaction_type_group_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, TransactionTypeGroupBindingImpl.sViewsWithIds);
                    // Five slots, all passed, in the order 4, 3, 1, 0, 2. As in case 30, slot 0 is
                    // a ConstraintLayout and slot 1 a RoundConstraintLayout.
                    TransactionTypeGroupBindingImpl binding = new TransactionTypeGroupBindingImpl(component, view, (RecyclerView) bindings[4], (ImageView) bindings[3], (RoundConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for transaction_type_group is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_transaction_send_graph_0".equals(tag)) {
                    // No includes table is passed. Instead, the view in slot 2 is handed to
                    // FragmentMonthlyConsumptionBinding.bind, and the result is the fourth
                    // argument. Slot 6 is the BarViewMine chart, and slots 4 and 5 are
                    // RoundTextViews.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, FragmentTransactionSendGraphBindingImpl.viewIdMap);
                    FragmentTransactionSendGraphBindingImpl binding = new FragmentTransactionSendGraphBindingImpl(component, view, (BarViewMine) bindings[6], (RoundTextView) bindings[4], (RoundTextView) bindings[5], FragmentMonthlyConsumptionBinding.bind((View) bindings[2]), (RecyclerView) bindings[7]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_send_graph is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_transaction_report_0".equals(tag)) {
                    // 22 slots with the table VIEW_IDS, and 15 views passed. They range from slot
                    // 1, an ImageView, to slot 21, the RecyclerView; slots 9 and 14 are
                    // LinearLayouts, and slot 6 a MarqueeTextView.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 22, null, FragmentTransactionReportBindingImpl.VIEW_IDS);
                    FragmentTransactionReportBindingImpl binding = new FragmentTransactionReportBindingImpl(component, view, (TextView) bindings[5], (MarqueeTextView) bindings[6], (RecyclerView) bindings[21], (TextView) bindings[3], (ImageView) bindings[1], (RoundConstraintLayout) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[9], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[10]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_report is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/homev5_item_my_function_0".equals(tag)) {
                    // No slot array is built. The root view itself is cast to RoundRecyclerView
                    // and passed, so this layout's root element must be a RoundRecyclerView or the
                    // cast throws.
                    Homev5ItemMyFunctionBindingImpl binding = new Homev5ItemMyFunctionBindingImpl(component, view, (RoundRecyclerView) view);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_item_my_function is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/homev5_my_login_out_0".equals(tag)) {
                    // The logout row is built from the component, the root and 0, with no slot
                    // array at all.
                    Homev5MyLoginOutBindingImpl binding = new Homev5MyLoginOutBindingImpl(component, view, 0);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev5_my_login_out is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_transaction_history_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, ActivityTransactionHistoryBindingImpl.viewIdMap);
                    // As in case 36, slot 2 is bound through a layout's own bind method, here
                    // TransactionTitleBarBinding.bind, rather than an includes table. Slot 4 is
                    // passed as a LinearLayout.
                    ActivityTransactionHistoryBindingImpl binding = new ActivityTransactionHistoryBindingImpl(component, view, (LinearLayout) bindings[4], TransactionTitleBarBinding.bind((View) bindings[2]));
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/homev6_activity_search_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 11, null, Homev6ActivitySearchBindingImpl.sViewsWithIds);
                    // The search screen maps 11 slots and passes eight. Slot 3 is the EditText,
                    // slot 7 a TagFlowLayout, slot 8 the list and slot 9 a ConstraintLayout.
                    Homev6ActivitySearchBindingImpl binding = new Homev6ActivitySearchBindingImpl(component, view, (ImageView) bindings[6], (EditText) bindings[3], (TagFlowLayout) bindings[7], (TextView) bindings[5], (ImageView) bindings[4], (RecyclerView) bindings[8], (ConstraintLayout) bindings[9], (ImageView) bindings[1]);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for homev6_activity_search is invalid. Received: " + tag);
            }
        }
        // Reached only for a number in sLocalLayoutIds that has no case label. The table and the
        // switch both cover 1 to 41, so a layout added to the table alone would return null here
        // instead of throwing.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Both branches return null. This mapper binds no layout from an array of root views, so a
        // null, empty or filled array gives the same result.
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the value that means no layout, and so does an unknown tag through
        // the null check below.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/homev6_home_header_0" gives R.layout.homev6_home_header, which
        // sLocalLayoutIds maps to 22. The null check is needed before unboxing because HashMap.get
        // returns null for a missing key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0, "_all", is known. SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(id);
    }

    public static final class InnerLayoutIdLookup {
        /**
         * The keys are the same 41 tag strings getDataBinder compares against, each paired with
         * its layout's resource id. If a key is spelled differently from its case's tag,
         * getLayoutId finds a layout whose binding then fails the tag check with
         * IllegalArgumentException.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

        static {
            sKeys.put("layout/activity_my_usd_balance_0", R.layout.activity_my_usd_balance);
            sKeys.put("layout/activity_transaction_history_list_0", R.layout.activity_transaction_history_list);
            sKeys.put("layout/home_edit_function_activity_0", R.layout.home_edit_function_activity);
            sKeys.put("layout/homev5_activity_home_0", R.layout.homev5_activity_home);
            sKeys.put("layout/homev5_fragment_home_0", R.layout.homev5_fragment_home);
            sKeys.put("layout/homev5_fragment_life_0", R.layout.homev5_fragment_life);
            sKeys.put("layout/homev5_fragment_my_0", R.layout.homev5_fragment_my);
            sKeys.put("layout/homev5_item_edit_favorite_function_0", R.layout.homev5_item_edit_favorite_function);
            sKeys.put("layout/homev5_item_home_edit_function_0", R.layout.homev5_item_home_edit_function);
            sKeys.put("layout/homev5_item_home_favorite_function_0", R.layout.homev5_item_home_favorite_function);
            sKeys.put("layout/homev5_item_home_function_0", R.layout.homev5_item_home_function);
            sKeys.put("layout/homev5_item_home_head_function_0", R.layout.homev5_item_home_head_function);
            sKeys.put("layout/homev5_item_home_life_function_0", R.layout.homev5_item_home_life_function);
            sKeys.put("layout/homev5_item_home_pin_group_function_0", R.layout.homev5_item_home_pin_group_function);
            sKeys.put("layout/homev5_item_life_banner_0", R.layout.homev5_item_life_banner);
            sKeys.put("layout/homev5_item_life_function_0", R.layout.homev5_item_life_function);
            sKeys.put("layout/homev5_item_my_function_item_0", R.layout.homev5_item_my_function_item);
            sKeys.put("layout/homev5_life_group_function_0", R.layout.homev5_life_group_function);
            sKeys.put("layout/homev6_apps_group_function_0", R.layout.homev6_apps_group_function);
            sKeys.put("layout/homev6_fragment_apps_0", R.layout.homev6_fragment_apps);
            sKeys.put("layout/homev6_home_footer_0", R.layout.homev6_home_footer);
            sKeys.put("layout/homev6_home_header_0", R.layout.homev6_home_header);
            sKeys.put("layout/homev6_home_popular_services_0", R.layout.homev6_home_popular_services);
            sKeys.put("layout/homev6_home_title_bar_0", R.layout.homev6_home_title_bar);
            sKeys.put("layout/homev6_item_apps_function_0", R.layout.homev6_item_apps_function);
            sKeys.put("layout/homev6_item_banner_0", R.layout.homev6_item_banner);
            sKeys.put("layout/homev6_item_home_popular_service_function_0", R.layout.homev6_item_home_popular_service_function);
            sKeys.put("layout/homev6_item_menu_pop_0", R.layout.homev6_item_menu_pop);
            sKeys.put("layout/homev6_item_pay_function_0", R.layout.homev6_item_pay_function);
            sKeys.put("layout/homev6_life_group_function_0", R.layout.homev6_life_group_function);
            sKeys.put("layout/homev6_menu_pop_layout_0", R.layout.homev6_menu_pop_layout);
            sKeys.put("layout/transaction_filter_type_0", R.layout.transaction_filter_type);
            sKeys.put("layout/transaction_item_records_0", R.layout.transaction_item_records);
            sKeys.put("layout/transaction_type_child_0", R.layout.transaction_type_child);
            sKeys.put("layout/transaction_type_group_0", R.layout.transaction_type_group);
            sKeys.put("layout/fragment_transaction_send_graph_0", R.layout.fragment_transaction_send_graph);
            sKeys.put("layout/fragment_transaction_report_0", R.layout.fragment_transaction_report);
            sKeys.put("layout/homev5_item_my_function_0", R.layout.homev5_item_my_function);
            sKeys.put("layout/homev5_my_login_out_0", R.layout.homev5_my_login_out);
            sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
            sKeys.put("layout/homev6_activity_search_0", R.layout.homev6_activity_search);
        }
    }

    public static final class InnerBrLookup {
        /**
         * BR id table with a single entry, 0 for "_all". 1 is only the starting capacity.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
