/*
 * Lists group members the user may pick, keeping the picks in a horizontal strip with a count on
 * the confirm button. initView takes the member list and group id from the intent and removes the
 * entry equal to one built from the current user's uid. When CYClient knows the group, it then
 * narrows the list by creator and member type. The remaining list feeds the adapter, the name
 * search and buildLetterIndex. Names are looked up in ContactViewModel each time they are needed,
 * so members without contact details get no letter and never match a non-empty search.
 */
package com.huawei.kbz.chat.groupChat;

import app.report.SharedPrefs;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.groupChat.adapter.DeleteGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import app.chat3.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.ui.handlers.ClickActionListener;
import app.net.RequestCallback;
import ui.textwatch.TextWatcherAdapter;

@Route(path = "/chat/deleteGroupMembers")
public class DeleteGroupContactActivity extends BaseActivity {

    public LinearLayoutManager layoutManager;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps an upper-case Latin letter or "#" to the 1-based row of its first member; the sidebar
     * subtracts one to get the adapter position.
     */
    public HashMap<String, Integer> letterPositions;

    public ArrayList<GroupUserInfo> groupUserInfos;

    public Intent intent;
    public String openId;
    public DeleteGroupContactAdapter adapter;

    private Pattern linkPattern = Pattern.compile("[a-zA-Z]");
    public ContactViewModel viewModel;


    public com.huawei.kbz.chat.databinding.ActivitySelectGroupContactBinding binding;

    @Override
    public final int initLayout() {
        binding = com.huawei.kbz.chat.databinding.ActivitySelectGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText(R.string.delete_contact);
        binding.textView3.setText(R.string.enterprise_contacts);
        return -1;
    }

    @Override
    public final void initView() {
        intent = getIntent();
        ChatUtils.setStatusBarTransparent(this, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(params);
        openId = getIntent().getStringExtra("openId");
        // Required extra: it is used below without a null check.
        groupUserInfos = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        CYGroupMember groupMember = new CYGroupMember();
        // The current user's uid is read from the "openId" preference and wrapped in a bare
        // member, so that List.remove, which matches by equals, can delete the first equal entry.
        groupMember.setUid((String) SharedPrefs.getPreference("","openId"));
        groupUserInfos.remove(new GroupUserInfo(groupMember));


        // 排除群创建者；若当前用户 type 为 2，同时排除其他 type 为 2 的成员
        CYGroup cyGroup = CYClient.getInstance().getGroup(Long.parseLong(openId));
        // When the client has no such group, the list keeps every member except the removed
        // current-user entry, creator included.
        if(cyGroup != null ){
            boolean isMasterGroup = false;
            String uid = (String) SharedPrefs.getPreference("","openId");
            for(GroupUserInfo groupUserInfo : groupUserInfos){
               // The flag is set only if an entry with the current uid and type 2 is still in the
               // list at this point.
               if(groupUserInfo.getCyGroupMember() != null && TextUtils.equals(groupUserInfo.getCyGroupMember().getUid(),uid) && groupUserInfo.getCyGroupMember().getType() == 2){
                   isMasterGroup= true;
                   break;
               }
            }
            ArrayList<GroupUserInfo> nowGroupList = new ArrayList<>();
            for(GroupUserInfo groupUserInfo : groupUserInfos){
               if(TextUtils.equals(groupUserInfo.getCyGroupMember().getUid(),cyGroup.getCreateId())){
                   continue;
               }
                // Example: with members [creator, X of type 2, Y of type 1], a type-2 current user
                // leaves only Y; otherwise X and Y remain.
                if(isMasterGroup){
                    if(groupUserInfo.getCyGroupMember().getType() == 2){
                        continue;
                    }
                }
                nowGroupList.add(groupUserInfo);
            }
            // Reassigned to the narrowed list, so the adapter, the search and the index below all
            // work from it.
            groupUserInfos  = nowGroupList;
        }
        letterPositions = new HashMap<>();
        ArrayList<ContactFriendInfo> selectedContact = new ArrayList<>();
        String shareType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(shareType)) {
            if(TextUtils.equals(shareType,"1")){

            }else if(TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()))){

            }else if(TextUtils.equals(shareType,String.valueOf(Config.MessageType.PRODUCT.getCode()))){

            }else if(TextUtils.equals(shareType,String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()))){

            }
        }

        viewModel = ChatStorage.getModel(ContactViewModel.class);
        binding.imageView.setOnClickListener(v -> finish());
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new DeleteGroupContactAdapter();
        // The adapter shows GroupUserInfo rows, while its selection callback reports
        // ContactFriendInfo values to the strip.
        adapter.setList(groupUserInfos);
        buildLetterIndex(groupUserInfos);

        SelectedGroupContactAdapter selectedGroupContactAdapter = new SelectedGroupContactAdapter(new ArrayList<>());
        adapter.listener = new RequestCallback<List<ContactFriendInfo>>() {
            @Override
            public void onLoading(List<ContactFriendInfo> msg) {

            }

            @Override
            public void onSuccess(List<ContactFriendInfo> msg) {
                if(!msg.isEmpty()){
                    binding.constraintLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.constraintLayout.setVisibility(View.GONE);
                }
                // With two picks the button reads the confirm text followed by "（2）".
                binding.roundTextView.setText(getString(R.string.confirm) + "（" + msg.size() + "）");
                selectedGroupContactAdapter.setNewData(Collections.unmodifiableList(msg));
            }

            @Override
            public void onError(BaseException e) {

            }

            @Override
            public void onComplete() {

            }
        };
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView2.setAdapter(selectedGroupContactAdapter);
        binding.recyclerView.setAdapter(adapter);
        binding.letterSideBar.setOnTouchLetterChangeListener(sideLetter -> {
            if (letterPositions.containsKey(sideLetter)) {
                int position = letterPositions.get(sideLetter);
                if (position != DEFAULT_VALUE) {
                    RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this);
                    // 1-based row minus one: a first "C" member at index 2 is stored as 3 and
                    // scrolled to as 2.
                    smoothScroller.setTargetPosition(position - 1);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.
                OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Indexes the adapter's shown items by adapter position.
                    GroupUserInfo groupUserInfo = adapter.items.get(firstVisibleItemPosition);
                    CYGroupMember member = groupUserInfo.getCyGroupMember();

                    ContactFriendInfo info = viewModel.getContactDetail(member.getUid());
                    if(info != null && !TextUtils.isEmpty(info.getUserName())){
                        String letter = info.getUserName().toUpperCase(Locale.ENGLISH).trim();
                        if (!TextUtils.isEmpty(letter) && linkPattern.matcher(letter.substring(0, 1)).matches()) {
                            binding.letterSideBar.setChoosePosition(String.valueOf(letter.charAt(0)));
                        } else {
                            binding.letterSideBar.setChoosePosition("#");
                        }
                    }

                }
            }
        });

        binding.roundTextView.setOnClickListener(new ClickActionListener(this, 3));

        binding.editText2.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable keyword) {
                // Each edit re-filters groupUserInfos, not the adapter's current items. Matching
                // is a case-insensitive substring test on the contact name, so "jo" keeps "John";
                // members with no CYGroupMember or no contact name drop out of any non-empty
                // search.
                String searchKeyword = keyword.toString();
                List<GroupUserInfo> filteredList = new ArrayList<>();
                if (TextUtils.isEmpty(searchKeyword)) {
                    filteredList.addAll(groupUserInfos);
                } else {
                    if (groupUserInfos != null) {
                        for (GroupUserInfo user : groupUserInfos) {
                            // 搜索用户名
                            CYGroupMember groupMember = user.getCyGroupMember();

                            if(groupMember != null){
                                ContactFriendInfo detail = viewModel.getContactDetail(groupMember.getUid());
                                String name = detail == null ? null : detail.getUserName();
                                // 获取联系人的姓名
                                if(name != null && name.toLowerCase(Locale.ROOT).contains(searchKeyword.toLowerCase(Locale.ROOT))){
                                    filteredList.add(user);
                                }
                            }
                        }
                    }
                }
                // 更新适配器数据
                adapter.setList(filteredList);
                // The index must follow the new list so that sidebar taps hit the rows now shown.
                buildLetterIndex(filteredList);
            }
        });

    }

    /**
     * Keeps the 1-based row of the first member shown under each letter, for the sidebar. Names
     * that start with no Latin letter share "#"; members without contact details get no letter.
     */
    public final void buildLetterIndex(List<GroupUserInfo> list) {
        // Every entry must carry a CYGroupMember, since its uid is read without a check. For
        // "Bob", a member without details, and "amy", the map is B=1, A=3: the unnamed row adds no
        // key but still counts toward later rows.
        letterPositions.clear();
        for (int position = 0; position < list.size(); position++) {
            ContactFriendInfo info = viewModel.getContactDetail(list.get(position).getCyGroupMember().getUid());
            if (info != null && !TextUtils.isEmpty(info.getUserName())) {
                String letter = info.getUserName().toUpperCase(Locale.ENGLISH).trim();
                String key = !TextUtils.isEmpty(letter) && linkPattern.matcher(letter.substring(0, 1)).matches() ? String.valueOf(letter.charAt(0)) : "#";
                if (!letterPositions.containsKey(key)) {
                    letterPositions.put(key, position + 1);
                }
            }
        }
    }
}
