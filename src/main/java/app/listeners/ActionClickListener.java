/*
 * Handles a click in one of several screens chosen by kind, casting the shared context object to
 * the type that kind expects. Kind 0 asks for the device location from the CNET payment screen,
 * and kind 1 leaves the chat region screen or asks whether to save. Kind 2 opens the Visa PAN PIN
 * screen, and any other kind passes the click on to a bound title view.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.homev6.activity.MyVisaPanActivity;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeEditFunctionBinding;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.ActivityKeyListener;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;
import app.contact.ui.CityListAdapter;
import app.navigation.AppNavigationUtils;
import app.report.MyanmarStringResolver;
import app.router.Router;
import location.LocationFragmentLauncher;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object manifestContext;

    public ActionClickListener(Object manifestContext, int kind) {
        this.kind = kind;
        this.manifestContext = manifestContext;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PayCNetActivity payCNetActivity =
                        (PayCNetActivity) manifestContext;
                LocationFragmentLauncher locationFragmentLauncher =
                        LocationFragmentLauncher.INSTANCE;
                // Kind 0 of MultiResultCallback receives the location result and starts checkout
                // for the scanned code.
                MultiResultCallback resultCallback =
                        new MultiResultCallback(payCNetActivity, 0);
                locationFragmentLauncher.requestLocation(payCNetActivity,
                        resultCallback);
                break;
            case 1:
                ChatRegionSetActivity chatRegionSetActivity =
                        (ChatRegionSetActivity) manifestContext;
                CityListAdapter cityListAdapter = chatRegionSetActivity.adapter;
                // TextUtils.equals is null-safe and treats two nulls as equal, so an untouched
                // selection closes the screen with no prompt.
                if (TextUtils.equals(cityListAdapter.selectedName, cityListAdapter.selectedCityId)) {
                    chatRegionSetActivity.finish();
                } else {
                    // The two listeners back the "don't save" and "save" buttons, in the order
                    // showInfoDialog receives them.
                    ActivityActionListener useActivityA =
                            new ActivityActionListener(chatRegionSetActivity);
                    ActivityKeyListener useActivityB =
                            new ActivityKeyListener(chatRegionSetActivity);
                    AppNavigationUtils.showInfoDialog(chatRegionSetActivity,
                            MyanmarStringResolver.getStringResource(R.string.chang_not_saved),
                            MyanmarStringResolver.getStringResource(R.string.dont_save),
                            useActivityA,
                            MyanmarStringResolver.getStringResource(R.string.save),
                            useActivityB);
                }
                break;
            case 2:
                MyVisaPanActivity visaPanActivity = (MyVisaPanActivity) manifestContext;
                Bundle sdkBundle = new Bundle(1);
                // Type 2 with request code 1002 marks this path; MultiClickListener kind 6 uses
                // type 1 and 1001, so the activity can tell the two results apart.
                sdkBundle.putInt("type", 2);
                Router.navigateInternal(visaPanActivity, "/mainModule/pinVisaPan", sdkBundle, null, 0, 1002);
                break;
            default:
                Homev5ItemHomeEditFunctionBinding binding_ = (Homev5ItemHomeEditFunctionBinding) manifestContext;
                // performClick runs the title's own listener, so the whole item acts like its
                // title.
                binding_.tvTitle.performClick();
                break;
        }
    }
}
