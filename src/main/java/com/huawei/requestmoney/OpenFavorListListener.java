/*
 * Click handler that opens the relation list screen in favorites mode by putting type "FAVOR" in
 * the route bundle.
 */
package com.huawei.requestmoney;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

public final class OpenFavorListListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "FAVOR");
        Router.navigate(null, "/requestMoneyModule/blackOrFavorList", bundle, null);
    }
}
