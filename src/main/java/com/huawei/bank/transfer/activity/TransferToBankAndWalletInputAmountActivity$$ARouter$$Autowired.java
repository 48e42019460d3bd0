/*
 * Fills the input amount activity's route fields when ARouter inject is called on it. The account
 * comes from the "data" extra and the type from the "type" extra. The activity must call inject
 * before reading either field.
 */
package com.huawei.bank.transfer.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.bank.model.TransferBankAccount;

public class TransferToBankAndWalletInputAmountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferToBankAndWalletInputAmountActivity substitute = (TransferToBankAndWalletInputAmountActivity)target;
    substitute.transferBankAccount = (TransferBankAccount) substitute.getIntent().getSerializableExtra("data");
    // With no extras, or no "type" key in them, type keeps the value it already had.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
