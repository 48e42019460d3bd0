/*
 * Lists the group members who are also saved contacts, lets the user pick some of them, and shows
 * the picks in a horizontal strip with a count on the confirm button. initView reads the member
 * list and group id from the intent and turns each member into contact details. It then sets up
 * two text filters, an A–Z sidebar and a scroll highlight. The sidebar jumps by letterPositions
 * and the highlight reads the adapter's filteredList, both by row position, so every change to the
 * shown list must be followed by buildLetterIndex. Last, if CYClient knows the group, its gap
 * members are requested with a BannedMembersCallback bound to this screen.
 */
package com.huawei.kbz.chat.groupChat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.BannedMembersCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.groupChat.adapter.BanGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.BanGroupContactFilter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;

import app.chat3.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.listeners3.DispatchingClickListener;
import app.net.RequestCallback;
import ui.textwatch.TextWatcherAdapter;

@Route(path = "/chat/banGroupMembers")
public class BanGroupContactActivity extends BaseActivity {

    public LinearLayoutManager layoutManager;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps a sidebar key, an upper-case Latin letter or "#", to the 1-based row of its first
     * entry; buildLetterIndex stores only values of 1 or more, so the entries it writes always
     * pass the DEFAULT_VALUE check in the sidebar listener.
     */
    public HashMap<String, Integer> letterPositions;
    /**
     * Full, unfiltered contact details of the members; the name search always starts from this
     * list, not from what the other filter currently shows.
     */
    public ArrayList<ContactFriendInfo> contactList;

    public ArrayList<GroupUserInfo> groupUserInfos;

    public Intent intent;
    public String openId;
    public BanGroupContactAdapter adapter;

    /**
     * Matches one ASCII letter; it is applied only to a single character, the first of an
     * upper-cased, trimmed name.
     */
    private Pattern linkPattern = Pattern.compile("[a-zA-Z]");
    public ContactViewModel viewModel;
    public com.huawei.kbz.chat.databinding.ActivityBanGroupContactBinding binding;

    @Override
    public final int initLayout() {
        binding = com.huawei.kbz.chat.databinding.ActivityBanGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chatTitle.setText(R.string.select_contacts);
        return -1;
    }

    @Override
    public final void initView() {
        intent = getIntent();
        ChatUtils.setStatusBarTransparent(this, true);
        // The status bar is made transparent, so a spacer view of exactly the status-bar height
        // keeps the title out from under it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        openId = getIntent().getStringExtra("openId");
        // Required extra: the loop below iterates it without a null check, so opening this screen
        // without it throws.
        groupUserInfos = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        letterPositions = new HashMap<>();
        ArrayList<ContactFriendInfo> selectedContact = new ArrayList<>();
        String shareType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(shareType)) {
            if(TextUtils.equals(shareType,"1")){

            }else if(TextUtils.equals(shareType,String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()))){

            }else if(TextUtils.equals(shareType,String.valueOf(Config.MessageType.PRODUCT.getCode()))){

            }else if(TextUtils.equals(shareType,String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()))){

            }
        }

        viewModel = ChatStorage.getModel(ContactViewModel.class);
        binding.imageBack.setOnClickListener(v -> finish());
        layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);
        // 获取好友列表
        contactList = new ArrayList<>();
        for(GroupUserInfo groupUserInfo : groupUserInfos){
            // Members are matched to contacts by uid; anyone missing from contactMap is dropped,
            // so contactList can be shorter than groupUserInfos, and the adapter is given both.
            ContactInfo contact = (ContactInfo) viewModel.contactMap.get(groupUserInfo.getCyGroupMember().getUid());
            if(contact == null){
                continue;
            }
            contactList.add(contact.getUserInfoDetail());
        }
        adapter = new BanGroupContactAdapter(this, contactList,groupUserInfos);
        // Built from the full list before any filter runs, so the sidebar works as soon as the
        // screen opens.
        buildLetterIndex(contactList);

        SelectedGroupContactAdapter selectedGroupContactAdapter = new SelectedGroupContactAdapter(new ArrayList<>());
        // The adapter reports the whole current selection through this callback; only onSuccess
        // acts on it.
        adapter.listener = new RequestCallback<List<ContactFriendInfo>>() {
            @Override
            public void onLoading(List<ContactFriendInfo> msg) {

            }

            @Override
            public void onSuccess(List<ContactFriendInfo> msg) {
                if(!msg.isEmpty()){
                    binding.llSelectedLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.llSelectedLayout.setVisibility(View.GONE);
                }
                // With three picks the button reads the confirm text followed by "（3）", in
                // full-width parentheses.
                binding.btnConfirm.setText(getString(R.string.confirm) + "（" + msg.size() + "）");
                // The strip gets a read-only view of the reported list, so it cannot change the
                // list the adapter keeps.
                selectedGroupContactAdapter.setNewData(Collections.unmodifiableList(msg));
            }

            @Override
            public void onError(BaseException e) {

            }

            @Override
            public void onComplete() {

            }
        };
        binding.selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.selectRecyclerView.setAdapter(selectedGroupContactAdapter);
        binding.rvFriend.setAdapter(adapter);
        (binding.editPhoneNumber).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new filter instance is built on every keystroke, for the adapter instance.
                BanGroupContactFilter filter = new BanGroupContactFilter(adapter);
                // When filtering finishes, the index is rebuilt from the adapter's filteredList so
                // sidebar jumps land on the rows now shown.
                filter.filter(s.toString(), shown -> buildLetterIndex(adapter.filteredList));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        binding.sideBar.setOnTouchLetterChangeListener(sideLetter -> {
            if (letterPositions.containsKey(sideLetter)) {
                int position = letterPositions.get(sideLetter);
                if (position != DEFAULT_VALUE) {
                    RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this);
                    // Stored rows are 1-based, hence the minus one: if the first "B" name is at
                    // index 4, the map holds 5 and the scroll target is 4.
                    smoothScroller.setTargetPosition(position - 1);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }
        });
        binding.rvFriend.addOnScrollListener(new RecyclerView.
                OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // NO_POSITION comes back when no row is visible, for example after a filter
                    // that empties the list.
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Rows are looked up by position in the list the adapter shows.
                    ContactFriendInfo info = adapter.filteredList.get(firstVisibleItemPosition);
                    if(info != null && !TextUtils.isEmpty(info.getUserName())){
                        // Locale.ENGLISH keeps upper-casing independent of the device locale. A
                        // name that is only whitespace or starts with a non-Latin character
                        // highlights "#".
                        String letter = info.getUserName().toUpperCase(Locale.ENGLISH).trim();
                        // Same key rule as buildLetterIndex, so the highlighted letter matches the
                        // one the sidebar jumps to.
                        if (!TextUtils.isEmpty(letter) && linkPattern.matcher(letter.substring(0, 1)).matches()) {
                            binding.sideBar.setChoosePosition(String.valueOf(letter.charAt(0)));
                        } else {
                            binding.sideBar.setChoosePosition("#");
                        }
                    }

                }
            }
        });

        binding.btnConfirm.setOnClickListener(new DispatchingClickListener(this, 2));

        (binding.etSearch).addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable keyword) {
                // Runs after each edit of the search field. An empty keyword restores all of
                // contactList; otherwise a name is kept when it contains the keyword ignoring
                // case, so "an" keeps "Daniel" and "ANNA". Null entries and entries without a name
                // are skipped.
                String searchKeyword = keyword.toString();
                ArrayList<ContactFriendInfo> filteredList = new ArrayList<>();
                if (TextUtils.isEmpty(searchKeyword)) {
                    filteredList.addAll(contactList);
                } else {
                    if (contactList != null) {
                        for (ContactFriendInfo user : contactList) {
                            if (user != null && user.getUserName() != null) {
                                // 搜索用户名
                                if(user.getUserName().toLowerCase(Locale.ROOT).contains(searchKeyword.toLowerCase(Locale.ROOT))){
                                    filteredList.add(user);
                                }

                            }
                        }
                    }
                }
                // 更新适配器数据
                adapter.sourceList = filteredList;
                // sourceList and filteredList both point at the same new list, so later filtering
                // starts from the search result.
                adapter.filteredList = filteredList;
                adapter.notifyDataSetChanged();
                // The index must follow the new list; otherwise sidebar taps would scroll to rows
                // of the previous list.
                buildLetterIndex(filteredList);
            }
        });

        adapter.banListener = new BanGroupHolder(this);

        // openId must be a decimal number string, since Long.parseLong throws
        // NumberFormatException on null or other text. When the client has no such group, no
        // member request is made.
        CYGroup group = CYClient.getInstance().getGroup(Long.parseLong(openId));
        if (group != null) {
            CYClient.getInstance().getGapMembers(Long.parseLong(openId), group.getGroupToken(), new BannedMembersCallback(this));
        }

    }

    /**
     * Keeps the 1-based row of the first contact shown under each letter, for the sidebar. Names
     * that start with no Latin letter share "#".
     */
    public final void buildLetterIndex(List<ContactFriendInfo> list) {
        // Clearing first drops the keys of the previous list, so a letter that no longer appears
        // cannot send the sidebar to a stale row.
        letterPositions.clear();
        for (int position = 0; position < list.size(); position++) {
            ContactFriendInfo info = list.get(position);
            if (info != null && !TextUtils.isEmpty(info.getUserName())) {
                String letter = info.getUserName().toUpperCase(Locale.ENGLISH).trim();
                // Upper-casing comes before trim, so leading spaces are skipped. For "alice",
                // "Bob", "  zed", "123" the map becomes A=1, B=2, Z=3, #=4, and a later "Amy" at
                // row 5 leaves A at 1.
                String key = !TextUtils.isEmpty(letter) && linkPattern.matcher(letter.substring(0, 1)).matches() ? String.valueOf(letter.charAt(0)) : "#";
                if (!letterPositions.containsKey(key)) {
                    letterPositions.put(key, position + 1);
                }
            }
        }
    }

    /**
     * Hands this screen to the unban step of a member's long press (BanGroupContactLongClickListener,
     * MuteGroupClickListener).
     */
    public static final class BanGroupHolder {
        public final BanGroupContactActivity activity;

        public BanGroupHolder(BanGroupContactActivity activity) {
            this.activity = activity;
        }
    }
}
