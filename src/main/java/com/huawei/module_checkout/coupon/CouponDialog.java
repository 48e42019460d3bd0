/*
 * Shows an order's coupons on two tabbed pages: the first lists selectedCoupons and lets the
 * customer tick them, the second lists otherCoupons with their rows disabled. Picks live in the
 * shared chosen list, which starts with the coupon whose id equals optimalCouponScheme and which
 * both pages' adapters read to draw check marks. Confirm dismisses the dialog and passes a copy of
 * chosen to listener. The public fields are read in onViewCreated, so they must be set before the
 * view is created.
 */
package com.huawei.module_checkout.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.clicks.MixedActionClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.digitalpayment.buyairtime.activity.ActivityCallbacks;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of an order on two tabs: those the pay method takes (selectedCoupons, ids in
 * availableCoupons), which can be chosen, the best one (optimalCouponScheme) at first, and the
 * others. Confirm hands the chosen coupons to the listener.
 */
public class CouponDialog extends DialogFragment {
    /** Who is told the coupons chosen. */
    public interface CouponSelectListener {
        /**
         * Gets a new list that the dialog no longer changes; it is empty when nothing is ticked.
         */
        void onCouponsSelected(List<CouponBean> coupons);
    }

    /** Ids of the coupons the pay method takes. */
    public List<String> availableCoupons;

    /** The customer's coupons that the pay method takes. */
    public List<CouponBean> selectedCoupons;

    /** The customer's other coupons. */
    public List<CouponBean> otherCoupons;

    /** The coupons shown as not usable: the other coupons. */
    public List<CouponBean> unavailableCoupons;

    /** Id of the coupon the checkout found best. */
    public String optimalCouponScheme;

    /**
     * May be null, in which case confirm only closes the dialog.
     */
    public CouponSelectListener listener;

    /**
     * The ticked coupons, shared by both pages' adapters; it is rebuilt each time the view is
     * created, so taps made on an earlier view are lost.
     */
    public final List<CouponBean> chosen = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.coupon_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null list becomes an empty one, so each page's adapter always gets a list.
        unavailableCoupons = otherCoupons == null ? new ArrayList<>() : otherCoupons;
        List<CouponBean> usable = selectedCoupons == null ? new ArrayList<>() : selectedCoupons;
        chosen.clear();
        // Preselects the best coupon. With usable coupons A and B and optimalCouponScheme "B",
        // chosen starts as [B]. A coupon with a null id, or a null optimalCouponScheme, preselects
        // nothing.
        for (CouponBean coupon : usable) {
            if (coupon.getCouponId() != null && coupon.getCouponId().equals(optimalCouponScheme)) {
                chosen.add(coupon);
            }
        }
        ViewPager2 viewPager = view.findViewById(R.id.viewPager2);
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is its own vertical RecyclerView sized to match its parent, because
                // ViewPager2 requires its pages to fill it.
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new RecyclerView.ViewHolder(list) {
                };
            }

            // Page 0 gets the usable list with taps on; page 1 gets the unavailable list with taps
            // off.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((RecyclerView) holder.itemView).setAdapter(new CouponAdapter(position == 0 ? usable : unavailableCoupons, position == 0));
            }

            @Override
            public int getItemCount() {
                // The page count is fixed at two, one page for each tab that the mediator creates.
                return 2;
            }
        });
        // attach links each tab to the pager page at the same position; the given strategy sets up
        // each tab.
        new TabLayoutMediator((TabLayout) view.findViewById(R.id.tabLayout), viewPager, new ActivityCallbacks(this)).attach();
        view.findViewById(R.id.iv_close).setOnClickListener(new MixedActionClickListener(this, 4));
        // The listener gets a copy, so a later clear of chosen in onViewCreated leaves its list
        // unchanged.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCouponsSelected(new ArrayList<>(chosen));
            }
        });
    }

    /** One tab's coupons; on the usable tab a tap chooses or clears a coupon. */
    public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
        public final boolean usable;

        public CouponAdapter(List<CouponBean> coupons, boolean usable) {
            super(R.layout.item_select_coupon, coupons);
            this.usable = usable;
            if (usable) {
                // Only the usable page reacts to taps.
                setOnItemClickListener((adapter, view, position) -> {
                    CouponBean coupon = getItem(position);
                    // remove returns false when the coupon was not ticked, so one tap ticks it and
                    // the next clears it. Several coupons can be ticked at once.
                    if (!chosen.remove(coupon)) {
                        chosen.add(coupon);
                    }
                    // Redraws every row on this page so that each check mark follows chosen.
                    notifyDataSetChanged();
                });
            }
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, CouponBean item) {
            holder.setText(R.id.tv_coupon_name, item.getCouponName());
            holder.setText(R.id.tv_coupon_value, item.getCouponDenomination() + " " + item.getCouponCurrency());
            holder.setVisible(R.id.iv_selected, chosen.contains(item));
            // Disables the rows on the unavailable page.
            holder.itemView.setEnabled(usable);
        }
    }
}
