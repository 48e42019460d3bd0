/*
 * Transaction type filter popup. It builds one group per trade type present in typeMap and
 * pre-checks the option that matches the current filterEvent value. On confirm, it writes the
 * checked option of each group back into filterEvent and posts it on the default EventBus. Groups
 * are shown through a TransactionTypeAdapter, whose groups list the confirm step reads. A tap on
 * the content area only closes the popup.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import text.StringUtils;
import app.util3.ClickUtils;
import org.greenrobot.eventbus.EventBus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.common.TransactionTypeEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TransactionTypeFilterPopup extends PopupWindow implements View.OnClickListener {
    public TransactionTypeAdapter adapter;
    public TransactionTypeFilterEvent filterEvent;
    public View contentView;

    /**
     * Returns the type of the first checked option, or an empty string when the list is empty or
     * nothing is checked. Item taps keep at most one option checked per group.
     */
    public static String getCheckedType(List<TransactionTypeBean> list) {
        Iterator<TransactionTypeBean> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return "";
            }
            TransactionTypeBean next = iterator.next();
            if (next.isCheck) {
                return next.getType();
            }
        }
    }

    /**
     * Keyed by trade type, and addGroup skips any enum value with no entry here. Each entry's
     * values become a group's options through StringUtils.toStringArray.
     */
    public Map<String, Map<String, String>> typeMap;

    /**
     * Appends an expanded group for e, with one option per entry that uses the entry as both type
     * and label. The current choice comes from the filterEvent field tied to the enum: transaction
     * type, account type or opposite party, or empty for any other trade type. Example: with
     * account type X and options X and Y, only X starts checked.
     */
    public final void addGroup(TransactionTypeEnum e, ArrayList<TransactionTypeGroup> groups) {
        TransactionTypeGroup group;
        if (typeMap.containsKey(e.getTradeType())) {
            boolean equals = e.getTradeType().equals(TransactionTypeEnum.TRANSACTION_TYPE.getTradeType());
            TransactionTypeFilterEvent filterEvent = this.filterEvent;
            String checkedType =
                (equals ? filterEvent.getTransactionType()
                    : e.getTradeType()
                    .equals(TransactionTypeEnum.ACCOUNT_TYPE.getTradeType())
                        ? filterEvent.getAccountType()
                        : e.getTradeType()
                            .equals(TransactionTypeEnum.ROLE_TYPE.getTradeType())
                                ? filterEvent.getOppositeParty()
                                : "");
            String[] typesArray = StringUtils.toStringArray(typeMap.get(e.getTradeType()));
            group = new TransactionTypeGroup();
            group.setGroupName(e.getName());
            group.setGroupId(e.getTradeType());
            boolean group2 = true;
            group.setShow(group2);
            ArrayList<TransactionTypeBean> types = new ArrayList<>();
            int length = typesArray.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                String type = typesArray[i];
                TransactionTypeBean bean = new TransactionTypeBean(type, type);
                // Uses plain string equality, so duplicate entries equal to the current choice
                // would all start checked.
                if (checkedType.equals(type)) {
                    group2 = true;
                    bean.setCheck(group2);
                } else {
                    group2 = false;
                    bean.setCheck(group2);
                }
                types.add(bean);
                i++;
            }
            group.setList(types);
        } else {
            return;
        }
        groups.add(group);
    }

    @Override
    public final void dismiss() {
        // Detaches the content view after closing, so the view has no parent when it is attached
        // again.
        super.dismiss();
        if (contentView != null && contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_content) {
            dismiss();
        } else {
            if (id == R.id.btn_ok) {
                // A repeat tap within 1500 ms is ignored, so the event is not posted twice.
                if (ClickUtils.isFastClick(1500L, view)) {
                    return;
                }
                // Each group writes only the field that matches its id. A field whose group is
                // absent keeps its previous value.
                for (TransactionTypeGroup group : adapter.groups) {
                    if (group.getGroupId().equals(TransactionTypeEnum.TRANSACTION_TYPE.getTradeType())) {
                        filterEvent.setTransactionType(getCheckedType(group.getList()));
                    }
                    if (group.getGroupId().equals(TransactionTypeEnum.ACCOUNT_TYPE.getTradeType())) {
                        filterEvent.setAccountType(getCheckedType(group.getList()));
                    }
                    if (group.getGroupId().equals(TransactionTypeEnum.ROLE_TYPE.getTradeType())) {
                        filterEvent.setOppositeParty(getCheckedType(group.getList()));
                    }
                }
                // Posts the same filterEvent instance, then closes the popup.
                EventBus.getDefault().post(filterEvent);
                dismiss();
            }
        }
    }
    /**
     * Width and height are passed straight to PopupWindow(int, int).
     */
    public TransactionTypeFilterPopup(final int width, final int height) {
        super(width, height);
    }
}
