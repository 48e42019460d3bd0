package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** A saving product the customer can activate. */
public class SavingActivatableProduct implements Serializable {
}
