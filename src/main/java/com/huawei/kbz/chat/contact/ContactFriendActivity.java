/*
 * Shows the user's chat friends as an alphabetised list with a letter side bar, plus entry points
 * for phone-number search, code scanning, new friends and official accounts. initView wires the
 * views and asks MDOSContact for all contacts. contactsCallback turns them into ContactFriendInfo
 * rows, using the view model's cache and batching server lookups for unknown uids, then sorts the
 * list and calls buildLetterIndex. The list's layout listener turns the resulting letter maps into
 * pixel offsets, and those offsets drive both side-bar jumps and the side-bar highlight while the
 * outer NestedScrollView scrolls.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.ContactTitleItemDecoration;
import com.huawei.kbz.chat.databinding.ActivityContactFriendBinding;
import com.huawei.kbz.chat.event.UpdateUserInfoEvent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

import callback.ResultCallback;
import app.chat3.ChatUtils;
import logging.Logger;
import app.navigation.AppNavigationUtils;
import app.net.RequestCallback;
import app.router.Router;
import app.ui.callbacks.ClickHandler;
import toast.ToastUtils2;
import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/chat/contact_friend")
public class ContactFriendActivity extends BaseActivity {

    public ActivityContactFriendBinding binding;

    /**
     * All three maps are keyed by section letter ('A' to 'Z' or '#'). letterPositions holds the
     * 1-based list position of the section's first row, letterHeaderIndexes the number of section
     * headers before it, and letterOffsets the pixel scroll offset derived from both.
     */
    public HashMap letterPositions;
    public HashMap letterHeaderIndexes;
    public HashMap letterOffsets;
    /**
     * Section letters in list order; onScrollChange walks them in this order.
     */
    public ArrayList<String> sectionTitles;

    @Autowired
    String fromPage;
    /**
     * The same list instance is given to the adapter and the title decoration, so contactsCallback
     * clears and refills it in place rather than replacing it.
     */
    public ArrayList contactList;

    public ContactViewModel viewModel;

    /**
     * Height of one row, re-read from a live child on every computeScrollOffset call.
     */
    public int itemHeight = 0;
    public ContactTitleItemDecoration titleDecoration;

    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]"); // to check char is a-z or A-Z

    public ContactAdapter adapter;

    public final MoreInfoClickListener itemListener = new MoreInfoClickListener(this);
    public final ContactItemClickListener contactListener = new ContactItemClickListener(this);

    @Override
    public final int initLayout() {
        binding = ActivityContactFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view is set from the binding here, and -1 is returned rather than a layout
        // resource id.
        return -1;
    }

    @Override
    public final void initView() {
        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams view = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(view);
        Intent intent = getIntent();
        if (intent != null) {
            // Overwrites the autowired value; getStringExtra gives null when the extra is absent.
            fromPage = intent.getStringExtra("fromPage");
        }

        viewModel = ChatStorage.getModel(ContactViewModel.class);

        letterPositions = new HashMap<String, Integer>();
        sectionTitles = new ArrayList<String>();
        letterHeaderIndexes = new HashMap<String, Integer>();
        letterOffsets = new HashMap<>();

        binding.sideBar.setVisibility(View.VISIBLE);

        binding.imageBack.setOnClickListener(v -> finish());

        binding.imageAdd.setOnClickListener(v -> Router.navigate(this, "/chat/search_phone_number", null, null));

        binding.imageSetting.setOnClickListener(v -> Router.navigate(this, "/qrCodeModule/scan", null, null));

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(mLayoutManager);
        contactList = new ArrayList<>();
        // Rows arrive through contactsCallback, which fills contactList in place.
        MDOSContact.getInstance().getContactAll(contactsCallback);
        adapter = new ContactAdapter(this, contactList, contactListener, itemListener);

        binding.editPhoneNumber.setOnClickListener(v -> Router.navigate(this, "/chat/search_phone_number", null, null));

        binding.rvFriend.setAdapter(adapter);
        titleDecoration = new ContactTitleItemDecoration(this, contactList);
        binding.rvFriend.addItemDecoration(titleDecoration);

        binding.llAddFriends.setOnClickListener(v -> Router.navigate(this, "/chat/new_friends", null, null));
        // the followed official accounts (ClickHandler's kind 5 for this screen); /chat/add_mini_program has no screen
        binding.llAddOfficialAccount.setOnClickListener(new ClickHandler(this, 5));

        // Touching a letter that has no section does nothing; otherwise the outer scroll view
        // jumps to an offset computed now, not to the cached letterOffsets value.
        binding.sideBar.setOnTouchLetterChangeListener(letter -> {
            // 该字母首次出现的位置
            if (letterPositions.containsKey(letter)) {
                int position = (int) letterPositions.get(letter);
                int index = (int) letterHeaderIndexes.get(letter);
                if (position != 0) {
                    int scrollOffset = computeScrollOffset(position, index);
                    binding.nestContactContainer.scrollTo(0, scrollOffset);
                }
            }
        });

        binding.nestContactContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Sections are walked in list order, keeping the last one whose cached offset lies
                // above scrollY; this needs letterOffsets to hold an entry for each title, which
                // the layout listener provides. An empty result leaves the side-bar highlight
                // unchanged.
                String chooseLetter = "";
                for (String key : sectionTitles) {
                    if (scrollY > (int) letterOffsets.get(key)) {
                        chooseLetter = key;
                    } else if (scrollY < (int) letterHeaderIndexes.get(key)) {
                        break;
                    }
                }

                if (!TextUtils.isEmpty(chooseLetter)) {
                    binding.sideBar.setChoosePosition(chooseLetter);
                }
            }
        });

        binding.rvFriend.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Offsets depend on measured row and header heights, so they are rebuilt from
                // scratch after each layout of the list.
                letterOffsets.clear();

                for (String key : (Set<String>) letterHeaderIndexes.keySet()) {
                    int position = (int) letterPositions.get(key);
                    int index = (int) letterHeaderIndexes.get(key);
                    int scrollOffset = computeScrollOffset(position, index);
                    letterOffsets.put(key, scrollOffset);
                }
            }
        });

        binding.llMobileContact.setOnClickListener(v -> {
            // Toggles the contacts card between gone with zero height and visible with wrapped
            // height; the card's height is part of every offset that computeScrollOffset returns.
            LinearLayout.LayoutParams visible = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (binding.cardContainer.getVisibility() == View.VISIBLE) {
                binding.cardContainer.setVisibility(View.GONE);
                visible.height = 0;
            } else {
                binding.cardContainer.setVisibility(View.VISIBLE);
                visible.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            binding.cardContainer.setLayoutParams(visible);
        });
    }

    /**
     * Validates the number, then queries the user by mobile behind a loading dialog that is
     * dismissed on both the error and the success path.
     */
    public final void searchByMobile(String mobileNo) {
        String errorMessage = null;
        if (TextUtils.isEmpty(mobileNo)) {
            errorMessage = MyanmarStringResolver.getStringResource(R.string.input_mobile);
        }
        if (errorMessage != null) {
            AppNavigationUtils.showDefaultDialog(this, errorMessage, MyanmarStringResolver.getStringResource(R.string.get_it));
            return;
        }

        DialogManager.showLoading(getSupportFragmentManager(), true);
        QueryChatUserInfoByMobileRepository repository = new QueryChatUserInfoByMobileRepository(mobileNo);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException throwable) {
                DialogManager.dismissLoading(ContactFriendActivity.this);
                ToastUtils2.show(1, throwable.getMessage());
            }

            @Override
            public void onLoading(Object o) {
            }

            @Override
            public void onSuccess(Object o) {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) o;
                DialogManager.dismissLoading(ContactFriendActivity.this);
                // Only response code SYS00000 counts as found; any other code shows the server's
                // description. A found user is cached in the view model, with the note name
                // updated first, before the user info screen opens with the scenario, the openId
                // and the typed number. A success without user info shows nothing.
                if ("SYS00000".equals(response.getResponseCode())) {
                    Bundle bundle = new Bundle();
                    ContactFriendInfo friendInfo = response.getChatUserInfo();
                    if (friendInfo != null) {
                        bundle.putString("scenario", "searchByMobileNumber");
                        viewModel.updateNoteName(friendInfo);
                        viewModel.putContact(friendInfo);

                        bundle.putString("openId", friendInfo.getOpenId());
                        bundle.putString("msisdn", mobileNo);

                        Router.navigate(ContactFriendActivity.this, "/chat/user_info", bundle, null);
                    }
                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
            }
        });
    }

    /**
     * 其他布局的高度 + (position - 1) * itemHeight
     * + index * (标题高度 + 2 * 分隔线高度)
     */
    public final int computeScrollOffset(int position, int index) {
        // The height of the child at position-1 is used for every row, so rows are taken to be
        // equal in height and that child must exist. Example: other views 200px, position 3, rows
        // 60px, index 1, title 40px and divider 1px give 200 + 2*60 + 1*(40 + 2) = 362.
        itemHeight = binding.rvFriend.getChildAt(position - 1).getHeight();
        int elseHeight = binding.moreFunctionContainer.getHeight() + binding.cardContainer.getHeight();
        int offset = elseHeight + (position - 1) * itemHeight;
        return offset + (index * (titleDecoration.titleHeight + titleDecoration.dividerHeight * 2));
    }

    /**
     * 记录每个首字母首次出现的位置
     *
     * @param list 好友信息列表
     */
    public final void buildLetterIndex(List<ContactFriendInfo> list) {
        // The list must already be sorted, since a section opens only where the initial differs
        // from the previous section's. Initials are upper-cased with the English locale, so 'a'
        // and 'A' share a section. Example: Amy, andy, Bob, 7x, blank gives A at position 1 header
        // 0, B at 3 header 1 and '#' at 4 header 2, and the blank row joins that '#'.
        letterPositions.clear();
        letterHeaderIndexes.clear();
        sectionTitles.clear();
        int position = 0;
        int titleHeaderIndex = 0;
        String previousLetter = "";
        for (ContactFriendInfo info : list) {
            // position is advanced before any skip, so it stays the 1-based index of the row in
            // the list.
            position++;
            // User names must be non-null; leading spaces are ignored, and a name that is blank
            // after trimming belongs to '#'.
            if (TextUtils.isEmpty(info.getUserName().trim()) && TextUtils.equals(previousLetter, "#")) {
                continue;
            }

            if (TextUtils.isEmpty(info.getUserName().trim())) {
                sectionTitles.add("#");
                letterPositions.put("#", position);
                letterHeaderIndexes.put("#", titleHeaderIndex);
                titleHeaderIndex++;
                previousLetter = "#";
                continue;
            }

            char letter = info.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
            if (TextUtils.equals(previousLetter, String.valueOf(letter))) {
                continue;
            }

            // A '#' run merges only with the section right before it; non-letter rows that appear
            // again after a letter section add a second '#' to sectionTitles and overwrite its map
            // entries.
            if (!isLetter(String.valueOf(letter)) && TextUtils.equals(previousLetter, "#")) {
                continue;
            }

            if (isLetter(String.valueOf(letter))) {
                letter = info.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
                sectionTitles.add(String.valueOf(letter));

                letterPositions.put(String.valueOf(letter), position);
                letterHeaderIndexes.put(String.valueOf(letter), titleHeaderIndex);
                titleHeaderIndex++;
                previousLetter = String.valueOf(letter);
            } else {
                sectionTitles.add("#");
                letterPositions.put("#", position);
                letterHeaderIndexes.put("#", titleHeaderIndex);
                titleHeaderIndex++;
                previousLetter = "#";
            }
        }
    }

    /**
     * find() succeeds if any character matches; for the single-character strings passed here, that
     * means the character is an ASCII letter.
     */
    public final boolean isLetter(String letter) {
        // 判断letter是否是a-z或者A-Z
        return letterPattern.matcher(letter).find();
    }

    public final ResultCallback contactsCallback = new ResultCallback() {
        @Override
        public void onSuccess(Object o) {
            List<ContactModel> results = (List<ContactModel>) o;
            // A null result leaves the current list and title as they are.
            if (results == null) return;

            contactList.clear();
            // The title counts every returned contact, including those whose details are still
            // being fetched.
            binding.chatTitle.setText(getResources().getString(R.string.friends) + "(" + results.size() + ")");
            List<String> list = new ArrayList<>();
            HashMap<String, String> friendNameMap = new HashMap<>();
            if (results.size() > 0) {
                for (ContactModel contactModel : results) {
                    // Contacts cached in the view model are shown at once. A non-empty note name
                    // from the contact record overrides and re-caches the stored one, and the
                    // mobile number is copied over. The remaining contacts are collected with
                    // their note name, or an empty string, for a server lookup.
                    if (viewModel.contactMap.containsKey(contactModel.getUid())) {
                        ContactInfo friendInfo = (ContactInfo) viewModel.contactMap.get(contactModel.getUid());
                        ContactFriendInfo contactFriendInfo = friendInfo.getUserInfoDetail();
                        if (!TextUtils.isEmpty(contactModel.getNoteName())) {
                            // update noteName if changed
                            contactFriendInfo.setNoteName(contactModel.getNoteName());
                            viewModel.cacheContact(contactFriendInfo);
                        }
                        contactFriendInfo.setMsisdn(contactModel.getMobile());
                        contactList.add(contactFriendInfo);
                    } else {
                        friendNameMap.put(contactModel.getUid(), TextUtils.isEmpty(contactModel.getNoteName()) ? "" : contactModel.getNoteName());
                        list.add(contactModel.getUid());
                    }
                }
            }

            if (list.size() != 0) {
                int batchSize = 50;
                final String QUERY_CHAT_USER_INFO_LIMIT = "QUERY_CHAT_USER_INFO_LIMIT";
                try {
                    // The batch size comes from a stored string preference whose default is 50,
                    // and it stays 50 when the value is not numeric. Example: 120 unknown uids at
                    // the default give three requests of 50, 50 and 20 uids, each answered through
                    // QueryContactsCallback with the shared name map.
                    batchSize = Integer.parseInt((String) SharedPrefs.getPreference(
                            String.valueOf(batchSize), QUERY_CHAT_USER_INFO_LIMIT));
                } catch (NumberFormatException e) {
                    // keep the default batch size
                }
                for (int start = 0; start < list.size(); start += batchSize) {
                    int end = start + batchSize;
                    List<String> chatUserInfoList = new ArrayList<>(list.subList(start, Math.min(list.size(), end)));
                    QueryChatUserInfoRepository queryChatUserInfoRepository = new QueryChatUserInfoRepository(chatUserInfoList);
                    queryChatUserInfoRepository.sendRequest(new QueryContactsCallback(ContactFriendActivity.this, friendNameMap));
                }
            }

            // Sorting must come before buildLetterIndex, which opens sections only where the
            // initial changes; with an empty list the letter index is left as it was.
            Collections.sort(contactList, new ContactNameComparator(ContactFriendActivity.this));

            adapter.notifyDataSetChanged();
            if (contactList.size() > 0) {
                buildLetterIndex(contactList);
            }
        }

        @Override
        public void onException(Exception e) {
            ToastUtils2.show(1, e.getMessage());
            Logger.log();
        }

        @Override
        public void onFinally() {
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        // check new friends
        long previousTime = (Long) SharedPrefs.getPreference(0L, "NEW_REQUEST_UPDATE_TIME_INNER");
        MDOSContact.getInstance().getRequestData(new FriendRequestCountCallback(this, previousTime));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserInfoUpdate(UpdateUserInfoEvent event) {
        Logger.log();
        EventBus eventBus = EventBus.getDefault();
        // Removing the sticky event keeps it from being delivered again on a later registration.
        // Every row with the same openId takes the new avatar and is redrawn on its own.
        eventBus.removeStickyEvent(event);
        ContactFriendInfo friendInfo = event.getFriendInfo();
        for (int i = 0; i < contactList.size(); i++) {
            if (TextUtils.equals(((ContactFriendInfo) contactList.get(i)).getOpenId(), friendInfo.getOpenId())) {
                Logger.log();
                ((ContactFriendInfo) contactList.get(i)).setAvatar(friendInfo.getAvatar());
                adapter.notifyItemChanged(i);
            }
        }
    }
}
