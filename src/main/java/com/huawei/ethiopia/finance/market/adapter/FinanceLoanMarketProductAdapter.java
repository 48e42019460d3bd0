/*
 * Binds one loan product card per ProductInfo in the market list. Each bind filters the product's
 * loan contracts into a nested list and formats the credit-limit range. It fills in the fee
 * details and widens the detail strip when optional fee columns are present. It also sets expanded
 * or collapsed heights from item.isShow(). Contract taps go to RepayClickListener; the "more"
 * toggle and the apply button go to ProductExpandClickListener and ApplyClickListener, which get
 * this adapter and the item. The owner sets selectedColor, which tints the card border, and
 * maxHeight, which is the expanded detail height.
 */
package com.huawei.ethiopia.finance.market.adapter;

import app.login.BiometricWayItemClickListener;

import app.util3.ImageUtils;
import app.util3.TextFormatUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.callback.ApplyClickListener;
import app.finance.callback.ProductExpandClickListener;
import app.finance.callback.RepayClickListener;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.digitalpayment.paybill.activity.CallbackWrapper;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanMarketProductBinding;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContractsAdapter;
import com.huawei.ethiopia.finance.market.RecordLoadMoreHandler;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import logging.Logger;
import finance.ui.FinanceHelper;

import java.util.ArrayList;
import java.util.List;

public class FinanceLoanMarketProductAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    public BiometricWayItemClickListener contractCallback;
    /**
     * Expanded detail height in pixels; the card uses at least 87dp, so 0 just means the floor
     * applies.
     */
    public int maxHeight;
    /**
     * Passed to Color.parseColor, so it must be a form such as "#RRGGBB". Null or empty leaves the
     * border color unchanged.
     */
    public String selectedColor;
    public RecordLoadMoreHandler loadMoreHandler;
    public CallbackWrapper bankSelectListener;
    /**
     * Read once when the adapter is built; every width computed below comes from this value.
     */
    public final int screenWidth = ScreenUtils.getScreenWidth();
    /**
     * Integer division: a 1080-pixel screen gives 270.
     */
    public final int quarterWidth = screenWidth / 4;

    public FinanceLoanMarketProductAdapter(int layoutResId, @Nullable ArrayList<ProductInfo> tBeans) {
        super(layoutResId, tBeans);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ProductInfo item) {
        // bind returns null when the item view has no data binding, and then the card is left
        // unbound.
        FinanceItemLoanMarketProductBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null) {
            View root = binding.getRoot();
            // A new layout manager and nested adapter are set on every bind, because recycled
            // holders would otherwise keep the last product's contracts.
            LinearLayoutManager manager = new LinearLayoutManager(root.getContext());
            RoundRecyclerView rvLoan = binding.rvLoans;
            rvLoan.setLayoutManager(manager);

            List<LoanContractsInfo> contractsInfos = item.getLoanContractsInfos();
            int size = 0;
            List<LoanContractsInfo> newContractsInfos = new ArrayList<>();
            // A null contract list leaves size at 0 and the nested list empty.
            if (contractsInfos != null) {
                for (LoanContractsInfo innerItem : contractsInfos) {
                    boolean addStatus = true;
                    if (innerItem.isInstallments()) {    // 在 没有 支付信息时 不显示
                        // Only installment contracts are checked; other contracts are always kept.
                        // For example, three contracts, one of them installments with empty
                        // schedules, give a size of 2.
                        if (innerItem.getRepaymentSchedules() == null || innerItem.getRepaymentSchedules().isEmpty()) {
                            addStatus = false;
                        }
                    }
                    if (addStatus) {
                        newContractsInfos.add(innerItem);
                    }
                }

                size = newContractsInfos.size();
            }
            // The nested adapter gets the filtered list, so its positions index newContractsInfos
            // rather than the product's full list.
            BaseQuickAdapter<LoanContractsInfo, BaseViewHolder> adapter = new FinanceLoanContractsAdapter(newContractsInfos);

            // 1.1 loan 点击事件 （所有的监听做点击事件的处理）
            adapter.setOnItemChildClickListener(new RepayClickListener(this, adapter));

            // 2. 设置颜色
            if (!TextUtils.isEmpty(selectedColor)) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                int color = Color.parseColor(selectedColor);
                binding.roundLayout.getBaseFilletView().setStrokeColor(color);
            }
            rvLoan.setAdapter(adapter);
            binding.tvProductName.setText(item.getProductNameI18n());
            String contentUrl = item.getLogo();
            ImageView ivBackground = binding.ivLogo;
            ImageUtils.loadImage(ivBackground, contentUrl, -1);

            Context context = Utils.getApp();
            String formatStr = context.getString(R.string.credit_limit_s_to_s);
            String minLimit = "";
            try {
                minLimit = item.getMinLimit();

                if (minLimit != null) {
                    // The fractional part is cut off before formatting, so "1500.75" becomes
                    // "1500".
                    minLimit = TextFormatUtils.formatAmount(minLimit.split("\\.")[0]);
                }
                String maxLimit = item.getMaxLimit();
                if (maxLimit != null) {
                    maxLimit = TextFormatUtils.formatAmount(maxLimit.split("\\.")[0]);
                }

                // Both limits fill credit_limit_s_to_s in min, max order.
                minLimit = String.format(formatStr, minLimit, maxLimit);
            } catch (Exception e) {
                Logger.error();
                minLimit = "";
            }
            binding.tvCreditLimit.setText(minLimit);

            // 26dp is taken from each side, and the remaining width is split into three fee
            // columns. For example, a 1080px screen at density 3 gives 156px of padding, a 924px
            // strip and 308px columns.
            int minPadding = SizeUtils.dp2px(26f * 2);
            int wrapWidth = screenWidth - minPadding;
            int width = wrapWidth / 3;
            binding.layoutDetail.getLayoutParams().width = wrapWidth;
            binding.tvFacilitationFeeTitle.setWidth(width);
            binding.tvPenaltyFeeTitle.setWidth(width);
            binding.tvAvailableLimitTitle.setWidth(width);

            String maintenanceFee = "";
            boolean maintenanceStatus = false;
            String advancedRepaymentFee = "";
            boolean advancedRepaymentStatus = false;

            ProductDetailInfo detail = item.getProductDetailInfo();
            if (detail != null) {
                binding.tvFacilitationFee.setText(detail.getFacilitationFeeShowValue());
                binding.tvAvailableLimit.setText(detail.getAvailableLimit());
                String penalty = detail.getPenaltyFeeShowValue() + " " + context.getString(R.string.daily_s);
                binding.tvPenaltyFee.setText(penalty);
                if (!TextUtils.isEmpty(detail.getMaintenanceFee())) {
                    maintenanceStatus = true;
                    binding.tvMaintenanceFee.setVisibility(View.VISIBLE);
                    binding.tvMaintenanceFeeTitle.setVisibility(View.VISIBLE);
                    maintenanceFee = detail.getMaintenanceFee();
                    // Only the exact text "0%" triggers the lookup; "0.0%" is shown as it is.
                    if (TextUtils.equals("0%", maintenanceFee)) {
                        // 维护费为 0% 时，取银行配置中的维护费，否则使用默认值
                        FinanceMarketBankConfig bankConfig = FinanceHelper.loadBankConfig();
                        maintenanceFee = "";
                        if (bankConfig != null) {
                            List<FinanceMarketBankConfig.FinanceMarketBankItem> configs = bankConfig.getFinanceMarketBankItems();
                            if (configs != null) {
                                for (FinanceMarketBankConfig.FinanceMarketBankItem config : configs) {
                                    // Bank config entries are matched by company name, and the
                                    // first match wins.
                                    if (TextUtils.equals(config.getCompanyName(), item.getCompanyName())) {
                                        maintenanceFee = config.getMaintenanceFee();
                                        break;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(maintenanceFee)) {
                            // Used when there is no config, no matching company or an empty
                            // configured fee.
                            maintenanceFee = "0.3-1.2%";
                        }
                    }
                    binding.tvMaintenanceFee.setText(maintenanceFee);
                } else {
                    // The views are hidden and cleared explicitly because holders are reused;
                    // without this, a previous product's fee would stay visible.
                    binding.tvMaintenanceFee.setVisibility(View.GONE);
                    binding.tvMaintenanceFeeTitle.setVisibility(View.GONE);
                    maintenanceFee = "";
                    binding.tvMaintenanceFee.setText(maintenanceFee);
                }

                if (!TextUtils.isEmpty(detail.getAdvancedRepaymentFee())) {
                    advancedRepaymentStatus = true;
                    binding.tvAdvancedRepaymentFeeTitle.setVisibility(View.VISIBLE);
                    binding.tvAdvancedRepaymentFee.setVisibility(View.VISIBLE);
                    advancedRepaymentFee = detail.getAdvancedRepaymentFee();

                    binding.tvAdvancedRepaymentFee.setText(advancedRepaymentFee);
                } else {
                    binding.tvAdvancedRepaymentFeeTitle.setVisibility(View.GONE);
                    binding.tvAdvancedRepaymentFee.setVisibility(View.GONE);
                    advancedRepaymentFee = "";
                    binding.tvAdvancedRepaymentFee.setText(advancedRepaymentFee);
                }
                // Counts how many optional columns, maintenance and early repayment, are shown.
                int count = 0;
                if (maintenanceStatus) {
                    count++;
                }
                if (advancedRepaymentStatus) {
                    count++;
                }
                if (count > 0) {
                    // 需要增加宽度
                    if (count == 1) {
                        // Every title then gets a quarter of the screen. For example, on 1080px,
                        // one extra column gives a 1080px strip with four visible 270px columns,
                        // and two give 1350px, five columns of 270px.
                        binding.layoutDetail.getLayoutParams().width = screenWidth;
                    } else {
                        binding.layoutDetail.getLayoutParams().width = screenWidth * 5 / 4;
                    }
                    binding.tvFacilitationFeeTitle.setWidth(quarterWidth);
                    binding.tvMaintenanceFeeTitle.setWidth(quarterWidth);
                    binding.tvPenaltyFeeTitle.setWidth(quarterWidth);
                    binding.tvAvailableLimitTitle.setWidth(quarterWidth);
                    binding.tvAdvancedRepaymentFeeTitle.setWidth(quarterWidth);
                }
            } else {
                // With no detail, texts are cleared and optional columns hidden. The strip keeps
                // the three-column widths set above.
                binding.tvFacilitationFee.setText(null);
                binding.tvMaintenanceFee.setText(null);
                binding.tvPenaltyFee.setText(null);
                binding.tvAvailableLimit.setText(null);
                binding.tvAdvancedRepaymentFee.setText(null);

                binding.tvMaintenanceFee.setVisibility(View.GONE);
                binding.tvMaintenanceFeeTitle.setVisibility(View.GONE);

                binding.tvAdvancedRepaymentFeeTitle.setVisibility(View.GONE);
                binding.tvAdvancedRepaymentFee.setVisibility(View.GONE);

            }

            boolean isShow = item.isShow();
            if (isShow) {
                binding.tvMore.setText(context.getString(R.string.less));
                binding.ivArrow.setRotation(180);

                // Expanded, the detail area is at least SizeUtils.dp2px(87f) tall, and every kept contract
                // gets a SizeUtils.dp2px(62f) row.
                binding.scrollDetail.getLayoutParams().height = Math.max(maxHeight, SizeUtils.dp2px(87f));
                binding.scrollDetail.requestLayout();

                // For example, three kept contracts make the list 3 × 62dp tall.
                binding.rvLoans.getLayoutParams().height = SizeUtils.dp2px(62f) * size;
                binding.rvLoans.requestLayout();


            } else {
                binding.tvMore.setText(context.getString(R.string.more));
                binding.ivArrow.setRotation(0);

                // Collapsed, the detail area is one pixel tall.
                binding.scrollDetail.getLayoutParams().height = 0x01;
                binding.scrollDetail.requestLayout();

                // 最多展开2个，其余部分需要展开之后才做处理
                binding.rvLoans.getLayoutParams().height = SizeUtils.dp2px(62f) * Math.min(2, size);
                binding.rvLoans.requestLayout();
            }

            // The listener gets the kept-contract count and the binding, the same values the
            // heights above use.
            ProductExpandClickListener expandClickListener = new ProductExpandClickListener(this, item, size, binding);
            binding.layoutMore.setOnClickListener(expandClickListener);

            ApplyClickListener applyClickListener = new ApplyClickListener(0, item, this);
            binding.btnApply.setOnClickListener(applyClickListener);
        }
    }


    @Override
    public final int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter, @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        // Inside the header/footer wrapper, the header count is subtracted so the position indexes
        // the data. For example, one header and local position 3 give 2.
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            HFRecyclerView.WrapAdapter wrapAdapter = (HFRecyclerView.WrapAdapter) adapter;
            return localPosition - wrapAdapter.getHeaderCount();
        }
        return super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
    }
}
