/*
 * Shows the device contacts that are chat users as a sorted list, with a letter side bar, a search
 * filter and a tap action picked from the ShareType intent extra. initView chooses the tap
 * handler, builds the list, adapter and title decoration, and asks MDOSContact for all contacts.
 * contactsCallback fills contacts from the ContactViewModel cache, sends batched server queries
 * for uids not cached, then sorts and refreshes. buildLetterIndex maps each section letter to the
 * 1-based position of its first contact, which the side bar uses to scroll. Filter results from
 * the adapter rebuild that index through searchBehavior.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.ContactTitleItemDecoration;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivityContactSelectBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import app.bank.callback.ResendClickListener;
import app.report.SharedPrefs;
import app.chat3.ChatUtils;
import callback.ResultCallback;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ARouter registers the activity under this path, so callers open it by this string and pass
 * ShareType as an extra.
 */
@Route(path = "/chat/select_contact")
public class SelectContactActivity extends BaseActivity {

    public ContactAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Holds ContactFriendInfo objects, as the casts in onScrolled and buildLetterIndex require; it
     * is cleared and refilled on each contacts callback.
     */
    public ArrayList contacts;
    public Intent intent;
    public ActivityContactSelectBinding binding;
    /**
     * Maps a section letter, or "#", to the 1-based position of its first contact in the list last
     * indexed.
     */
    public HashMap letterPositions;
    /**
     * Section letters in the order buildLetterIndex met them.
     */
    public ArrayList<String> letters;
    /**
     * Matches a single ASCII letter, so digits and initials from other scripts count as
     * non-letters.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");
    /**
     * Default handler (a tap does nothing), replaced in initView when ShareType matches one of the
     * known values.
     */
    public ContactAdapter.ContactClickListener shareHandler = contactFriendInfo -> {
    };
    public static final int NO_SHARE_TYPE = 0;
    /**
     * Each filter result replaces the letter index, so side bar jumps follow the filtered list
     * rather than the full one.
     */
    public final ContactAdapter.FilterResultListener searchBehavior = filterResult -> buildLetterIndex(filterResult);
    public ContactViewModel viewModel;


    public final ResultCallback contactsCallback = new ResultCallback() {
        @Override
        public void onSuccess(Object result) {
            List<ContactModel> contactList = (List<ContactModel>) result;
            // Clearing first keeps a repeated callback from adding the same contacts twice.
            contacts.clear();
            List<String> queryServiceIds = new ArrayList();
            // A null or empty result leaves contacts empty, which shows the no-friend view below.
            if (contactList != null && contactList.size() > 0) {
                for (ContactModel item : contactList) {
                    // Cached contacts are shown directly, the others are queried from the server
                    if (viewModel.contactMap.containsKey(item.getUid())) {
                        // Cached entries are ContactInfo objects; the list shows what their
                        // getUserInfoDetail returns.
                        contacts.add(((ContactInfo) viewModel.contactMap.get(item.getUid())).getUserInfoDetail());
                    } else {
                        queryServiceIds.add(item.getUid());
                    }
                }
            }

            if (queryServiceIds.size() != 0) {
                //Query for user info
                int queryLimit = 50;
                // The limit starts at 50 and is replaced by the value read under
                // QUERY_CHAT_USER_INFO_LIMIT when that value parses as an int. A non-numeric or
                // null value throws NumberFormatException, and 50 is kept.
                String limit = String.valueOf(queryLimit);

                try {
                    queryLimit = Integer.parseInt((String) SharedPrefs.getPreference(limit, "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException e) {
                    // keep the default limit
                }

                // Splits the uncached ids into batches of at most queryLimit. With 120 ids and a
                // limit of 50, endIndex goes 50, 100, 120, giving three requests of 50, 50 and 20
                // ids.
                int startIndex = 0;
                while (startIndex < queryServiceIds.size()) {
                    int endIndex = Math.min(queryServiceIds.size(), startIndex + queryLimit);
                    // subList returns a view of queryServiceIds, so it is copied into a new list
                    // before being handed to the repository.
                    ArrayList<String> sublist = new ArrayList<>(queryServiceIds.subList(startIndex, endIndex));
                    QueryChatUserInfoRepository repo = new QueryChatUserInfoRepository(sublist);
                    // Each batch's result is handled by a ResultCallback built from this activity
                    // and the value 2.
                    repo.sendRequest(new app.ui.handlers.ResultCallback(SelectContactActivity.this, 2));
                    startIndex = endIndex;
                }
            }
            // Sorts the contacts collected from the cache with ContactNameComparator; the letter
            // index built below relies on this order to group initials.
            Collections.sort(contacts, new ContactNameComparator(SelectContactActivity.this));

            adapter.notifyDataSetChanged();
            // With at least one contact, the letter index is built and the side bar shown. With
            // none, the no-friend view takes its place; both switches use INVISIBLE, so the layout
            // keeps its space.
            if (contacts.size() > 0) {
                buildLetterIndex(contacts);
                binding.noFriendContainer.setVisibility(View.INVISIBLE);
                binding.sideBar.setVisibility(View.VISIBLE);
            } else {
                binding.noFriendContainer.setVisibility(View.VISIBLE);
                binding.sideBar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onException(Exception e) {
            // The toast shows the exception's toString text.
            ToastUtils2.show(1, e.toString());
        }

        @Override
        public void onFinally() {

        }
    };

    /**
     * Uses the same lookup-and-throw pattern as SearchNumberActivity: the first missing required
     * id ends in a NullPointerException naming it. Otherwise the content view is set and -1
     * returned.
     */
    @Override
    public final int initLayout() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_contact_select, null, false);
        // Every required child view must be present; the first missing id is reported
        int id = R.id.chat_title;
        missingId:
        {
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.cv_recent_merchant;
            CardView cvRecentMerchant = ViewBindings.findChildViewById(rootView, id);
            if (cvRecentMerchant == null) {
                break missingId;
            }
            id = R.id.edit_phone_number;
            EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.iv_get_contact;
            ImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
            if (ivGetContact == null) {
                break missingId;
            }
            id = R.id.no_friend_container;
            ConstraintLayout noFriendContainer = ViewBindings.findChildViewById(rootView, id);
            if (noFriendContainer == null) {
                break missingId;
            }
            id = R.id.no_message_icon;
            ImageView noMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (noMessageIcon == null) {
                break missingId;
            }
            id = R.id.no_message_title;
            TextView noMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (noMessageTitle == null) {
                break missingId;
            }
            id = R.id.rv_friend;
            RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvFriend == null) {
                break missingId;
            }
            // The root is cast before the last four lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when a later view is missing.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.sideBar;
            LetterSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }
            binding = new ActivityContactSelectBinding(root, editPhoneNumber, imageBack, noFriendContainer,
                    rvFriend, root, sideBar, statusBar);
            setContentView(root);
            return -1;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // Kept in a field; only its ShareType extra is read here.
        intent = getIntent();

        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(llParams);

        letterPositions = new HashMap();
        letters = new ArrayList();
        // Each check is a separate if, so when several values match, the last matching check wins.
        // An empty or unknown ShareType keeps the do-nothing default handler.
        String shareType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(shareType)) {
            if (TextUtils.equals(shareType, "1")) {
                shareHandler = new ContactSelectListener(this);
            }
            String forwardMessage = "2";
            if (TextUtils.equals(shareType, forwardMessage)) {
                shareHandler = new ForwardMessageListener(this);
            }
            if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()))) {
                shareHandler = new ArticleShareListener(this);
            }

            if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.PRODUCT.getCode()))) {
                shareHandler = new ProductShareListener(this);
            }
            if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()))) {
                shareHandler = new MiniProgramShareFriendListener(this);
            }
        }
        // Must be set before getContactAll below, since contactsCallback reads
        // viewModel.contactMap.
        viewModel = ChatStorage.getModel(ContactViewModel.class);

        binding.imageBack.setOnClickListener(new ResendClickListener(this, 4));
        layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);
        // Created before the contacts request, because contactsCallback clears and fills this
        // list.
        contacts = new ArrayList<>();


        MDOSContact.getInstance().getContactAll(contactsCallback);


        // The adapter receives the handler chosen above; assigning shareHandler after this line
        // would not change the object the adapter holds.
        adapter = new ContactAdapter(this, contacts, shareHandler, searchBehavior);
        binding.rvFriend.setAdapter(adapter);

        //binding title for contact list
        ContactTitleItemDecoration decoration = new ContactTitleItemDecoration(this, contacts);
        binding.rvFriend.addItemDecoration(decoration);

        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change; the filter's result reaches searchBehavior and
                // rebuilds the letter index.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {

            //touch letter bar
            @Override
            public void onLetterChanged(String letter) {
                // Letters absent from the index are ignored. Positions start at 1, so pos - 1 is
                // the index of the letter's first contact: if the first "B" contact is the third
                // item, 3 is stored and the scroll targets index 2.
                if (letterPositions.containsKey(letter)) {
                    int pos = (int) letterPositions.get(letter);
                    if (pos != 0) {
                        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(SelectContactActivity.this);
                        topSmoothScroller.setTargetPosition(pos - 1);
                        layoutManager.startSmoothScroll(topSmoothScroller);
                    }
                }
            }
        });

        //on scroll
        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Highlights the side bar letter that belongs to the first visible contact.
                RecyclerView.LayoutManager fisrtLayoutManager = recyclerView.getLayoutManager();
                if (fisrtLayoutManager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) fisrtLayoutManager).findFirstVisibleItemPosition();
                    ContactFriendInfo firstItemInfo = (ContactFriendInfo) contacts.get(position);
                    if (firstItemInfo != null) {
                        String text = firstItemInfo.getUserName();
                        if (!TextUtils.isEmpty(text)) {
                            // The name is upper-cased in the English locale and trimmed, so "
                            // anna" highlights "A". A name made only of spaces highlights "#", and
                            // an empty name changes nothing.
                            String filterStr = text.toUpperCase(Locale.ENGLISH).trim();
                            if (!TextUtils.isEmpty(filterStr)) {
                                char firstChar = filterStr.charAt(0);
                                binding.sideBar.setChoosePosition(String.valueOf(firstChar));
                            } else {
                                binding.sideBar.setChoosePosition("#");
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Walks the list in order with a 1-based counter and records where each run of equal initials
     * begins. Blank names and non-letter initials share the "#" section, and a run of them records
     * only its first position. For "Amy", "Anna", "Bob", "3D", "7Up", the result is A→1, B→3, #→4.
     * If an initial returns after a gap, its position is overwritten with the later one and
     * letters receives it a second time.
     */
    public final void buildLetterIndex(ArrayList list) {
        String prevLetter = "";
        letterPositions.clear();
        letters.clear();
        int i = 0;
        for (Object o : list) {
            ContactFriendInfo contactFriendInfo = (ContactFriendInfo) o;
            i++;
            // A blank name directly after a "#" section adds nothing; otherwise, in the next
            // branch, it opens a "#" section.
            if (TextUtils.isEmpty(contactFriendInfo.getUserName().trim()) && TextUtils.equals(prevLetter, "#")) {

            } else if (TextUtils.isEmpty(contactFriendInfo.getUserName().trim())) {
                letters.add("#");
                letterPositions.put("#", i);
                prevLetter = "#";
            } else if (TextUtils.equals(prevLetter, String.valueOf(contactFriendInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0)))) {

            } else if (!isLetter(String.valueOf(contactFriendInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0))) & TextUtils.equals(prevLetter, "#")) {

            } else if (isLetter(String.valueOf(contactFriendInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0)))) {
                // A letter initial that differs from the previous section's letter starts a new
                // section at the current position.
                prevLetter = String.valueOf(contactFriendInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                letters.add(prevLetter);
                letterPositions.put(prevLetter, i);
            } else {
                // Any other initial, such as a digit or a letter outside A–Z, opens a "#" section
                // unless one is already current.
                prevLetter = "#";
                letters.add(prevLetter);
                letterPositions.put(prevLetter, i);
            }
        }

    }

    /**
     * find() searches the whole string, so an ASCII letter anywhere gives true. Callers pass a
     * single character, so this tests just that character.
     */
    public final boolean isLetter(String string) {
        Matcher m = letterPattern.matcher(string);
        if (m.find()) {
            return true;
        }
        return false;
    }
}
