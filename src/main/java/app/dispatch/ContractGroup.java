package app.dispatch;

import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import java.util.ArrayList;
import java.util.List;

/** The loan contracts of one product, shown under the product's name. */
public final class ContractGroup {
    public String productName;

    public final List<LoanContractsInfo> items = new ArrayList<>();
}
