/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for
 * eight login-module layouts. layoutCodes maps the R.layout id to a local code from 1 to 8, the
 * root's tag must equal that layout's "layout/<name>_0" string, and BindingAccess.mapBindings
 * gathers the layout's views into an array whose slot 0 is the root. Each case builds its binding
 * from chosen slots, sets every dirty flag, clears the root tag, registers the root with
 * BindingAccess.setRootTag and calls invalidateAll. getLayoutId maps a tag back to its resource
 * id, and collectDependencies lists other modules' mappers.
 */
package com.huawei.digitalpayment.customer.login_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityAnswerOtherQuestionBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityForgotPinPathwaysBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterReviewBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogLoginHelpBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ItemDialogChildBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ItemDialogLoginHelpBindingImpl;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYANSWEROTHERQUESTION = 1;

    private static final int LAYOUT_ACTIVITYFORGOTPINPATHWAYS = 2;

    private static final int LAYOUT_ACTIVITYQUICKREGISTERLAYOUT = 3;

    private static final int LAYOUT_ACTIVITYREGISTERREVIEW = 4;

    private static final int LAYOUT_DIALOGADDTRANSACTIONS = 5;

    private static final int LAYOUT_DIALOGLOGINHELP = 6;

    private static final int LAYOUT_ITEMDIALOGCHILD = 7;

    private static final int LAYOUT_ITEMDIALOGLOGINHELP = 8;

    /**
     * Keyed by generated R.layout resource ids, valued by the local codes above; each layout must
     * be registered here or getDataBinder returns null for it.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(8);

    static {
        layoutCodes.put(R.layout.activity_answer_other_question, LAYOUT_ACTIVITYANSWEROTHERQUESTION);
        layoutCodes.put(R.layout.activity_forgot_pin_pathways, LAYOUT_ACTIVITYFORGOTPINPATHWAYS);
        layoutCodes.put(R.layout.activity_quick_register_layout, LAYOUT_ACTIVITYQUICKREGISTERLAYOUT);
        layoutCodes.put(R.layout.activity_register_review, LAYOUT_ACTIVITYREGISTERREVIEW);
        layoutCodes.put(R.layout.dialog_add_transactions, LAYOUT_DIALOGADDTRANSACTIONS);
        layoutCodes.put(R.layout.dialog_login_help, LAYOUT_DIALOGLOGINHELP);
        layoutCodes.put(R.layout.item_dialog_child, LAYOUT_ITEMDIALOGCHILD);
        layoutCodes.put(R.layout.item_dialog_login_help, LAYOUT_ITEMDIALOGLOGINHELP);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // A layout id from another module is absent, so this yields 0 and the method skips
        // straight to the final return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only known layouts need a tag; unknown ids fall through without touching the view.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The tag is what identifies which layout variant was inflated, so a root without
                // one cannot be matched and fails at once.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYANSWEROTHERQUESTION: {
                    // The tag must equal this exact string; any other value, even another layout's
                    // tag, falls to the IllegalArgumentException below, which includes the
                    // received tag in its message.
                    if ("layout/activity_answer_other_question_0".equals(tag)) {
                        // The count 5 is the length of the returned array, one slot per view the
                        // binding tracks; the null argument passes no included-layout data, and
                        // the binding class's own table supplies the view-id-to-slot mapping.
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 5, null,
                                ActivityAnswerOtherQuestionBindingImpl.sViewsWithIds);
                        LoadingButton button = (LoadingButton) bindings[4];
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        RoundConstraintLayout roundLayout = (RoundConstraintLayout) bindings[3];
                        NestedScrollView scrollView = (NestedScrollView) bindings[1];
                        ActivityAnswerOtherQuestionBindingImpl binding = new ActivityAnswerOtherQuestionBindingImpl(
                                mapperComponent, view, button, linearLayout);
                        // -1L sets all 64 bits of the flag word, so every bound expression counts
                        // as changed before the first refresh.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Runs after the root's layout tag has been cleared, so the root is handed
                        // to BindingAccess only once the identifying string is gone.
                        BindingAccess.setRootTag(binding, view);
                        // Called last, once the binding is fully built and registered, so the
                        // first pending-bindings pass sees all views in place.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_answer_other_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPINPATHWAYS: {
                    if ("layout/activity_forgot_pin_pathways_0".equals(tag)) {
                        // Slots 1 to 4 hold the four RoundLinearLayout views, passed to the
                        // constructor from slot 4 down to slot 1.
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 5, null,
                                ActivityForgotPinPathwaysBindingImpl.sViewsWithIds);
                        RoundLinearLayout layout4 = (RoundLinearLayout) bindings[4];
                        RoundLinearLayout layout3 = (RoundLinearLayout) bindings[3];
                        RoundLinearLayout layout2 = (RoundLinearLayout) bindings[2];
                        RoundLinearLayout layout1 = (RoundLinearLayout) bindings[1];
                        ActivityForgotPinPathwaysBindingImpl binding = new ActivityForgotPinPathwaysBindingImpl(
                                mapperComponent, view, layout4, layout3, layout2, layout1);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_pin_pathways is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUICKREGISTERLAYOUT: {
                    if ("layout/activity_quick_register_layout_0".equals(tag)) {
                        // This layout tracks 12 views; the constructor receives five of them plus
                        // the root in slot 0 (rootLayout).
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 12, null,
                                ActivityQuickRegisterLayoutBindingImpl.viewIdMap);
                        com.huawei.common.widget.LoadingButton firstButton = (com.huawei.common.widget.LoadingButton) bindings[10];
                        TextView textView5 = (TextView) bindings[5];
                        ImageView imageView = (ImageView) bindings[2];
                        EditText firstInput = (EditText) bindings[6];
                        com.huawei.common.widget.LoadingButton secondButton = (com.huawei.common.widget.LoadingButton) bindings[11];
                        RoundLinearLayout roundLayout1 = (RoundLinearLayout) bindings[1];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[4];
                        RoundLinearLayout roundLayout8 = (RoundLinearLayout) bindings[8];
                        TextView textView7 = (TextView) bindings[7];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textView3 = (TextView) bindings[3];
                        EditText secondInput = (EditText) bindings[9];
                        ActivityQuickRegisterLayoutBindingImpl binding = new ActivityQuickRegisterLayoutBindingImpl(
                                mapperComponent, view, firstButton, firstInput, secondButton, rootLayout, secondInput);
                        // Same all-bits-set marking as in the other cases, on this binding class's
                        // own flag field.
                        binding.dirtyFlags = -1L;
                        // The root's tag is cleared through a field of the binding rather than by
                        // casting slot 0, so this relies on the constructor storing the root view
                        // there.
                        binding.formContainer.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_quick_register_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERREVIEW: {
                    if ("layout/activity_register_review_0".equals(tag)) {
                        // Five slots, with slot 4 the button and slot 2 the text view that the
                        // constructor receives.
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 5, null,
                                ActivityRegisterReviewBindingImpl.viewIdMap);
                        com.huawei.common.widget.LoadingButton button = (com.huawei.common.widget.LoadingButton) bindings[4];
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        ActivityRegisterReviewBindingImpl binding = new ActivityRegisterReviewBindingImpl(
                                mapperComponent, view, button, textView2);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_register_review is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDTRANSACTIONS: {
                    if ("layout/dialog_add_transactions_0".equals(tag)) {
                        // Eight slots; slots 4 to 7 carry the input, the two input views and the
                        // button handed to the constructor, while slot 0 is the rounded root whose
                        // tag is cleared below.
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 8, null,
                                DialogAddTransactionsBindingImpl.viewIdMap);
                        InputItemEditText itemEditText = (InputItemEditText) bindings[4];
                        CommonInputView firstInputView = (CommonInputView) bindings[5];
                        CommonInputView secondInputView = (CommonInputView) bindings[6];
                        LoadingButton button = (LoadingButton) bindings[7];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        View divider = (View) bindings[1];
                        DialogAddTransactionsBindingImpl binding = new DialogAddTransactionsBindingImpl(
                                mapperComponent, view, itemEditText, firstInputView, secondInputView, button);
                        binding.mDirtyFlags = -1L;
                        ((RoundConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_transactions is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGINHELP: {
                    if ("layout/dialog_login_help_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 4, null,
                                DialogLoginHelpBindingImpl.viewIdMap);
                        RecyclerView recyclerView = (RecyclerView) bindings[3];
                        AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                        View divider = (View) bindings[2];
                        // This constructor takes only the component, the root view and a 0
                        // argument; the array from mapBindings is used here just to reach slot 0.
                        DialogLoginHelpBindingImpl binding = new DialogLoginHelpBindingImpl(mapperComponent, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((RoundLinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_login_help is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGCHILD: {
                    if ("layout/item_dialog_child_0".equals(tag)) {
                        // Three slots: the root, an image in slot 1 and the text view in slot 2
                        // that the constructor keeps.
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 3, null,
                                ItemDialogChildBindingImpl.viewIdMap);
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView = (TextView) bindings[2];
                        ItemDialogChildBindingImpl binding = new ItemDialogChildBindingImpl(mapperComponent, view, textView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGLOGINHELP: {
                    if ("layout/item_dialog_login_help_0".equals(tag)) {
                        // Seven slots; the constructor receives slots 5, 4, 0, 1 and 3, so slot 0
                        // (the rounded root) reaches the binding as a field.
                        Object[] bindings = BindingAccess.mapBindings(mapperComponent, view, 7, null,
                                ItemDialogLoginHelpBindingImpl.viewIdMap);
                        RecyclerView recyclerView = (RecyclerView) bindings[5];
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView2 = (ImageView) bindings[2];
                        View divider = (View) bindings[6];
                        RoundConstraintLayout rootLayout = (RoundConstraintLayout) bindings[0];
                        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                        TextView textView = (TextView) bindings[3];
                        ItemDialogLoginHelpBindingImpl binding = new ItemDialogLoginHelpBindingImpl(mapperComponent, view,
                                recyclerView, imageView4, rootLayout, headerLayout, textView);
                        binding.mDirtyFlags = -1L;
                        // As in the quick-register case, the root tag is cleared through a binding
                        // field, not through a cast of slot 0.
                        binding.topLayout.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_login_help is invalid. Received: " + tag);
                }
            }
        }
        // null tells the caller this mapper does not handle the id, letting the mappers from
        // collectDependencies be tried for it.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // A null or empty array has no root to read a tag from, so nothing is attempted.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first root's tag is checked, and only for this module's layouts; none of them
        // is built through this multi-root path, so every path here ends in null or the
        // missing-tag exception.
        int localizedLayoutId = layoutCodes.get(layoutId);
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
        // A null tag cannot be looked up in the map and yields 0, the same result as an unknown
        // tag.
        if(tag == null) {
            return 0;
        }
        // For example, "layout/dialog_login_help_0" returns R.layout.dialog_login_help; a tag
        // missing from the map gives null, which is turned into 0 so callers never get a null
        // Integer to unbox.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is registered, so 0 gives "_all" and any other id gives null from
        // SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh instance of each dependency's mapper is created on every call; together they
        // cover layouts and ids defined outside this module.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table read by convertBrIdToString; here it has the single entry 0
     * mapped to "_all".
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse of layoutCodes' key side: each tag string maps to its R.layout id, and these strings
     * must match the tags checked in getDataBinder or a layout can be bound one way but not looked
     * up the other.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_answer_other_question_0", R.layout.activity_answer_other_question);
            sKeys.put("layout/activity_forgot_pin_pathways_0", R.layout.activity_forgot_pin_pathways);
            sKeys.put("layout/activity_quick_register_layout_0", R.layout.activity_quick_register_layout);
            sKeys.put("layout/activity_register_review_0", R.layout.activity_register_review);
            sKeys.put("layout/dialog_add_transactions_0", R.layout.dialog_add_transactions);
            sKeys.put("layout/dialog_login_help_0", R.layout.dialog_login_help);
            sKeys.put("layout/item_dialog_child_0", R.layout.item_dialog_child);
            sKeys.put("layout/item_dialog_login_help_0", R.layout.item_dialog_login_help);
        }
    }
}
