/*
 * When ARouter injects into a LoanCategoryMarketActivity, this reads the serializable intent extra
 * "childMenus" into its childMenus field; any other target type fails the cast.
 */
package com.huawei.ethiopia.finance.market;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;

import java.util.ArrayList;

public class LoanCategoryMarketActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        LoanCategoryMarketActivity loanCategoryMarketActivity = (LoanCategoryMarketActivity)target;

        // Gives null when the extra is absent, which the activity checks before building its list.
        loanCategoryMarketActivity.childMenus = (ArrayList<LoanCategoryMenuInfo>)loanCategoryMarketActivity.getIntent()
            .getSerializableExtra("childMenus");
    }
}
