/*
 * Shows the saved customer profiles as a plain one-line list. inflateBinding creates the
 * RecyclerView in code and returns a binding whose root is that view; initView then fills it.
 * initView reads the stored JSON list from the preference store, decodes it with Gson and binds
 * each profile's getExecute text to a row. Item clicks go to a CompositeListener built with this
 * activity.
 */
package com.huawei.module_profile;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;

import java.util.ArrayList;
import java.util.List;

import app.profile.callbacks.CompositeListener;
import app.settings.AppState;
import app.util3.PreferenceStore;

/**
 * The customer's profiles as the login reply listed them (kept as "consumer_profiles"); a tap
 * opens the profile's route with the profile.
 */
public class ProfileActivity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Starts empty so the adapter always gets a list, even when nothing is stored.
     */
    public List<Profiles> profileList = new ArrayList<>();

    @Override
    public ViewBinding inflateBinding() {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The lambda works as a ViewBinding because the interface's only abstract method is
        // getRoot, which here returns the RecyclerView.
        return () -> recyclerView;
    }

    @Override
    public void initView() {
        setTitle(R.string.profile_title);
        String json = PreferenceStore.getInstance("").getString2(AppState.buildKey("consumer_profiles"));
        // A missing entry gives null and skips Gson; JSON that decodes to null leaves the empty
        // list in place.
        List<Profiles> saved = json == null ? null : GsonUtils.fromJson(json, new TypeToken<List<Profiles>>() { }.getType());
        if (saved != null) {
            profileList = saved;
        }
        BaseQuickAdapter<Profiles, BaseViewHolder> adapter =
                new BaseQuickAdapter<Profiles, BaseViewHolder>(android.R.layout.simple_list_item_1, profileList) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, Profiles item) {
                        ((TextView) holder.getView(android.R.id.text1)).setText(item.getExecute());
                    }
                };
        adapter.setOnItemClickListener(new CompositeListener(this));
        recyclerView.setAdapter(adapter);
    }
}
