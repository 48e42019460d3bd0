/*
 * Screen for choosing contacts to form a group chat. It loads all contacts from MDOSContact, turns
 * those already cached in the contact view model into list rows, and sends batched info queries
 * for the rest. The list adapter reports the current selection through its activityCallback, which
 * fills a horizontal strip of chosen contacts and enables the confirm button once two or more are
 * picked. Two search fields filter the list, and after each filter updateSectionIndex rebuilds
 * letterPositions, which the letter side bar uses to jump and which the scroll listener mirrors by
 * highlighting the initial of the first visible row.
 */
package com.huawei.kbz.chat.groupChat;

import app.listeners.ActionClickListener3;
import app.listeners.MultiActionClickListener;

import app.report.SharedPrefs;

import toast.ToastUtils2;

import callback.ResultCallback;

import com.huawei.kbz.chat.contact.ContactNameComparator;
import app.chat2.QueryUserInfoCallback;

import app.net.RequestCallback;

import app.chat3.ChatUtils;

import ui.textwatch.TextWatcherAdapter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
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
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivitySelectGroupContactBinding;
import com.huawei.kbz.chat.groupChat.adapter.SelectGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.SelectGroupContactFilter;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

@Route(path = "/chat/group_chat")
public class SelectGroupContactActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * find() matches any ASCII letter anywhere in the input, but isLetter only ever passes a
     * single character, so this tests whether that character is A–Z or a–z.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");
    /**
     * Maps a section key ("#" or an uppercase letter) to the 1-based list position where that
     * section starts; rebuilt by updateSectionIndex and read by the side bar listener.
     */
    public HashMap letterPositions;
    public ArrayList<String> letterHeaders;
    public ActivitySelectGroupContactBinding binding;
    public SelectGroupContactAdapter adapter;
    public ContactViewModel viewModel;
    /**
     * Full, sorted list of ContactFriendInfo rows built by contactCallback; filterContacts reads
     * it as the source for every search.
     */
    public ArrayList contactList;
    public LinearLayoutManager layoutManager;
    public Intent intent;

    @Override
    public final int initLayout() {
        // The content view is set here from the view binding.
        binding = ActivitySelectGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText(R.string.select_contacts);
        return -1;
    }

    @Override
    public final void initView() {
        intent = getIntent();
        // With SOFT_INPUT_ADJUST_RESIZE the window shrinks when the keyboard opens instead of
        // covering the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ChatUtils.setStatusBarTransparent(this, true);
        // Width is MATCH_PARENT, and the height matches the status bar so content starts below
        // the transparent status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(params);
        letterPositions = new HashMap();
        letterHeaders = new ArrayList();
        String intentType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(intentType)) {
            TextUtils.equals(intentType, "1");
            TextUtils.equals(intentType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()));
            TextUtils.equals(intentType, String.valueOf(Config.MessageType.PRODUCT.getCode()));
            TextUtils.equals(intentType, String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()));
        }
        // Fetched before getContactAll is called, because contactCallback reads
        // viewModel.contactMap and may re-cache contacts through it.
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.imageView.setOnClickListener(new ActionClickListener3(this, 3));
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        contactList = new ArrayList<>();
        MDOSContact.getInstance().getContactAll(contactCallback);
        // The adapter gets contactList, which contactCallback later clears, fills and sorts before
        // calling notifyDataSetChanged.
        adapter = new SelectGroupContactAdapter(this, contactList);
        SelectedGroupContactAdapter selectedGroupContactAdapter = new SelectedGroupContactAdapter(new ArrayList<>());
        // Receives the current selection as a List. A non-empty selection shows the bottom bar.
        // The confirm label shows the count in full-width parentheses, so three picks give the
        // confirm text followed by （3）.
        adapter.activityCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                List contactInfoList = (List) result;
                if (!contactInfoList.isEmpty()) {
                    binding.constraintLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayout.setVisibility(View.GONE);
                }
                binding.roundTextView.setText(getString(R.string.confirm) + "（" + contactInfoList.size() + "）");
                // A group needs at least two other members, so with one pick the button stays
                // unclickable and dimmed to 0.4 alpha.
                if (contactInfoList.size() >= 2) {
                    binding.roundTextView.setClickable(true);
                    binding.roundTextView.setAlpha(1);
                } else {
                    binding.roundTextView.setClickable(false);
                    binding.roundTextView.setAlpha(0.4f);
                }
                // unmodifiableList gives the strip a read-only view of the same selection list.
                selectedGroupContactAdapter.setNewData(Collections.unmodifiableList(contactInfoList));
            }

            @Override
            public void onError(BaseException exception) {
            }

            @Override
            public void onLoading(Object result) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Horizontal strip that shows the contacts picked so far.
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView2.setAdapter(selectedGroupContactAdapter);
        binding.recyclerView.setAdapter(adapter);
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int changedCount) {
                // Letter positions are rebuilt from the shown list once the filter publishes it.
                new SelectGroupContactFilter(adapter).filter(charSequence.toString(),
                        count -> updateSectionIndex(adapter.filteredContacts));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.letterSideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String s) {
                // Stored positions are 1-based, so subtracting 1 gives the adapter index. For
                // example, a B section starting at position 4 scrolls to index 3. Letters with no
                // section in the current list are ignored.
                if (letterPositions.containsKey(s)) {
                    if ((int) letterPositions.get(s) != 0) {
                        int index = (int) letterPositions.get(s) - 1;
                        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(SelectGroupContactActivity.this);
                        smoothScroller.setTargetPosition(index);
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
                int firstItemPosition = RecyclerView.NO_POSITION;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                }
                // NO_POSITION means no row is visible, for example while the list is empty.
                if (firstItemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The row is looked up in filteredContacts because that is the list currently
                // shown, so the index matches during a search.
                ContactFriendInfo info = adapter.filteredContacts.get(firstItemPosition);
                if (info != null) {
                    if (!TextUtils.isEmpty(info.getUserName())) {
                        // The name is upper-cased before trimming, and its first character is used
                        // even if it is not a letter, so "7up" highlights "7". A name that is only
                        // spaces becomes empty and highlights "#".
                        String upperName = info.getUserName().toUpperCase(Locale.ENGLISH).trim();
                        if (!TextUtils.isEmpty(upperName)) {
                            binding.letterSideBar.setChoosePosition(String.valueOf(upperName.charAt(0)));
                        } else {
                            binding.letterSideBar.setChoosePosition("#");
                        }
                    }
                }
            }
        });
        binding.roundTextView.setOnClickListener(new MultiActionClickListener(this, 2));
        // Second search box. Each edit runs filterContacts over the full contactList.
        binding.editText.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable editable) {
                String editStr = editable.toString();
                filterContacts(editStr);
            }
        });
    }

    /**
     * Builds a new list instead of changing contactList. An empty query keeps every contact.
     * Otherwise the match is a case-insensitive substring of the user name, so "an" matches both
     * "Diana" and "ANNA".
     */
    private void filterContacts(String query) {
        ArrayList filteredContactList = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            filteredContactList.addAll(contactList);
        } else if (contactList != null) {
            for (Object entry : contactList) {
                ContactFriendInfo contact = (ContactFriendInfo) entry;
                if (contact != null && contact.getUserName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    filteredContactList.add(contact);
                }
            }
        }
        // Both adapter lists are replaced with the same result, and the section index is rebuilt
        // from it so side-bar jumps point at the filtered rows.
        adapter.allContacts = filteredContactList;
        adapter.filteredContacts = filteredContactList;
        adapter.notifyDataSetChanged();
        updateSectionIndex(filteredContactList);
    }

    /**
     * Walks the list, which is expected to be in sorted order, and records where each section
     * starts, counting positions from 1. A blank name or a non-letter initial opens a "#" section,
     * and later blank or non-letter rows stay inside it. For example, ["Amy", "Ann", "Bob", "7up",
     * " "] gives A→1, B→3, #→4 and headers [A, B, #]. A letter that reappears after another
     * section overwrites its earlier position in the map and is added to letterHeaders again.
     */
    public final void updateSectionIndex(ArrayList contactListTemp) {
        letterPositions.clear();
        letterHeaders.clear();
        String letterTemp = "";
        int position = 0;
        Iterator it = contactListTemp.iterator();
        while (it.hasNext()) {
            position++;
            ContactFriendInfo userInfo = (ContactFriendInfo) it.next();
            // Skips only a blank name that falls inside an existing "#" section.
            if ((!TextUtils.isEmpty(userInfo.getUserName().trim()) || !TextUtils.equals(letterTemp, "#"))) {
                if (TextUtils.isEmpty(userInfo.getUserName().trim())) {
                    letterHeaders.add(letterTemp = "#");
                    letterPositions.put("#", position);
                } else {
                    char firstCharacter = userInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
                    if (!TextUtils.equals(letterTemp, String.valueOf(firstCharacter))) {
                        // A non-letter initial opens a new "#" section only if the current section
                        // is not already "#".
                        if ((isLetter(String.valueOf(firstCharacter)) | !TextUtils.equals(letterTemp, "#"))) {
                            if (isLetter(String.valueOf(firstCharacter))) {
                                letterTemp = String.valueOf(userInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                                letterHeaders.add(letterTemp);
                                letterPositions.put(letterTemp, position);
                            } else {
                                letterHeaders.add(letterTemp = "#");
                                letterPositions.put("#", position);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-ASCII initials, such as accented or non-Latin letters, return false and are grouped
     * under "#".
     */
    public final boolean isLetter(String character) {
        if (letterPattern.matcher(character).find()) {
            return true;
        }
        return false;
    }

    public final ResultCallback contactCallback = new ResultCallback() {
        @Override
        public void onException(Exception e) {
            // Load failures are only shown as a toast with the exception text; the list is left
            // unchanged.
            ToastUtils2.show(1, e.toString());
        }

        @Override
        public void onFinally() {

        }

        @Override
        public void onSuccess(Object result) {
            // A null result is ignored and leaves the current list in place.
            List<ContactModel> contacts = (List<ContactModel>) result;
            if (contacts != null) {
                contactList.clear();
                ArrayList<String> uids = new ArrayList<>();
                HashMap<String, String> nameMap = new HashMap<>();
                if (contacts.size() > 0) {
                    for (ContactModel c : contacts) {
                        // Contacts whose uid is already in the view model become rows straight
                        // away. Any other uid is queued below for a remote lookup together with
                        // its note name, or "" if it has none.
                        if (viewModel.contactMap.containsKey(c.getUid())) {
                            ContactInfo contactInfo = (ContactInfo) viewModel.contactMap.get(c.getUid());
                            if(contactInfo == null){
                                continue;
                            }
                            ContactFriendInfo userInfo = contactInfo.getUserInfoDetail();
                            // A non-empty note name from the contact source is copied onto the
                            // cached user info and re-cached, so the row shows that name.
                            if (!TextUtils.isEmpty(c.getNoteName())) {
                                userInfo.setNoteName(c.getNoteName());
                                viewModel.cacheContact(userInfo);
                            }
                            userInfo.setMsisdn(c.getMobile());
                            contactList.add(userInfo);
                        } else {
                            nameMap.put(c.getUid(), TextUtils.isEmpty(c.getNoteName())
                                    ? "" : c.getNoteName());
                            uids.add(c.getUid());
                        }
                    }
                }
                // Sorting before updateSectionIndex matters, because section positions are taken
                // from the list order.
                Collections.sort(contactList, new ContactNameComparator(SelectGroupContactActivity.this));
                adapter.notifyDataSetChanged();
                // An empty list shows the empty-state layout and hides the side bar. Otherwise the
                // side bar is shown with a fresh index.
                if (contactList.size() > 0) {
                    updateSectionIndex(contactList);
                    binding.constraintLayout2.setVisibility(View.INVISIBLE);
                    binding.letterSideBar.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayout2.setVisibility(View.VISIBLE);
                    binding.letterSideBar.setVisibility(View.INVISIBLE);
                }
                // MessageFormat formats the count as a number, so in many locales 1234 contacts
                // appear as 1,234.
                binding.textView3.setText(MessageFormat.format("{0}（{1}）", getString(R.string.contacts), contactList.size()));
                if (uids.size() == 0) {
                    return;
                }
                // Batch size defaults to 50. A stored QUERY_CHAT_USER_INFO_LIMIT replaces it when
                // it parses as an int, and unparsable text keeps 50.
                int limit = 50;
                try {
                    limit = Integer.parseInt((String) SharedPrefs.getPreference(String.valueOf(limit), "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException ignored) {
                }
                // Splits the uncached uids into batches of limit. With 120 uids and a limit of 50,
                // three requests go out, covering 0–49, 50–99 and 100–119. Each batch is copied
                // because subList is only a view of uids. All batches share the same nameMap.
                for (int i = 0; i < uids.size(); i += limit) {
                    ArrayList<String> temp = new ArrayList<>(uids.subList(i, Math.min(uids.size(), i + limit)));
                    QueryChatUserInfoRepository repository = new QueryChatUserInfoRepository(temp);
                    repository.sendRequest(new QueryUserInfoCallback(SelectGroupContactActivity.this, nameMap));
                }
            }
        }
    };
}
