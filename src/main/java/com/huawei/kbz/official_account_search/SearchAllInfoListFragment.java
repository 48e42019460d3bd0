/*
 * "All" search results page: shows up to three matching contacts and up to three official
 * accounts, each section with a "more" link to its own pager tab when over three match, and
 * textView shown when neither section has matches. onCreateView binds the views, attaches both
 * adapters and fetches the activity-scoped SearchResultViewModel. The two observers are registered
 * with observeForever in onResume and removed in onPause and onDestroy, so they run only while the
 * fragment is resumed. visibilityFlags records which sections found results since the last resume;
 * each observer updates its own bit, uses both bits to decide textView and the divider line1, and
 * sizes its ListView to the total height of its rows.
 */
package com.huawei.kbz.official_account_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import chat.contacts.ContactFriendAdapter;
import chat.contacts.OfficialAccountAdapter;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.FragmentSearchAllInfoListBinding;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;

public class SearchAllInfoListFragment extends Fragment {

    /**
     * Given to contactAdapter at creation; ContactsObserver later replaces the adapter's friends
     * with new lists rather than changing this one.
     */
    public ArrayList<ContactFriendInfo> contacts;
    public ArrayList<CYOfficialAccountVo> officialAccounts;
    public FragmentSearchAllInfoListBinding binding;
    public ContactFriendAdapter contactAdapter;
    public OfficialAccountAdapter officialAccountAdapter;
    public SearchResultViewModel searchResultViewModel;
    // bit 0b001: contacts found, bit 0b010: official accounts found
    public int visibilityFlags = 0b011;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
        contacts = new ArrayList<>();
        officialAccounts = new ArrayList<>();
        contactAdapter = new ContactFriendAdapter(getContext(), contacts);
        officialAccountAdapter = new OfficialAccountAdapter(getContext(), officialAccounts);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated against the container for layout params without being attached to it.
        View view = inflater.inflate(R.layout.fragment_search_all_info_list, container, false);
        // Each id is assigned before its lookup so that a failed lookup leaves id naming the
        // missing view for the exception after the chain.
        int id = R.id.contact_list_container;
        ListView contactList = ViewBindings.findChildViewById(view, id);
        if (contactList != null) {
            id = R.id.contacts_container;
            ConstraintLayout contactsContainer = ViewBindings.findChildViewById(view, id);
            if (contactsContainer != null) {
                id = R.id.contacts_more;
                LinearLayout contactsMore = ViewBindings.findChildViewById(view, id);
                if (contactsMore != null) {
                    id = R.id.contacts_title;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.no_result_text;
                        TextView noResultText = ViewBindings.findChildViewById(view, id);
                        if (noResultText != null) {
                            id = R.id.official_account_list_container;
                            ListView officialAccountList = ViewBindings.findChildViewById(view, id);
                            if (officialAccountList != null) {
                                id = R.id.official_accounts_container;
                                ConstraintLayout officialAccountsContainer = ViewBindings.findChildViewById(view, id);
                                if (officialAccountsContainer != null) {
                                    id = R.id.official_accounts_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.official_more;
                                        LinearLayout officialMore = ViewBindings.findChildViewById(view, id);
                                        if (officialMore != null) {
                                            id = R.id.viewGap3;
                                            View viewGap = ViewBindings.findChildViewById(view, id);
                                            if (viewGap != null) {
                                                binding = new FragmentSearchAllInfoListBinding((NestedScrollView) view,
                                                        contactList, contactsContainer, contactsMore, noResultText,
                                                        officialAccountList, officialAccountsContainer, officialMore, viewGap);
                                                // Both sections start collapsed and textView visible
                                                // until the observers registered in onResume report
                                                // results.
                                                binding.constraintLayout.setVisibility(View.GONE);
                                                binding.secondConstraintLayout.setVisibility(View.GONE);
                                                binding.textView.setVisibility(View.VISIBLE);
                                                binding.listView.setAdapter(contactAdapter);
                                                binding.secondListView.setAdapter(officialAccountAdapter);
                                                // Same activity-scoped instance that
                                                // OfficialAccountsListFragment obtains, so both read
                                                // the same result LiveData.
                                                searchResultViewModel = new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
                                                return binding.getRoot();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the official-accounts section from each result list: with matches it sets bit 0b010,
     * hides textView, shows at most three accounts and a "more" link when over three; with none it
     * clears its bit, empties the adapter, collapses the section and shows textView if contacts
     * are also empty. It then sets the ListView height to the total of its row heights.
     */
    public final class OfficialAccountsObserver implements Observer<ArrayList<CYOfficialAccountVo>> {

        /**
         * Lets OfficialAccountsMoreClickListener reach the enclosing fragment's activity.
         */
        final SearchAllInfoListFragment fragment;

        { fragment = SearchAllInfoListFragment.this; }

        @Override
        public void onChanged(ArrayList<CYOfficialAccountVo> officialAccounts) {
            if (officialAccounts.size() > 0) {
                // Caps the preview at three: 5 matches show 3 rows and the more link, 2 matches
                // show 2 rows and no link.
                int remainingSize = officialAccounts.size() >= 3 ? 3 : officialAccounts.size();
                binding.secondConstraintLayout.setVisibility(View.VISIBLE);
                visibilityFlags |= 0b010;
                binding.textView.setVisibility(View.INVISIBLE);
                // The divider shows only if contacts were already reported found since the last
                // resume. `ContactsObserver` also updates the divider when contacts change.
                binding.line1.setVisibility((visibilityFlags & 0b001) != 0? View.VISIBLE: View.INVISIBLE);
                officialAccountAdapter.keyword = ((AccountSearchActivity) getActivity()).searchKeyword;
                // subList is a view of the delivered list, so it is copied into a new list the
                // adapter owns.
                officialAccountAdapter.accounts = new ArrayList<CYOfficialAccountVo>(officialAccounts.subList(0, remainingSize));
                officialAccountAdapter.notifyDataSetChanged();
                if (officialAccounts.size() > 3) {
                    binding.secondLinearLayout.setVisibility(View.VISIBLE);
                    binding.secondLinearLayout.setOnClickListener(new OfficialAccountsMoreClickListener(this));
                } else {
                    // INVISIBLE hides the more link while keeping its space.
                    binding.secondLinearLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                // Keeps only the contacts bit; from 0b011 it becomes 0b001 and textView stays
                // hidden, from 0b010 it becomes 0 and textView shows.
                visibilityFlags &= 0b001;
                if (visibilityFlags == 0) {
                    binding.textView.setVisibility(View.VISIBLE);
                }
                officialAccountAdapter.keyword = "";
                officialAccountAdapter.accounts = new ArrayList<CYOfficialAccountVo>();
                officialAccountAdapter.notifyDataSetChanged();
                binding.secondConstraintLayout.setVisibility(View.GONE);
            }
            // Each row is built with getView and no recycled view, measured unconstrained and
            // summed; three 100px rows give 300px, an empty adapter gives 0. The height lets all
            // rows show inside the NestedScrollView.
            int secondLinearHeights = 0;
            for (int i = 0; i < officialAccountAdapter.accounts.size(); i++) {
                View mView = officialAccountAdapter.getView(i, null, binding.secondListView);
                mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                secondLinearHeights += (mView.getMeasuredHeight());
            }
            ViewGroup.LayoutParams layoutParams = binding.secondListView.getLayoutParams();
            layoutParams.height = secondLinearHeights;
            binding.secondListView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same scheme as OfficialAccountsObserver for contacts, using bit 0b001, listView and
     * binding.linearLayout as the more link. It also sets line1, visible only when both bits are
     * set.
     */
    public final class ContactsObserver implements Observer<ArrayList<ContactFriendInfo>> {

        /**
         * Lets ContactsMoreClickListener reach the enclosing fragment's activity.
         */
        final SearchAllInfoListFragment fragment;

        { fragment = SearchAllInfoListFragment.this; }

        @Override
        public void onChanged(ArrayList<ContactFriendInfo> contacts) {
            if (contacts.size() > 0) {
                // Caps the preview at three: 4 contacts show 3 rows and the more link.
                int remainingSize = contacts.size() >= 3 ? 3 : contacts.size();
                binding.constraintLayout.setVisibility(View.VISIBLE);
                visibilityFlags |= 0b001;
                binding.textView.setVisibility(View.INVISIBLE);
                contactAdapter.keyword = ((AccountSearchActivity) getActivity()).searchKeyword;
                // Copies the first rows out of the subList view so the adapter holds its own list.
                contactAdapter.friends = new ArrayList<ContactFriendInfo>(contacts.subList(0, remainingSize));
                contactAdapter.notifyDataSetChanged();
                if (contacts.size() > 3) {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.linearLayout.setOnClickListener(new ContactsMoreClickListener(this));
                } else {
                    binding.linearLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.constraintLayout.setVisibility(View.GONE);
                // Keeps only the official-accounts bit; textView shows only if that bit is also
                // clear.
                visibilityFlags &= 0b010;
                if (visibilityFlags == 0) {
                    binding.textView.setVisibility(View.VISIBLE);
                }
            }
            // The divider shows only when both sections found results since the last resume.
            binding.line1.setVisibility(visibilityFlags == 0b011 ? View.VISIBLE : View.INVISIBLE);
            int linearHeights = 0;
            // Sums the measured heights of the adapter's current rows and sets listView to that
            // total.
            for (int i = 0; i < contactAdapter.friends.size(); i++) {
                View mView = contactAdapter.getView(i, null, binding.listView);
                mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                linearHeights += (mView.getMeasuredHeight());
            }
            ViewGroup.LayoutParams layoutParams = binding.listView.getLayoutParams();
            layoutParams.height = linearHeights;
            binding.listView.setLayoutParams(layoutParams);
        }
    }
    /**
     * Kept as fields so the same instances can be removed with removeObserver after being added.
     */
    public final ContactsObserver contactsObserver = new ContactsObserver();
    public final OfficialAccountsObserver officialAccountsObserver = new OfficialAccountsObserver();

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchResultViewModel.friendResults.removeObserver(contactsObserver);
        searchResultViewModel.officialAccountResults.removeObserver(officialAccountsObserver);
    }
    @Override
    public void onPause() {
        searchResultViewModel.friendResults.removeObserver(contactsObserver);
        searchResultViewModel.officialAccountResults.removeObserver(officialAccountsObserver);
        super.onPause();
    }
    @Override
    public void onResume() {
        // Flags are cleared before observing; observeForever delivers any current value at once,
        // so both bits are rebuilt from the results present on resume.
        super.onResume();
        visibilityFlags = 0;
        searchResultViewModel.friendResults.observeForever(contactsObserver);
        searchResultViewModel.officialAccountResults.observeForever(officialAccountsObserver);
    }
}
