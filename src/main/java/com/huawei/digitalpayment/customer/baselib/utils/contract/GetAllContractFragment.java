package com.huawei.digitalpayment.customer.baselib.utils.contract;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;

import app.contacts2.ContactListLoader;
import app.net.RequestCallback;

/**
 * A screen-less fragment that reads the whole address book for its host (ContactHelper): once the
 * contacts permission is granted it loads the contacts (ContactListLoader) into callback as JSON;
 * a refused permission is reported as an error.
 */
public class GetAllContractFragment extends Fragment {
    public static final int REQUEST_CONTACT_ALL = 100;

    public RequestCallback<String> callback;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CONTACT_ALL) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ThreadUtils.executeByIo(new ContactListLoader(this));
        } else if (callback != null) {
            callback.onError(new BaseException(String.valueOf(1), StringUtils.getString(R.string.no_permission)));
        }
    }
}
