/*
 * Turns Android layout resource ids into data-binding objects for eight layouts of this module.
 * getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal constant,
 * checks the root view's tag against that layout's expected "layout/<name>_0" string, gathers the
 * bound child views with BindingAccess.mapBindings and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString resolves binding-variable ids through InnerBrLookup. collectDependencies
 * returns the mappers of other modules, which the data-binding library uses alongside this one for
 * layouts not listed here.
 */
package com.huawei.kbz.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureBindingImpl;
import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureConfirmBindingImpl;
import com.huawei.kbz.base.databinding.DialogAppUpgradeItemDescriptionLayoutBindingImpl;
import com.huawei.kbz.base.databinding.DialogImageItemBindingImpl;
import com.huawei.kbz.base.databinding.DialogTitleBinding;
import com.huawei.kbz.base.databinding.DialogTitleBindingImpl;
import com.huawei.kbz.base.databinding.RecyclerDialogBindingImpl;
import com.huawei.kbz.base.databinding.ViewMenuItemLayoutBindingImpl;
import com.huawei.kbz.base.databinding.ViewNrcEditBindingImpl;
import com.huawei.kbz.ui.common.HotUpdateTextView;
import com.huawei.kbz.view.HintEditText;
import com.huawei.kbz.widget.card_capture.CaptureRectangleView;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The internal constants run from 1 to 8 and serve as the switch labels in getDataBinder. They
     * start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean a
     * layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURE = 1;

    private static final int LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURECONFIRM = 2;

    private static final int LAYOUT_DIALOGAPPUPGRADEITEMDESCRIPTIONLAYOUT = 3;

    private static final int LAYOUT_DIALOGIMAGEITEM = 4;

    private static final int LAYOUT_DIALOGTITLE = 5;

    private static final int LAYOUT_RECYCLERDIALOG = 6;

    private static final int LAYOUT_VIEWMENUITEMLAYOUT = 7;

    private static final int LAYOUT_VIEWNRCEDIT = 8;

    /**
     * Keyed by R.layout resource id and valued by the constants above. Its capacity of 8 matches
     * the eight entries added in the static block, which runs when the class is initialised and so
     * before any getDataBinder call reads the table.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_widget_card_capture, LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_widget_card_capture_confirm, LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_upgrade_item_description_layout, LAYOUT_DIALOGAPPUPGRADEITEMDESCRIPTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_item, LAYOUT_DIALOGIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title, LAYOUT_DIALOGTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_dialog, LAYOUT_RECYCLERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_item_layout, LAYOUT_VIEWMENUITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nrc_edit, LAYOUT_VIEWNRCEDIT);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown resource id yields 0, which fails the check below and leads to the null
        // return at the end of the method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout must arrive with a tag on its root view. Without one the view cannot
            // be matched to a layout variant, so a RuntimeException is thrown rather than null
            // being returned.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same order: match the tag, collect views into a fixed-size
            // array, cast the slots, construct the binding, set all dirty bits, clear the root
            // tag, call setRootTag, invalidate, and return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURE: {
                    if ("layout/activity_base_widget_card_capture_0".equals(tag)) {
                        // Five slots are requested. The indexes cast below must agree with
                        // sViewsWithIds and with the binding's constructor. For example,
                        // bindings[4] is passed first as the mask view and bindings[1] fourth as
                        // the SurfaceView, so reordering the casts would hand the constructor the
                        // wrong views.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                                ActivityBaseWidgetCardCaptureBindingImpl.sViewsWithIds);
                        View maskView = (View) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView hintText = (TextView) bindings[2];
                        SurfaceView surfaceView = (SurfaceView) bindings[1];
                        CaptureRectangleView rectangleView = (CaptureRectangleView) bindings[3];
                        ActivityBaseWidgetCardCaptureBindingImpl binding = new ActivityBaseWidgetCardCaptureBindingImpl(component,
                                view, maskView, rootLayout, hintText, surfaceView, rectangleView);
                        // -1L sets all 64 bits of mDirtyFlags. Together with invalidateAll this
                        // makes the first binding pass treat every bound expression as changed.
                        binding.mDirtyFlags = -1L;
                        // This case clears the already matched tag through the binding's container
                        // field; the other cases clear it directly on the view in bindings[0].
                        binding.container.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A known resource id whose view carries some other tag is rejected with
                    // IllegalArgumentException and the received tag, unlike an unknown id, which
                    // only yields null.
                    throw new IllegalArgumentException("The tag for activity_base_widget_card_capture is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURECONFIRM: {
                    if ("layout/activity_base_widget_card_capture_confirm_0".equals(tag)) {
                        // Four slots: the root ConstraintLayout at 0, the image at 1 and text
                        // views at 2 and 3. The constructor takes slot 3 before slot 2, so the
                        // argument order does not follow the slot order.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                ActivityBaseWidgetCardCaptureConfirmBindingImpl.sViewsWithIds);
                        TextView firstText = (TextView) bindings[3];
                        TextView secondText = (TextView) bindings[2];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                        ActivityBaseWidgetCardCaptureConfirmBindingImpl binding = new ActivityBaseWidgetCardCaptureConfirmBindingImpl(component,
                                view, firstText, secondText, imageView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_base_widget_card_capture_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAPPUPGRADEITEMDESCRIPTIONLAYOUT: {
                    if ("layout/dialog_app_upgrade_item_description_layout_0".equals(tag)) {
                        // Three slots: the root ConstraintLayout at 0 and the two text views at 1
                        // and 2, passed in slot order.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                                DialogAppUpgradeItemDescriptionLayoutBindingImpl.sViewsWithIds);
                        TextView firstText = (TextView) bindings[1];
                        TextView secondText = (TextView) bindings[2];
                        DialogAppUpgradeItemDescriptionLayoutBindingImpl binding = new DialogAppUpgradeItemDescriptionLayoutBindingImpl(component,
                                view, firstText, secondText);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_upgrade_item_description_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGIMAGEITEM: {
                    if ("layout/dialog_image_item_0".equals(tag)) {
                        // Three slots: the root LinearLayout at 0, an ImageView at 1 and a
                        // TextView at 2. A cast throws ClassCastException if the inflated view at
                        // that slot has a different type.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                                DialogImageItemBindingImpl.sViewsWithIds);
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView = (TextView) bindings[2];
                        DialogImageItemBindingImpl binding = new DialogImageItemBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_image_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTITLE: {
                    if ("layout/dialog_title_0".equals(tag)) {
                        // Four slots. The root LinearLayout sits at 0, the RoundImageView icon at
                        // 1, the title text at 2 and the close ImageView at 3. The constructor's
                        // order is 3, 1, 0, 2.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                DialogTitleBindingImpl.sViewsWithIds);
                        ImageView closeImage = (ImageView) bindings[3];
                        RoundImageView iconImage = (RoundImageView) bindings[1];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView titleText = (TextView) bindings[2];
                        DialogTitleBindingImpl binding = new DialogTitleBindingImpl(component, view, closeImage, iconImage,
                                rootLayout, titleText);
                        binding.mDirtyFlags = -1L;
                        // Here the root tag is cleared through the binding's titleLayout field,
                        // which receives the view cast from bindings[0].
                        binding.titleLayout.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERDIALOG: {
                    if ("layout/recycler_dialog_0".equals(tag)) {
                        // This is the only case that passes sIncludes instead of null, which lets
                        // mapBindings place an included layout's binding in slot 1. That slot is
                        // then cast to DialogTitleBinding, not to a plain view.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 5,
                                RecyclerDialogBindingImpl.sIncludes, RecyclerDialogBindingImpl.sViewsWithIds);
                        Button button = (Button) bindings[4];
                        View divider = (View) bindings[2];
                        DialogTitleBinding titleBinding = (DialogTitleBinding) bindings[1];
                        RecyclerView recyclerView = (RecyclerView) bindings[3];
                        RecyclerDialogBindingImpl binding = new RecyclerDialogBindingImpl(component, view, button, divider,
                                titleBinding);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for recycler_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMENUITEMLAYOUT: {
                    if ("layout/view_menu_item_layout_0".equals(tag)) {
                        // Four slots: the root FrameLayout at 0, an inner LinearLayout at 1, the
                        // icon at 2 and a HotUpdateTextView at 3.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                ViewMenuItemLayoutBindingImpl.sViewsWithIds);
                        LinearLayout itemLayout = (LinearLayout) bindings[1];
                        ImageView iconImage = (ImageView) bindings[2];
                        HotUpdateTextView titleText = (HotUpdateTextView) bindings[3];
                        ViewMenuItemLayoutBindingImpl binding = new ViewMenuItemLayoutBindingImpl(component, view, iconImage,
                                titleText);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_menu_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNRCEDIT: {
                    if ("layout/view_nrc_edit_0".equals(tag)) {
                        // Seven slots, the most of any case. The root LinearLayout is at 0, text
                        // views sit at the odd slots 1, 3 and 5 with dividers between them at 2
                        // and 4, and the HintEditText is at 6.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                                ViewNrcEditBindingImpl.sViewsWithIds);
                        HintEditText editText = (HintEditText) bindings[6];
                        View firstDivider = (View) bindings[2];
                        View secondDivider = (View) bindings[4];
                        TextView firstText = (TextView) bindings[1];
                        TextView secondText = (TextView) bindings[3];
                        TextView thirdText = (TextView) bindings[5];
                        ViewNrcEditBindingImpl binding = new ViewNrcEditBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_nrc_edit is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A null result
        // leaves the layout to another mapper.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] would be read, which avoids
        // NullPointerException and ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked, and a missing tag throws as in
        // the single-view overload. Whether or not a tag is present, the method returns null.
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
        // A null tag returns 0 before the HashMap lookup, the same result as an unrecognised tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/dialog_title_0" gives R.layout.dialog_title, while
        // "layout/dialog_title_1" finds no key and gives 0. The null check keeps the Integer from
        // being unboxed when it is null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, and id 0 maps to "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds fresh instances of the seven mappers listed, starting with the
        // library's base-adapters mapper and followed by other project modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.kbz.resource.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds a single binding-variable name, "_all" at id 0, which convertBrIdToString reads.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * The inverse of the tag checks in getDataBinder: each key is exactly the tag string one
     * switch case accepts, mapped to that layout's resource id. So any tag that getLayoutId
     * resolves leads back to an id getDataBinder handles. A new layout needs a constant, entries
     * in both tables, and a switch case to keep them consistent.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_base_widget_card_capture_0", R.layout.activity_base_widget_card_capture);
            sKeys.put("layout/activity_base_widget_card_capture_confirm_0", R.layout.activity_base_widget_card_capture_confirm);
            sKeys.put("layout/dialog_app_upgrade_item_description_layout_0", R.layout.dialog_app_upgrade_item_description_layout);
            sKeys.put("layout/dialog_image_item_0", R.layout.dialog_image_item);
            sKeys.put("layout/dialog_title_0", R.layout.dialog_title);
            sKeys.put("layout/recycler_dialog_0", R.layout.recycler_dialog);
            sKeys.put("layout/view_menu_item_layout_0", R.layout.view_menu_item_layout);
            sKeys.put("layout/view_nrc_edit_0", R.layout.view_nrc_edit);
        }
    }
}
