/*
 * Runs the chat search screen. Every edit of the search box stores the keyword, publishes it to a
 * SearchResultViewModel shared with the page fragments, and asks MDOSContact for all contacts
 * through searchCallback. That callback builds ContactFriendInfo entries from the
 * ContactViewModel's contactMap and sends uids missing from the map to QueryChatUserInfoRepository
 * in batches. It then filters the entries by keyword and publishes them as friendResults, which
 * ContactsListFragment observes. A ViewPager2 with one page per tab title hosts the result
 * fragments, and a TabLayoutMediator links it to the tab strip from initView until onDestroy.
 */
package com.huawei.kbz.official_account_search;

import app.chat3.ChatUtils;
import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.callback4.MultiResultCallback;
import app.callback4.ResponseCallback;
import app.ui.callback.ButtonClickListener;
import tabs.SearchTabConfigurationStrategy;

import toast.ToastUtils2;

import callback.ResultCallback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityAccountSearchBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/chat/official_account_search")
public class AccountSearchActivity extends BaseActivity {
    /**
     * Static, so filterContacts and ContactsListFragment read it without an instance. It is
     * written only in afterTextChanged, so it keeps its last value until the search text changes
     * again.
     */
    public static String searchKeyword = "";
    /**
     * Working list that searchCallback clears and refills with known contacts on each result,
     * before filtering.
     */
    public ArrayList<ContactFriendInfo> contactList = new ArrayList<>();
    /** The official accounts found for the current keyword, shown on the all tab. */
    public final ArrayList<CYOfficialAccountVo> accountResults = new ArrayList<>();
    /**
     * Both titles are resolved once, at construction. createFragment compares them against freshly
     * resolved strings, and the array length gives the page count of two.
     */
    public final String[] tabTitles = {MyanmarStringResolver.getStringResource(R.string.all), MyanmarStringResolver.getStringResource(R.string.contacts)};
    public TabLayoutMediator tabMediator;
    public ContactViewModel contactViewModel;
    public SearchResultViewModel searchResultViewModel;

    public final ArrayList<String> tabLabels = new ArrayList<>();

    public ActivityAccountSearchBinding binding;

    /**
     * Returns a new list and leaves the input untouched. An empty keyword yields an empty list
     * rather than everything, and contacts with an empty user name are skipped even when their
     * number would match.
     */
    public static ArrayList<ContactFriendInfo> filterContacts(ArrayList<ContactFriendInfo> contactsPack) {
        ArrayList<ContactFriendInfo> filteredContacts = new ArrayList<>();
        if (TextUtils.isEmpty(searchKeyword)) {
            return filteredContacts;
        }

        for (ContactFriendInfo contact : contactsPack) {
            if (TextUtils.isEmpty(contact.getUserName())) {
                continue;
            }
            // The name matches case-insensitively, so keyword "Ann" matches "joanna". Otherwise
            // the number is checked against the lower-cased keyword, without lower-casing the
            // number, so "959" matches "0959123".
            if (contact.getUserName().toLowerCase(Locale.ENGLISH).contains(searchKeyword.toLowerCase(Locale.ENGLISH))) {
                filteredContacts.add(contact);
            } else if (!TextUtils.isEmpty(contact.getMsisdn()) && contact.getMsisdn().contains(searchKeyword.toLowerCase(Locale.ENGLISH))) {
                filteredContacts.add(contact);
            }

        }
        return filteredContacts;
    }

    @Override
    public int initLayout() {
        binding = ActivityAccountSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return -1;
    }

    @Override
    public void initView() {
        ChatUtils.setStatusBarTransparent(this, true);
        int statusHeight = ChatUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight);
        binding.statusBar.setLayoutParams(lp);
        binding.searchCancel.setOnClickListener(v -> finish());

        contactList = new ArrayList<>();
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);
        // Scoped to this activity, so fragments that fetch it through requireActivity() share this
        // instance and its LiveData.
        searchResultViewModel = new ViewModelProvider(this).get(SearchResultViewModel.class);

        binding.etSearchContent.setFocusable(true);
        binding.etSearchContent.setFocusableInTouchMode(true);
        binding.etSearchContent.requestFocus();

        binding.searchBack.setOnClickListener(v -> finish());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int st, int c, int a) {
            }

            @Override
            public void onTextChanged(CharSequence s, int st, int bef, int c) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Runs on every edit, including clearing the box. An empty keyword still reaches
                // searchCallback, which then publishes an empty list, and the clear icon is hidden
                // only while the box is empty.
                searchKeyword = e.toString();
                searchResultViewModel.keyword.setValue(e.toString());
                MDOSContact.getInstance().getContactAll(searchCallback);
                binding.clearIcon.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        binding.clearIcon.setOnClickListener(new ButtonClickListener(this, 7));
        binding.viewpager.setOffscreenPageLimit(3);
        // With only two pages, a limit of three keeps both pages created while the other one is
        // shown.
        binding.viewpager.setAdapter(new SearchPagerAdapter(this));

        tabMediator = new TabLayoutMediator(binding.tabContainer, binding.viewpager, new SearchTabConfigurationStrategy(this));
        tabMediator.attach();
        CYClient.getInstance().getTopRecommendations(new MultiResultCallback(this, 2));

        // The fragmentIndex extra picks the starting page: "ContactsSearch" opens the contacts
        // page at index 1, and a missing or unmatched value leaves the first page.
        String fragmentName = getIntent().getStringExtra("fragmentIndex");
        if (TextUtils.equals(fragmentName, "OfficialAccounts")) {
            binding.viewpager.setCurrentItem(2);
        } else if (TextUtils.equals(fragmentName, "ContactsSearch")) {
            binding.viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabMediator.detach();
    }

    public final class SearchPagerAdapter extends FragmentStateAdapter {

        public SearchPagerAdapter(@NonNull AccountSearchActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int p) {
            // The page is chosen by its title text rather than by its index, and a title matching
            // neither string gets an OfficialAccountsListFragment.
            String string = tabTitles[p];
            if (TextUtils.equals(string, MyanmarStringResolver.getStringResource(R.string.all))) {
                return new SearchAllInfoListFragment();
            } else if (TextUtils.equals(string, MyanmarStringResolver.getStringResource(R.string.contacts))) {
                return new ContactsListFragment();
            } else {
                return new OfficialAccountsListFragment();
            }
        }

        @Override
        public int getItemCount() {
            return tabTitles.length;
        }
    }

    public final ResultCallback searchCallback = new ResultCallback() {
        @Override
        public void onSuccess(Object result) {
            // The result is cast without a check. A null list with a non-empty keyword skips the
            // loop and ends in an empty published list.
            List<ContactModel> contacts = (List<ContactModel>) result;
            if (TextUtils.isEmpty(searchKeyword)) {
                contactList.clear();
                // postValue hands the update over to the main thread. The other branch uses
                // setValue, which must already run on the main thread.
                searchResultViewModel.friendResults.postValue(contactList);
            } else {
                contactList.clear();
                ArrayList<String> uids = new ArrayList<>();
                if (contacts != null && contacts.size() > 0) {
                    for (ContactModel contactItem : contacts) {
                        // Known contacts take their details from contactMap, and only those with a
                        // user detail are kept. Each kept contact gets the contact's mobile as
                        // msisdn, so filterContacts can match it by number.
                        if (contactViewModel.contactMap.containsKey(contactItem.getUid())) {
                            ContactInfo contactInfo = (ContactInfo) contactViewModel.contactMap.get(contactItem.getUid());
                            ContactFriendInfo contactFriendInfo = contactInfo.getUserInfoDetail();
                            if (contactFriendInfo != null) {
                                contactFriendInfo.setMsisdn(contactItem.getMobile());
                                contactList.add(contactFriendInfo);
                            }
                        } else {
                            uids.add(contactItem.getUid());
                        }
                    }
                }

                // Unknown users are queried in batches of the configured size
                if (uids.size() != 0) {
                    // The batch size comes from SharedPrefs under QUERY_CHAT_USER_INFO_LIMIT and
                    // stays 50 when the stored text is not a number.
                    String infoLimitObj = String.valueOf(50);
                    int infoLimit = 50;
                    try {
                        infoLimit = Integer.parseInt((String) SharedPrefs.getPreference(infoLimitObj, "QUERY_CHAT_USER_INFO_LIMIT"));
                    } catch (NumberFormatException e) {
                        // ignore
                    }
                    // Example: 120 unknown uids with a limit of 50 give the ranges 0-50, 50-100
                    // and 100-120, so three requests. Each range is copied because subList is only
                    // a view of uids.
                    for (int i = 0; i < uids.size(); i += infoLimit) {
                        int startIndex = i;
                        int endIndex = Math.min(uids.size(), i + infoLimit);
                        List<String> subList = uids.subList(startIndex, endIndex);
                        ArrayList<String> subListUids = new ArrayList<>(subList);
                        new QueryChatUserInfoRepository(subListUids).sendRequest(new ResponseCallback(AccountSearchActivity.this, 2));
                    }
                }

                // Filtering runs at once on the known contacts only. The user-info requests above
                // complete separately through their ResponseCallback.
                ArrayList<ContactFriendInfo> filteredList = filterContacts(contactList);
                searchResultViewModel.friendResults.setValue(filteredList);
            }
        }

        @Override
        public void onException(Exception e) {
            // Failures only show a toast with the exception text, and friendResults keeps its
            // previous value.
            ToastUtils2.show(1, e.toString());
        }

        @Override
        public void onFinally() {
        }

    };

}
