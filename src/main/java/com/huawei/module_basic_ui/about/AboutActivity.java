/*
 * Shows the app's about page from a layout inflated by hand: initView fills in the title and
 * version text and wires the logo and check-update clicks. A VersionVerifyPresenter reports back
 * through onVerifyResult, which copies the reply into an UpdateBean for UpdateChecker; the failure
 * and message callbacks do nothing.
 */
package com.huawei.module_basic_ui.about;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.httplib.response.VersionVerifyResp;
import com.huawei.module_basic_ui.R;

import app.bank.callback.TagClickListener;
import app.router.Route2;
import app.ui.handlers.ClickActionListener;
import app.version.VersionVerifyListener;
import app.version.VersionVerifyPresenter;
import update.UpdateChecker;

/**
 * The about page: the app's logo and version, and a check for updates. Seven quick taps on the
 * logo open the developer options.
 */
@Route(path = "/basicUiModule/about")
@Route2("about")
public class AboutActivity extends BaseMvpActivity<VersionVerifyPresenter> implements VersionVerifyListener {
    public static final int DEFAULT_VALUE = 0;

    public static final int CHECK_STATE = 0;

    public long lastClickTime;

    public int clickCount;

    public View root;

    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent; initView reads root, so it relies on this having run first.
        root = getLayoutInflater().inflate(R.layout.activity_about, null);
        // ViewBinding has only getRoot, so the lambda hands back the view inflated above.
        return () -> root;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.about_title);
        ((TextView) root.findViewById(R.id.tv_version)).setText(getString(R.string.about_version, AppUtils.getAppVersionName()));
        root.findViewById(R.id.iv_logo).setOnClickListener(new ClickActionListener(this, 1));
        root.findViewById(R.id.tv_check_update).setOnClickListener(new TagClickListener(this, 2));
    }

    @Override
    public VersionVerifyPresenter createPresenter() {
        // The presenter reports to this activity through the VersionVerifyListener callbacks
        // below.
        return new VersionVerifyPresenter(this);
    }

    /** A newer version is offered (or the latest-version tip shown); a failed check shows nothing. */
    @Override
    public void onVerifyResult(boolean force, VersionVerifyResp resp) {
        // A null reply returns before any UpdateBean is built.
        if (resp == null) {
            return;
        }
        UpdateBean bean = new UpdateBean();
        bean.setUpdateMode(resp.getUpdateMode());
        bean.setDescription(resp.getDescription());
        bean.setDownloadUrl(resp.getDownloadUrl());
        bean.setLatestVersion(resp.getLatestVersion());
        // The bean carries only the four reply fields copied above; the force flag is not passed
        // on.
        UpdateChecker.showUpdateIfNeeded(this, bean, true);
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onMessage(String message) {
    }
}
