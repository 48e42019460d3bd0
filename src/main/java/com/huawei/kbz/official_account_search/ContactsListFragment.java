/*
 * Shows the contact search results in a list. It observes friendResults on the
 * SearchResultViewModel scoped to the hosting AccountSearchActivity. On each new list it replaces
 * the adapter's rows and keyword and switches between the contacts title and the no-result text.
 */
package com.huawei.kbz.official_account_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import chat.contacts.ContactFriendAdapter;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.FragmentContactsListBinding;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;

import java.util.ArrayList;

public class ContactsListFragment extends Fragment {
    public FragmentContactsListBinding binding;

    public ContactFriendAdapter adapter;

    public ArrayList<ContactFriendInfo> friends;
    public SearchResultViewModel searchResultViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
        // The adapter is created here, before any view exists, so onCreateView sets its
        // visibilities from the rows the adapter already holds.
        friends = new ArrayList<>();
        adapter = new ContactFriendAdapter(getContext(), friends);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactsListBinding.inflate(getLayoutInflater());
        binding.contactsTitleContainer.setVisibility(adapter.friends.size() > 0 ? View.VISIBLE : View.GONE);
        binding.contactListContainer.setAdapter(adapter);
        // The no-result text shows while the adapter has no rows.
        binding.noResultText.setVisibility(adapter.friends.size() > 0 ? View.GONE : View.VISIBLE);
        searchResultViewModel = new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
        // observeForever is not tied to the view lifecycle, so the observer is removed in
        // onDestroy. It also receives the current value at once if one was already set.
        searchResultViewModel.friendResults.observeForever(contactsObserver);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchResultViewModel.friendResults.removeObserver(contactsObserver);
    }

    public final Observer contactsObserver = new Observer() {
        @Override
        public void onChanged(final Object value) {
            // An empty list clears the adapter and shows the no-result text. Otherwise the rows
            // are copied into a new list, so the adapter does not share the list held by the
            // LiveData.
            ArrayList<ContactFriendInfo> friends = (ArrayList<ContactFriendInfo>) value;
            if (friends.size() <= 0) {
                adapter.keyword = "";
                adapter.friends = new ArrayList<ContactFriendInfo>();
                adapter.notifyDataSetChanged();

                binding.contactsTitleContainer.setVisibility(View.GONE);
                binding.noResultText.setVisibility(View.VISIBLE);

            } else {
                ArrayList<ContactFriendInfo> newList = new ArrayList<>();
                newList.addAll(friends);
                binding.contactsTitleContainer.setVisibility(View.VISIBLE);
                binding.noResultText.setVisibility(View.GONE);
                // The keyword is read from the hosting activity, so this fragment must be hosted
                // by AccountSearchActivity.
                adapter.keyword = ((AccountSearchActivity) getActivity()).searchKeyword;
                adapter.friends = newList;
                adapter.notifyDataSetChanged();
            }
        }
    };

}
