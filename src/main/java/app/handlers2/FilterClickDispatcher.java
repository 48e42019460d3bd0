/*
 * Routes a click to one of several screen actions chosen by the integer action code. The target is
 * cast to the type that code expects, so pairing a code with the wrong object throws
 * ClassCastException on the first click. Codes 0 to 5 close a mini program, open the biometric pay
 * switch screen with the pin, open a loan link, request storage permission for the QR screen,
 * build the transaction-type filter popup, or pass typed input to a view model; any other code
 * dismisses an AddNoteDialog. The filter popup case does the heavy work: it inflates and checks
 * the layout, restores earlier selections from the activity's query parameters, and wires the
 * popup's buttons.
 */
package app.handlers2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huawei.astp.garsarex.manager.GarsarexCacheResourceManager;
import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.chat.contact.QrCodeSaveCallback;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.module_history.RecordQueryParams;
import com.huawei.module_history.R;
import com.huawei.module_history.RecordActivity;
import com.huawei.module_history.adapter.TransactionTypeAdapter;
import com.huawei.module_history.databinding.PopupFilterListBinding;
import com.huawei.module_history.view.SpaceItemDecoration;
import com.huawei.qrcode.verify.VerifyPaymentActivity;

import app.ui.actions.ViewActionClickListener;
import app.ui.actions.FilterPopup;
import app.ui.handlers.SheetActionClickListener;
import app.permission.LoadingDialog2;
import app.router.Router;
import util.resource.DataSelector;

import java.util.ArrayList;

public final class FilterClickDispatcher implements View.OnClickListener {

  public final int action;
  public final Object target;

  public FilterClickDispatcher(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        // The manager closes through its own activity, so the clicked view plays no part.
        GarsarexCacheResourceManager manager = (GarsarexCacheResourceManager) target;
        manager.closeMiniProgram(manager.getActivity());
        break;
      }

      case 1: {
        int defaultIndex = BiometricSwitchActivity.DEFAULT_INDEX;
        BiometricSwitchActivity activity =  (BiometricSwitchActivity) target;
        // The activity's pin travels to the next screen as the "pin" extra.
        Intent intent = new Intent(activity, BiometricPaySwitchActivity.class);
        intent.putExtra("pin", activity.pin);
        activity.startActivity(intent);
        break;
      }
      case 2: {
        LoanProductsMarketActivity activity =  (LoanProductsMarketActivity) target;
        // A null or empty loanUrl makes the click do nothing; otherwise the router gets no context
        // and a bundle whose title is the activate-loan string.
        if (!TextUtils.isEmpty(activity.loanUrl)) {
          Bundle bundle = new Bundle();
          bundle.putSerializable("title", activity.getString(com.huawei.ethiopia.finance.R.string.activate_loan));
          Router.navigate(null, activity.loanUrl, bundle, null);
        }
        break;
      }
      case 3: {
        int requestCode = MyQrCodeActivity.requestCode;
        MyQrCodeActivity activity = (MyQrCodeActivity) target;
        activity.getClass();
        // The permission request gets a QrCodeSaveCallback wrapping the activity.
        LoadingDialog2 loadingDialog2 = new LoadingDialog2(activity);
        loadingDialog2.requestStoragePermission(new QrCodeSaveCallback(activity));
        break;
      }

      case 4: {   // RecordActivity
        RecordActivity activity = (RecordActivity) target;
        // 选中筛选按钮
        activity.binding.filterButton.setSelected(true);

        // 交易类型配置
        ArrayList<TradeTypeConfigBean> transactionTypes = activity.transactionTypes;

        // 原有搜索条件
        RecordQueryParams params = activity.queryParams;

        // A new popup is built on each click, and filterResult points at the same object as
        // activity.queryParams, not a copy.
        FilterPopup filterPopup = new FilterPopup(activity);
        filterPopup.context = activity;
        filterPopup.filterResult = params;

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.popup_filter_list, null, false);
        // Each lookup first stores its ID in id, so when a view is missing, id still names it for
        // the error after the chain; the bottom bar and label are only checked, not kept.
        int id = R.id.bottom_control;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, id) != null) {
          id = R.id.filter_confirm;
          Button button1 = (Button) ViewBindings.findChildViewById(inflate, id);
          if (button1 != null) {
            id = R.id.filter_label;
            if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
              id = R.id.filter_list;
              RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
              if (recyclerView != null) {
                id = R.id.filter_reset;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, id);
                if (button2 != null) {
                  // Built only after all five views are found; the root is cast to
                  // ConstraintLayout, so the layout's root must be one.
                  filterPopup.binding = new PopupFilterListBinding(
                      (ConstraintLayout) inflate,
                      button1, recyclerView, button2);

                  // Three columns, kept equal to the decoration's spanCount of 3 set below.
                  recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

                  // 创建适配器
                  if (filterPopup.typeAdapter == null) {
                    TransactionTypeAdapter tt = new TransactionTypeAdapter(
                        R.layout.item_transaction_type,
                        transactionTypes
                    );
                    // 初始为空，表示默认不勾选任何类型
                    tt.selectedPositions = new SparseBooleanArray();
                    tt.transactionTypes = transactionTypes;
                    filterPopup.typeAdapter = tt;
                  }

                  // 如果存在保留的 serviceKeys，尝试通过 serviceKey 恢复对应索引的勾选状态
                  if (params != null) {
                    TransactionTypeAdapter ap = filterPopup.typeAdapter;
                    ArrayList<String> keys = params.serviceKeys;
                    if (keys != null) {
                      // Matches by service key, not by stored index: with types keyed A, B, C and
                      // serviceKeys [C], only position 2 is marked selected.
                      for (int k = 0; k < ap.transactionTypes.size(); k++) {
                        if (keys.contains(ap.transactionTypes.get(k).getServiceKey())) {
                          ap.selectedPositions.put(k, true);
                          ap.notifyDataSetChanged();
                        }
                      }
                      ap.notifyDataSetChanged();
                    } else {
                      ap.getClass();
                    }
                  }

                  recyclerView.setAdapter(filterPopup.typeAdapter);

                  // 设置元素间距
                  int spacing = DataSelector.dpToPx(activity, 30.0F);
                  SpaceItemDecoration itemDecoration = new SpaceItemDecoration();
                  itemDecoration.spanCount = 3;
                  itemDecoration.spacing = spacing;
                  recyclerView.addItemDecoration(itemDecoration);

                  // 设置按钮点击
                  SheetActionClickListener sheetActionClickListener = new SheetActionClickListener(filterPopup,1);
                  filterPopup.binding.button2.setOnClickListener(sheetActionClickListener);

                  ViewActionClickListener filterActionClickListener = new ViewActionClickListener(filterPopup,0);
                  filterPopup.binding.button1.setOnClickListener(filterActionClickListener);

                  // The content is set before showing; the popup drops below the activity's anchor
                  // view and reports its dismissal back to the activity.
                  filterPopup.setContentView(filterPopup.binding.rootView);
                  filterPopup.showAsDropDown(activity.binding.anchorView);
                  filterPopup.setOnDismissListener(activity);

                  return ;
                }
              }
            }
          }
        }
        // 缺少布局中必需的控件
        String resourceName = inflate.getResources().getResourceName(id);
        String s = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(s);
      }

      case 5: {
        final int defaultValue = VerifyPaymentActivity.DEFAULT_VALUE;
        VerifyPaymentActivity activity = (VerifyPaymentActivity) target;
        String text = activity.binding.inputView.getText();
        // Empty or null input is ignored, so verify only ever sees non-empty text.
        if (!TextUtils.isEmpty(text)) {
          activity.viewModel.verify(text);
        }
        break;
      }
      default: {
        // Any code outside 0 to 5, negatives included, lands here, so target must then be an
        // AddNoteDialog.
        AddNoteDialog addNoteDialog = (AddNoteDialog) target;
        addNoteDialog.dismiss();
        break;
      }
    }
  }
}
