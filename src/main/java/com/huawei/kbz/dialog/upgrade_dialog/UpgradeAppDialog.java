/*
 * Shows an app upgrade prompt as a non-cancelable dialog fragment whose size, background image,
 * skip option and release-note sections all come from its arguments Bundle. onCreate reads the
 * arguments into fields, and onCreateView inflates the layout and builds the binding.
 * onActivityCreated runs after both and applies the fields to that binding: it sizes the content,
 * loads the image, hides titleText when skipping is disallowed, wires the two click listeners and
 * fills the RecyclerView. The nested adapter renders each Description as HTML, and the decoration
 * adds a gap below every row.
 */
package com.huawei.kbz.dialog.upgrade_dialog;

import app.login.LoginClickDispatcher;
import app.splash.DispatchClickListener;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.DialogAppUpgradeItemDescriptionLayoutBinding;
import com.huawei.kbz.base.databinding.DialogAppUpgradeLayoutBinding;

import java.io.Serializable;
import java.util.ArrayList;

public class UpgradeAppDialog extends DialogFragment {

    /**
     * Both sizes are in dp and are converted with dpToPx in onActivityCreated. They default to 280
     * by 380 when the arguments lack them, but stay 0 when there are no arguments at all.
     */
    public int dialogWidth;
    public int dialogHeight;
    /**
     * Compared as text: only the exact string "false" hides the skip view, while null or any other
     * value leaves it shown.
     */
    public String allowSkip;
    /**
     * Empty by default, and an empty value skips the image load.
     */
    public String bgImageUrl;
    public DialogAppUpgradeLayoutBinding binding;
    /**
     * Raw list that the adapter treats as Description items; it stays empty, giving zero rows,
     * when the arguments carry no VERSION_DESCRIPTION.
     */
    public ArrayList descriptions = new ArrayList<>();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled, back presses and touches outside do not dismiss the dialog.
        setCancelable(false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            allowSkip = bundle.getString("allowSkip");
            // Unchecked cast: a stored value that is not an ArrayList throws ClassCastException
            // here, and element types are not checked until the adapter reads them.
            ArrayList versionDescription = (ArrayList) bundle.getSerializable("VERSION_DESCRIPTION");
            if (versionDescription != null)
                descriptions = versionDescription;
            dialogWidth = bundle.getInt("dialogWidth", 280);
            dialogHeight = bundle.getInt("dialogHeight", 380);
            bgImageUrl = bundle.getString("bgImageUrl", "");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_app_upgrade_layout, container, false);
        // id is updated before each lookup, so on the first miss the exception below names exactly
        // that view; any ids after it are never checked.
        int id = R.id.btn_upgrade;
        Button btn_upgrade;

        if ((btn_upgrade = ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.cl_dialog;
            ConstraintLayout cl_dialog;

            if ((cl_dialog = ViewBindings.findChildViewById(view, id)) != null) {

                id = R.id.iv_background;

                AppCompatImageView iv_background;
                if ((iv_background = ViewBindings.findChildViewById(view, id)) != null) {

                    id = R.id.nsv_description;
                    NestedScrollView nsv_description;

                    if ((nsv_description = ViewBindings.findChildViewById(view, id)) != null) {

                        id = R.id.rv_description;
                        RecyclerView rv_description;
                        if ((rv_description = ViewBindings.findChildViewById(view, id)) != null) {

                            id = R.id.tv_skip;
                            TextView tv_skip;
                            if ((tv_skip = ViewBindings.findChildViewById(view, id)) != null) {
                                // Built only when all six views were found; onActivityCreated
                                // reads this field and needs it to be non-null.
                                binding = new DialogAppUpgradeLayoutBinding(
                                        (ConstraintLayout) view, btn_upgrade, cl_dialog, iv_background, nsv_description, rv_description, tv_skip
                                );

                                // A transparent window background lets the layout's own shape and
                                // image show in place of the default dialog background.
                                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                return binding.getRoot().getRootView();
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // set dialog size
        ViewGroup.LayoutParams lp = binding.contentLayout.getLayoutParams();
        // Example: with dialogHeight 380 on a screen of density 2.75, dpToPx gives 1045 px.
        lp.height = dpToPx(dialogHeight);
        lp.width = dpToPx(dialogWidth);
        binding.contentLayout.setLayoutParams(lp);

        // load dialog background image
        if (!TextUtils.isEmpty(bgImageUrl)) {
            // Glide loads the URL asynchronously into the view, with the request tied to the
            // activity's lifecycle.
            GlideApp.with(getActivity()).load(bgImageUrl).into(binding.closeImage);
        }

        // if allow skip set to false, it means we force to update
        if (TextUtils.equals(allowSkip, Boolean.FALSE.toString())) {
            TextView tvSkip = binding.titleText;
            tvSkip.setVisibility(View.GONE);

            // set description scroll view height
            ViewGroup.LayoutParams VPlp = binding.scrollView.getLayoutParams();
            // In the forced case the description area gets a fixed 170 dp height, for example 340
            // px at density 2.0.
            VPlp.height = dpToPx(170);
            binding.scrollView.setLayoutParams(VPlp);
        }

        // Each listener receives this dialog and an integer code in its constructor; what a click
        // does is decided inside those listener classes.
        binding.titleText.setOnClickListener(new LoginClickDispatcher(this, 6));
        binding.upgradeButton.setOnClickListener(new DispatchClickListener(this, 8));

        // The adapter holds the same list object as descriptions, not a copy, so later changes to
        // that list appear only after the adapter is notified.
        DescriptionAdapter adapter = new DescriptionAdapter(descriptions);
        RecyclerView rv = binding.itemList;
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacingDecoration gap = new SpacingDecoration();
        gap.offset = 0;
        // Stored in pixels: 8 dp becomes 16 px at density 2.0 and is added below every row,
        // including the last one.
        gap.offset = dpToPx(8);
        rv.addItemDecoration(gap);
        rv.setAdapter(adapter);
    }

    /**
     * Multiplies dp by the display density and rounds to the nearest int, so 280 dp at density
     * 2.75 gives 770 and 8 dp at 1.5 gives 12. It needs an attached activity because it reads
     * getActivity().
     */
    public final int dpToPx(int dp) {
        float density = getActivity().getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    public static class Description implements Serializable {
        /**
         * A fixed serialVersionUID makes Java serialization match instances by this value rather
         * than by one computed from the class shape.
         */
        private static final long serialVersionUID = 5975924012489480268L;

        /**
         * Both fields hold text that onBindViewHolder parses as HTML; the adapter treats a null or
         * empty value as absent.
         */
        private String sectionNumber;
        private String sectionText;

        public String getSectionNumber() {
            return sectionNumber;
        }

        public String getSectionText() {
            return sectionText;
        }

        public void setSectionNumber(String sectionNumber) {
            this.sectionNumber = sectionNumber;
        }

        public void setSectionText(String sectionText) {
            this.sectionText = sectionText;
        }
    }

    /**
     * Declared as an inner class rather than a static one because onCreateViewHolder uses the
     * dialog's getLayoutInflater.
     */
    public class DescriptionAdapter extends RecyclerView.Adapter {
        public final ArrayList<Description> items;

        public DescriptionAdapter(ArrayList<Description> descriptions) {
            // Unchecked: the raw list is accepted as ArrayList<Description>, and an element of the
            // wrong type fails with ClassCastException when onBindViewHolder reads it.
            items = descriptions;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DialogAppUpgradeItemDescriptionLayoutBinding binding = DataBindingUtil.inflate(
                    getLayoutInflater(),
                    R.layout.dialog_app_upgrade_item_description_layout,
                    parent,
                    false);
            View root = binding.getRoot();
            DescriptionViewHolder holder = new DescriptionViewHolder(root);
            // getBinding returns the binding already attached to root, which is the one just
            // inflated, so the holder can reach its views without findViewById.
            holder.binding = DataBindingUtil.getBinding(root);
            return holder;
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates DescriptionViewHolder
            // instances.
            DescriptionViewHolder viewHolder = (DescriptionViewHolder) holder;
            Description description = items.get(position);

            if (!TextUtils.isEmpty(description.getSectionNumber())) {
                // Visibility is set in both branches because rows are recycled: a row that hid the
                // number for one item must show it again for the next.
                viewHolder.binding.numberText.setVisibility(View.VISIBLE);
                // From API 24 the text goes through Html.fromHtml in its legacy mode. Older versions use the single-argument
                // Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.binding.numberText.setText(Html.fromHtml(description.getSectionNumber(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    viewHolder.binding.numberText.setText(Html.fromHtml(description.getSectionNumber()));
                }
            } else {
                viewHolder.binding.numberText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(description.getSectionText())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.binding.descriptionText.setText(Html.fromHtml(description.getSectionText(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    viewHolder.binding.descriptionText.setText(Html.fromHtml(description.getSectionText()));
                }
            } else {
                // Cleared rather than left alone, so a recycled row does not keep the previous
                // item's text.
                viewHolder.binding.descriptionText.setText("");
            }
        }
    }

    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public int offset;

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom edge is set; the super call first zeroes all four sides, so top,
            // left and right stay 0.
            outRect.bottom = offset;
        }
    }

    /**
     * ViewHolder
     */
    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until onCreateViewHolder assigns it right after construction.
         */
        public DialogAppUpgradeItemDescriptionLayoutBinding binding;

        public DescriptionViewHolder(View view) {
            super(view);
        }
    }
}
