package com.huawei.requestmoney;

import android.os.Bundle;
import android.view.View;

import router.MacleNavigator;

/**
 * Opens the shared list screen in BLACK mode. OpenFavorListListener differs only in the "type"
 * extra.
 */
public final class OpenBlackListListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "BLACK");
        MacleNavigator.navigate(null, "/requestMoneyModule/blackOrFavorList", bundle, null);
    }
}
