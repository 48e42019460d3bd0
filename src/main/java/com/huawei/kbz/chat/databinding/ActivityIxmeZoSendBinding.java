/*
 * Turns the activity_ixme_zo_send layout into a typed holder of its thirteen views. inflate builds
 * the view tree with no parent and hands it to bind. bind finds twelve child views by id and fails
 * at the first one that is missing. It then casts each view to its field's type and calls the
 * constructor. The root is not looked up: bind casts the view it was given to LinearLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.ui.common.HotUpdateButton;

public final class ActivityIxmeZoSendBinding implements ViewBinding {
    /**
     * This is the view passed to bind, not a child found by id, so it has no entry in bind's ids
     * array.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView amount;
    @NonNull
    public final HotUpdateButton btnSubmit;
    @NonNull
    public final TextView chatTitle;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final CommonInputView inputAmount;
    @NonNull
    public final CommonInputView inputFriends;
    @NonNull
    public final CommonInputView inputNote;
    @NonNull
    public final CommonInputView inputSelectMode;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvShamoReturnTips;

    /**
     * Arguments are matched by position, and several share a type: four CommonInputView and five
     * TextView. Swapping two of them still compiles but binds the wrong views, so keep the order
     * in step with the field list (the ids' alphabetical order).
     */
    public ActivityIxmeZoSendBinding(@NonNull LinearLayout rootLayout, @NonNull TextView amount, @NonNull HotUpdateButton btnSubmit, @NonNull TextView chatTitle, @NonNull ImageView imageBack, @NonNull CommonInputView inputAmount, @NonNull CommonInputView inputFriends, @NonNull CommonInputView inputNote, @NonNull CommonInputView inputSelectMode, @NonNull View statusBar, @NonNull TextView tvAmountTitle, @NonNull TextView tvCurrency, @NonNull TextView tvShamoReturnTips) {
        this.rootLayout = rootLayout;
        this.amount = amount;
        this.btnSubmit = btnSubmit;
        this.chatTitle = chatTitle;
        this.imageBack = imageBack;
        this.inputAmount = inputAmount;
        this.inputFriends = inputFriends;
        this.inputNote = inputNote;
        this.inputSelectMode = inputSelectMode;
        this.statusBar = statusBar;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCurrency = tvCurrency;
        this.tvShamoReturnTips = tvShamoReturnTips;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The tree is built detached: the parent is null and attachToRoot is false. The caller must
     * attach getRoot itself.
     */
    @NonNull
    public static ActivityIxmeZoSendBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_ixme_zo_send, null, false));
    }

    @NonNull
    public static ActivityIxmeZoSendBinding bind(@NonNull View rootView) {
        // The position of each id fixes the array slot the constructor call reads. views[0] is
        // amount, views[1] is btn_submit, views[8] is status_bar and views[11] is
        // tv_shamo_return_tips. Adding, removing or reordering an id means changing the indexes in
        // the constructor call to match.
        int[] ids = {R.id.amount, R.id.btn_submit, R.id.chat_title, R.id.image_back, R.id.inputAmount, R.id.inputFriends,
                R.id.inputNote, R.id.inputSelectMode, R.id.status_bar, R.id.tv_amount_title, R.id.tv_currency, R.id.tv_shamo_return_tips};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // A null from findChildViewById means no view under the root has that id. The loop
            // stops at the first such id in array order. The message carries that id's full
            // resource name, so a layout missing both inputNote and status_bar reports only
            // inputNote.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts run only after every lookup succeeded. If a view with a listed id has another
        // class in the layout, or the root is not a LinearLayout, this line throws
        // ClassCastException instead of the NullPointerException above. views[8] goes in uncast
        // because statusBar is a plain View.
        return new ActivityIxmeZoSendBinding((LinearLayout) rootView, (TextView) views[0], (HotUpdateButton) views[1], (TextView) views[2],
                (ImageView) views[3], (CommonInputView) views[4], (CommonInputView) views[5], (CommonInputView) views[6],
                (CommonInputView) views[7], views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11]);
    }
}
