/*
 * Lets the user pick a chat region from the list of states held by CityInfoContainer and saves it.
 * initLayout inflates the layout, checks that each required view exists and builds the binding,
 * which initData then reads. initData fills the list, preselects the stored region through the
 * adapter's filter and wires the back and save buttons. Saving sends the chosen id to the server
 * through UpdateUserInfoRepository; only a successful reply writes the returned region to the
 * CHAT_REGION preference and closes the screen.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.bean.cityinfo.CityBean;
import com.huawei.kbz.bean.cityinfo.CityInfoContainer;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.UpdateUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.databinding.ActivityChatRegionSetBinding;

import app.report.SharedPrefs;
import app.net.RequestCallback;
import app.contact.ui.CityListAdapter;
import toast.ToastUtils2;
import app.chat3.ChatUtils;

import java.util.ArrayList;

@Route(path = "/chat/set_region")
public class ChatRegionSetActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;

    public ActivityChatRegionSetBinding binding;
    public CityListAdapter adapter;
    public CityInfoContainer cityContainer;
    /**
     * Filled in initData and then assigned to the adapter as the same list object, so the adapter
     * shows exactly these states.
     */
    public final ArrayList<CityBean> cities = new ArrayList<>();

    @Override
    public final int initLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_chat_region_set, null, false);
        int id;
        // Each required view is looked up in turn, and the first one missing breaks out of this
        // block with its id still in id, so the exception below names that resource. chat_title
        // and toolbar are only checked for presence and are not kept in the binding.
        missingId:
        {
            id = R.id.chat_title;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(root, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.region_list;
            ListView regionList = ViewBindings.findChildViewById(root, id);
            if (regionList == null) {
                break missingId;
            }
            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(root, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new ActivityChatRegionSetBinding(rootLayout, imageBack, regionList, save, statusBar);
            setContentView(rootLayout);
            // The content view is set here, so no layout id is returned.
            return -1;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(layoutParams);

        cityContainer = CityInfoContainer.getCityContainer();
        cities.addAll(cityContainer.getState());

        adapter = new CityListAdapter();
        // The adapter starts with no row selected and with an empty name and id, which
        // updateRegion treats as nothing to save.
        adapter.selectedPosition = -1;
        adapter.selectedName = "";
        adapter.selectedCityId = "";
        adapter.cities = cities;
        adapter.activity = this;

        // The stored value is looked up as a state. When it matches one, the filter uses that
        // state's display name; otherwise it uses the raw stored value, and a null or empty value
        // gives an empty filter.
        String region = (String) SharedPrefs.getPreference("", "CHAT_REGION");
        CityBean currentRegion = cityContainer.getState(region);
        if (currentRegion != null) {
            adapter.setFilter(currentRegion.getNameI18n());
        } else {
            adapter.setFilter(TextUtils.isEmpty(region) ? "" : region);
        }

        binding.regionList.setAdapter(adapter);

        binding.imageBack.setOnClickListener(v -> finish());
        binding.save.setOnClickListener(v -> updateRegion());
    }

    public final void updateRegion() {
        String region = adapter.selectedCityId;
        // Returns without sending any request when the adapter's selected id equals its selected
        // name. For example, while both are still the empty strings set in initData, tapping save
        // before choosing a row does nothing.
        if (TextUtils.equals(region, adapter.selectedName)) {
            return;
        }
        // The loading dialog shown here is dismissed only in onError and onSuccess; onComplete and
        // onLoading do nothing.
        DialogManager.showLoading(getSupportFragmentManager(), true);
        BaseRepository<ChatUserInfo, ChatUserInfo> repository = new UpdateUserInfoRepository();
        repository.addParams("region", region);
        repository.sendRequest(new RequestCallback() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(BaseException e) {
                DialogManager.dismissLoading(ChatRegionSetActivity.this);
                ToastUtils2.show(1, e.getMessage());
            }

            @Override
            public final void onLoading(Object data) {
            }

            @Override
            public final void onSuccess(Object data) {
                ChatUserInfo response = (ChatUserInfo) data;
                DialogManager.dismissLoading(ChatRegionSetActivity.this);
                // The region returned by the server, not the local selection, is what gets stored,
                // and initData reads it back the next time this screen opens.
                SharedPrefs.putPreference(response.getRegion(), "CHAT_REGION");
                finish();
            }
        });
    }
}
