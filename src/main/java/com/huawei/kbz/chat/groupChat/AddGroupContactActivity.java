/*
 * Lets the user pick contacts, with the group's existing members handed to the list adapter, a
 * strip of picked contacts, and a confirm button that shows their count. Contacts come from
 * MDOSContact.getContactAll into contactCallback. That callback shows at once the ones already
 * cached in ContactViewModel and queries the unknown uids in pages through
 * QueryChatUserInfoRepository. buildLetterIndex maps each initial to the 1-based row of its first
 * contact, so the side bar can scroll there. The scroll listener, in the other direction,
 * highlights the initial of the top visible row. Two search boxes filter the list: one through
 * AddGroupContactFilter, the other by a name match that replaces the adapter's lists.
 */
package com.huawei.kbz.chat.groupChat;

import app.report.SharedPrefs;

import toast.ToastUtils2;

import callback.ResultCallback;

import app.activation.ClickActionListener;
import app.net.RequestCallback;
import ui.textwatch.TextWatcherAdapter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ContactClickListener;
import app.chat2.ContactInfoCallback;
import app.chat2.ContactNameComparator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivitySelectGroupContactBinding;
import com.huawei.kbz.chat.groupChat.adapter.AddGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.AddGroupContactFilter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

import app.chat3.ChatUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/chat/addGroupMembers")
public class AddGroupContactActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int requestCode = 0;
    public ActivitySelectGroupContactBinding binding;
    public Intent intent;
    public ArrayList<ContactFriendInfo> contacts;
    public AddGroupContactAdapter contactAdapter;
    public String openId;
    public ArrayList<GroupUserInfo> groupUsers;
    public LinearLayoutManager layoutManager;
    public ArrayList<String> letterList;
    /**
     * Maps an initial, or "#", to the 1-based position of the row that begins it; values are
     * Integers, unboxed when the side bar is touched.
     */
    public HashMap letterPositions;
    /**
     * Matches one ASCII letter; with find, any letter anywhere in the input counts, but isLetter
     * is only given one character.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");
    public ContactViewModel contactViewModel;


    @Override
    public final int initLayout() {
        // The content view is set here from the view binding, and the method returns -1 instead of
        // a layout id.
        binding = ActivitySelectGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText(R.string.select_contacts);
        return -1;
    }

    @Override
    public final void initView() {
        intent = getIntent();
        // After the status bar is made transparent, the separator is sized to the status bar
        // height so the content below starts beneath it.
        ChatUtils.setStatusBarTransparent(this, true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(layoutParams);

        openId = getIntent().getStringExtra("openId");
        // Members already in the group, handed to the contact adapter.
        groupUsers = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        letterPositions = new HashMap();
        letterList = new ArrayList();
        String shareType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(shareType)) {
            if (TextUtils.equals(shareType, "1")) {

            } else if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()))) {

            } else if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.PRODUCT.getCode()))) {

            } else if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()))) {

            }
        }


        // Must be assigned before contacts load, because contactCallback reads contactMap and
        // calls cacheContact on this model.
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);


        binding.imageView.setOnClickListener(new ClickActionListener(this, 2));
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        contacts = new ArrayList<>();
        // Results go to contactCallback, which fills contacts and refreshes contactAdapter.
        MDOSContact.getInstance().getContactAll(contactCallback);
        contactAdapter = new AddGroupContactAdapter(this, contacts, groupUsers);
        // Starts empty and is filled only through the listener below, which the contact adapter
        // calls with the picked contacts.
        SelectedGroupContactAdapter contactAdapter2 = new SelectedGroupContactAdapter(new ArrayList<>());
        contactAdapter.listener = new RequestCallback<List<ContactFriendInfo>>() {
            @Override
            public void onLoading(List<ContactFriendInfo> result) {

            }

            @Override
            public void onSuccess(List<ContactFriendInfo> result) {
                // The bar with the picked contacts is shown only while the list is non-empty.
                if (!result.isEmpty()) {
                    binding.constraintLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayout.setVisibility(View.GONE);
                }
                // The label is the confirm text followed by the count in full-width parentheses;
                // three picks give the label plus "（3）".
                binding.roundTextView.setText(getString(R.string.confirm) + "（" + result.size() + "）");
                // The strip gets a read-only view of the adapter's list, so it cannot change that
                // list.
                contactAdapter2.setNewData(Collections.unmodifiableList(result));

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException exception) {

            }
        };
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView2.setAdapter(contactAdapter2);
        binding.recyclerView.setAdapter(contactAdapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each keystroke builds a new filter over contactAdapter with the full current
                // text.
                new AddGroupContactFilter(contactAdapter).filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.letterSideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                if (letterPositions.containsKey(letter)) {
                    Object object = letterPositions.get(letter);
                    int i = (int) object;
                    // Stored positions start at 1, so 0 only appears if a zero was stored;
                    // subtracting 1 turns the position into a 0-based adapter index.
                    if (i != 0) {
                        TopSmoothScroller smoothScroller = new TopSmoothScroller(AddGroupContactActivity.this);
                        smoothScroller.setTargetPosition(i - 1);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                }

            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // NO_POSITION means no row is visible, for example while the list is empty.
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {

                        return;
                    }
                    // The row is looked up in the adapter's filtered list, the one on screen.
                    ContactFriendInfo cachedContact = contactAdapter.filteredList.get(firstVisibleItemPosition);
                    if (cachedContact == null || TextUtils.isEmpty(cachedContact.getUserName())) {
                        return;
                    }

                    // Trimming can leave nothing for a name made only of spaces; that case
                    // highlights "#".
                    String topLetter = cachedContact.getUserName().toUpperCase(Locale.ENGLISH).trim();
                    if (!TextUtils.isEmpty(topLetter)) {
                        // Only the first character is used, for example "bob" highlights "B".
                        binding.letterSideBar.setChoosePosition(String.valueOf(topLetter.charAt(0)));
                    } else {
                        binding.letterSideBar.setChoosePosition("#");
                    }
                }
            }
        });
        binding.roundTextView.setOnClickListener(new ContactClickListener(this, 0));
        binding.editText2.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public final void afterTextChanged(Editable s) {
                String query = s.toString();
                ArrayList<ContactFriendInfo> filterList = new ArrayList<>();
                // An empty query puts back every loaded contact; the contacts list itself is never
                // changed by this search.
                if (TextUtils.isEmpty(query)) {
                    filterList.addAll(contacts);
                } else {
                    if (contacts != null) {
                        for (ContactFriendInfo info : contacts) {
                            if (info != null) {
                                // A case-insensitive substring match on userName under
                                // Locale.ROOT; null entries are skipped.
                                if (info.getUserName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                                    filterList.add(info);
                                }
                            }
                        }
                    }

                }

                // Both adapter lists are replaced with the same object, so the scroll listener
                // reads the filtered rows.
                contactAdapter.sourceList = filterList;
                contactAdapter.filteredList = filterList;
                contactAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Walks the list with a 1-based counter and records a new key each time the initial changes.
     * Names that are blank or start with a non-letter fall under "#". Example: "Anna", "Alex",
     * "Bob", "1Z" give A→1, B→3 and #→4, so touching B scrolls to index 2. If a key comes up again
     * after a different one, letterList gets it twice and the map keeps the later position.
     */
    public final void buildLetterIndex(ArrayList<ContactFriendInfo> list) {
        letterPositions.clear();
        letterList.clear();
        String lastLetter = "";
        int position = 0;
        for (ContactFriendInfo cached : list) {
            position++;
            // A blank name is skipped when the previous key was already "#", so a run of blank
            // names keeps the position of its first entry.
            if (!TextUtils.isEmpty(cached.getUserName().trim()) || !TextUtils.equals(lastLetter, "#")) {
                if (TextUtils.isEmpty(cached.getUserName().trim())) {
                    letterList.add("#");
                    letterPositions.put("#", position);
                    lastLetter = "#";
                } else {
                    char letter = cached.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
                    if (!TextUtils.equals(lastLetter, String.valueOf(letter))) {
                        // A non-letter initial right after a "#" entry adds nothing, so it stays
                        // in the same "#" group.
                        if (isLetter(String.valueOf(letter)) || !TextUtils.equals(lastLetter, "#")) {
                            if (isLetter(String.valueOf(letter))) {
                                String thisLetter = String.valueOf(letter);
                                if (!TextUtils.isEmpty(cached.getUserName().trim())) {
                                    thisLetter = String.valueOf(cached.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                                }
                                letterList.add(thisLetter);
                                letterPositions.put(thisLetter, position);
                                lastLetter = thisLetter;
                            } else {
                                letterList.add("#");
                                letterPositions.put("#", position);
                                lastLetter = "#";
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns true when the string contains an ASCII letter; digits, symbols and letters from
     * other scripts give false.
     */
    public final boolean isLetter(String argStr) {
        Matcher m = letterPattern.matcher(argStr);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Splits the contacts from the address book into ones already in contactMap, which are shown
     * right away, and unknown uids, which are queried remotely. Contacts are cleared first, so a
     * repeated callback does not duplicate rows.
     */
    public final ResultCallback<List<ContactModel>> contactCallback = new ResultCallback<List<ContactModel>>() {
        @Override
        public void onSuccess(List<ContactModel> result) {
            contacts.clear();
            List<String> uids = new ArrayList<>();
            HashMap<String, String> remarks = new HashMap<>();
            if (result != null && result.size() > 0) {
                for (ContactModel cYContact : result) {
                    if (contactViewModel.contactMap.containsKey(cYContact.getUid())) {
                        ContactInfo contactInfo = (ContactInfo) contactViewModel.contactMap.get(cYContact.getUid());
                        // A key present with a null value is skipped instead of dereferenced.
                        if (contactInfo == null) continue;
                        ContactFriendInfo cached = contactInfo.getUserInfoDetail();
                        // A non-empty note name from the address book replaces the cached one and
                        // is saved back into the view model; an empty one keeps the cached value.
                        if (!TextUtils.isEmpty(cYContact.getNoteName())) {
                            cached.setNoteName(cYContact.getNoteName());
                            contactViewModel.cacheContact(cached);
                        }
                        // The mobile number is always taken from the address-book entry.
                        cached.setMsisdn(cYContact.getMobile());
                        contacts.add(cached);
                    } else {
                        // A missing note name is stored as an empty string, keyed by uid, for the
                        // remote lookup to use.
                        remarks.put(cYContact.getUid(), TextUtils.isEmpty(cYContact.getNoteName()) ? "" : cYContact.getNoteName());
                        uids.add(cYContact.getUid());
                    }
                }
            }
            // Sorting must come before buildLetterIndex, since the index records where each
            // initial first appears in list order.
            Collections.sort(contacts, new ContactNameComparator(AddGroupContactActivity.this));
            contactAdapter.notifyDataSetChanged();
            // The letter bar is shown only when there are local contacts, and constraintLayout2
            // only when there are none.
            if (contacts.size() > 0) {
                buildLetterIndex(contacts);
                binding.constraintLayout2.setVisibility(View.INVISIBLE);
                binding.letterSideBar.setVisibility(View.VISIBLE);
            } else {
                binding.constraintLayout2.setVisibility(View.VISIBLE);
                binding.letterSideBar.setVisibility(View.INVISIBLE);
            }

            // Unknown uids are requested in pages. With 120 uids and a page size of 50, requests
            // cover indexes 0–49, 50–99 and 100–119, the last one cut short by Math.min.
            if (uids.size() != 0) {
                int pageSize = 50;
                try {
                    // A stored limit that is not a number leaves the page size at 50.
                    pageSize = Integer.parseInt((String) SharedPrefs.getPreference(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException e) {
                    // keep the default page size
                }
                int start = 0;
                while (start < uids.size()){
                    int end  = start + pageSize;

                    // Each page gets its own ArrayList copied from the subList view of uids.
                    ArrayList<String> sub = new ArrayList<>(uids.subList(start, Math.min(uids.size(), end)));
                    QueryChatUserInfoRepository repository = new QueryChatUserInfoRepository(sub);
                    // Every page's callback shares the same remarks map, which holds entries for
                    // all unknown uids.
                    repository.sendRequest(new ContactInfoCallback(AddGroupContactActivity.this, remarks));
                    start = start + pageSize;
                }

            }
            // The count covers only contacts found in the cache; contacts still being looked up
            // remotely are not counted here.
            binding.textView3.setText(MessageFormat.format("{0}（{1}）", getString(R.string.contacts), contacts.size()));

        }

        @Override
        public void onException(Exception e) {
            // Failures are shown only as a toast with the exception's text, and the list is left
            // as it was.
            ToastUtils2.show(1, e.toString());
        }

        @Override
        public void onFinally() {
        }
    };
}
