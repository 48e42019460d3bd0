/*
 * Click handler that opens the relation list screen in block mode by putting type "BLACK" in the
 * route bundle.
 */
package com.huawei.requestmoney;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

public final class OpenBlackListListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "BLACK");
        Router.navigate(null, "/requestMoneyModule/blackOrFavorList", bundle, null);
    }
}
