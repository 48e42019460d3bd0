/*
 * Shows official-account search results in two ListViews, followed accounts in secondListView and
 * recommended accounts in listView, plus keyword chips added to binding.relativeLayout.
 * onCreateView builds the binding, attaches both adapters, fetches the activity-scoped
 * SearchResultViewModel and registers accountsObserver and keywordObserver with observeForever;
 * onDestroy removes them. Each new official-account result makes accountsObserver read both lists
 * from the view model, swap them into the adapters, toggle the sections and set each ListView's
 * height to the sum of its rows. keywordObserver and RecommendObserver show the
 * binding.constraintLayout block only while chips exist and no keyword is set, and
 * RecommendObserver wraps chips into rows no wider than maxRowWidth.
 */
package com.huawei.kbz.official_account_search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import chat.contacts.OfficialAccountAdapter;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.view_holder.SearchTextClickListener;
import com.huawei.kbz.chat.databinding.FragmentOfficialAccountsListBinding;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;
import com.belrebex.chat.message.CYOfficialAccountVo;
import listener.RecommendLayoutChangeListener;

import java.util.ArrayList;

public class OfficialAccountsListFragment extends Fragment {

    /**
     * Recommended accounts, replaced by the view model's recommendedAccounts value whenever a
     * non-empty result arrives.
     */
    public ArrayList<CYOfficialAccountVo> accounts;
    /**
     * Followed accounts, replaced by the view model's followedAccounts value and shown through
     * onlineAccountsAdapter.
     */
    public ArrayList<CYOfficialAccountVo> onlineAccounts;
    /**
     * Starting list shared by both adapters; accountsObserver later assigns new lists to
     * adapter.accounts rather than adding to this one.
     */
    public ArrayList<CYOfficialAccountVo> emptyAccounts;
    public FragmentOfficialAccountsListBinding binding;
    public OfficialAccountAdapter accountsAdapter;
    public OfficialAccountAdapter onlineAccountsAdapter;
    public SearchResultViewModel searchResultViewModel;
    /**
     * Chip texts, replaced by the activity's tabLabels in RecommendObserver; keywordObserver reads
     * its size to decide whether the chip block may show.
     */
    public ArrayList<String> recommendKeywords = new ArrayList<>();
    /**
     * Row width limit for chip layout; with limit 600, 200-wide chips and the 50 margin, two chips
     * fit per row (250, then 500) and the third wraps.
     */
    public int maxRowWidth = 0;
    /**
     * Last keyword seen by keywordObserver, forced to "" when the input is empty and chips exist;
     * RecommendObserver shows the chip block only while this is empty.
     */
    public String keyword = "";

    public OfficialAccountsListFragment() {
        accounts = new ArrayList<>();
        onlineAccounts = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
        emptyAccounts = new ArrayList<>();
        // Both adapters begin on the same empty list, so both ListViews start with no rows until
        // accountsObserver runs.
        onlineAccountsAdapter = new OfficialAccountAdapter(getContext(), emptyAccounts);
        accountsAdapter = new OfficialAccountAdapter(getContext(), emptyAccounts);
    }

    @Override
    public View onCreateView(LayoutInflater container, ViewGroup nullParent, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater and no parent, so the passed
        // inflater and container are unused and the root is the NestedScrollView cast below.
        View view = getLayoutInflater().inflate(R.layout.fragment_official_accounts_list, null, false);
        int id = R.id.messages_title;
        // Each id is assigned before its lookup so that, if a lookup returns null, id names that
        // missing view in the exception thrown after the chain; some views are only checked for
        // presence and not kept in the binding.
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.no_result_text;
            TextView noResultText = ViewBindings.findChildViewById(view, id);
            if (noResultText != null) {
                id = R.id.official_account_list_container;
                ListView accountList = ViewBindings.findChildViewById(view, id);
                if (accountList != null) {
                    id = R.id.official_accounts_title_container;
                    LinearLayout accountsTitle = ViewBindings.findChildViewById(view, id);
                    if (accountsTitle != null) {
                        id = R.id.online_official_account_list_container;
                        ListView onlineAccountList = ViewBindings.findChildViewById(view, id);
                        if (onlineAccountList != null) {
                            id = R.id.online_official_accounts_title_container;
                            LinearLayout onlineAccountsTitle = ViewBindings.findChildViewById(view, id);
                            if (onlineAccountsTitle != null) {
                                id = R.id.online_official_messages_title;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.recommend_text_recyclerview;
                                    RelativeLayout recommendLayout = ViewBindings.findChildViewById(view, id);
                                    if (recommendLayout != null) {
                                        id = R.id.recommend_title;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.top_recommend_container;
                                            ConstraintLayout topRecommendContainer = ViewBindings.findChildViewById(view, id);
                                            if (topRecommendContainer != null) {
                                                id = R.id.viewGap1;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    binding = new FragmentOfficialAccountsListBinding((NestedScrollView) view,
                                                            noResultText, accountList, accountsTitle, onlineAccountList,
                                                            onlineAccountsTitle, recommendLayout, topRecommendContainer);
                                                    // Both result sections start collapsed and appear
                                                    // only once accountsObserver finds matching
                                                    // accounts.
                                                    binding.linearLayout.setVisibility(View.GONE);
                                                    binding.secondLinearLayout.setVisibility(View.GONE);
                                                    binding.secondListView.setAdapter(onlineAccountsAdapter);
                                                    binding.listView.setAdapter(accountsAdapter);
                                                    // Scoped to the activity, so every fragment of the
                                                    // same activity asking for this class gets the same
                                                    // instance and the same LiveData values.
                                                    searchResultViewModel = new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
                                                    // observeForever ignores the fragment lifecycle, so
                                                    // these observers keep firing until onDestroy
                                                    // removes them.
                                                    searchResultViewModel.officialAccountResults.observeForever(accountsObserver);
                                                    searchResultViewModel.keyword.observeForever(keywordObserver);
                                                    binding.relativeLayout.addOnLayoutChangeListener(new RecommendLayoutChangeListener(this));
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
        }
        // Reached only when a lookup failed; id still holds the id of the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The argument only decides which branch runs: a non-empty list loads both sections from the
     * view model's recommendedAccounts and followedAccounts, an empty list clears both. The
     * parameter shadows the field, hence the qualified OfficialAccountsListFragment.this.accounts.
     */
    public final Observer<ArrayList<CYOfficialAccountVo>> accountsObserver = new Observer<ArrayList<CYOfficialAccountVo>>() {
        @Override
        public void onChanged(ArrayList<CYOfficialAccountVo> accounts) {
            if (accounts.size() > 0) {
                onlineAccountsAdapter.keyword = ((AccountSearchActivity) getActivity()).searchKeyword;
                accountsAdapter.keyword = ((AccountSearchActivity) getActivity()).searchKeyword;
                // INVISIBLE hides textView but keeps its space in the layout.
                binding.textView.setVisibility(View.INVISIBLE);
                OfficialAccountsListFragment.this.accounts = searchResultViewModel.recommendedAccounts.getValue();
                onlineAccounts = searchResultViewModel.followedAccounts.getValue();
                if (onlineAccounts.size() > 0) {
                    // The followed section is shown only when it has rows; otherwise the adapter
                    // gets a fresh empty list and the section collapses with GONE.
                    onlineAccountsAdapter.accounts = onlineAccounts;
                    onlineAccountsAdapter.notifyDataSetChanged();
                    binding.secondLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    onlineAccountsAdapter.accounts = new ArrayList<>();
                    onlineAccountsAdapter.notifyDataSetChanged();
                    binding.secondLinearLayout.setVisibility(View.GONE);
                }

                // Same rule for the recommended section: visible with the list when non-empty,
                // otherwise an empty adapter list and GONE.
                if (OfficialAccountsListFragment.this.accounts.size() > 0) {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    accountsAdapter.accounts = OfficialAccountsListFragment.this.accounts;
                    accountsAdapter.notifyDataSetChanged();
                } else {
                    accountsAdapter.accounts = new ArrayList<>();
                    accountsAdapter.notifyDataSetChanged();
                    binding.linearLayout.setVisibility(View.GONE);
                }
            } else {
                // No matches: both adapters get fresh empty lists and both sections collapse.
                onlineAccountsAdapter.keyword = "";
                onlineAccountsAdapter.accounts = new ArrayList<>();
                onlineAccountsAdapter.notifyDataSetChanged();
                accountsAdapter.accounts = new ArrayList<>();
                accountsAdapter.notifyDataSetChanged();
                binding.linearLayout.setVisibility(View.GONE);
                binding.secondLinearLayout.setVisibility(View.GONE);
                // textView is shown only if the activity's searchKeyword is non-empty, so an empty
                // search box leaves it hidden.
                if (!TextUtils.isEmpty(((AccountSearchActivity) getActivity()).searchKeyword)) {
                    binding.textView.setVisibility(View.VISIBLE);
                } else {
                    binding.textView.setVisibility(View.INVISIBLE);
                }
            }
            // Each row is built with getView and no recycled view, measured unconstrained, and the
            // heights summed; three 120px rows give 360px and an empty list gives 0. The ListView
            // is then set to that height so every row shows inside the NestedScrollView without
            // scrolling on its own.
            int secondLinearHeights = 0;
            for (int i = 0; i < accountsAdapter.accounts.size(); i++) {
                View mView = accountsAdapter.getView(i, null, binding.listView);
                mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                secondLinearHeights += (mView.getMeasuredHeight());
            }
            ViewGroup.LayoutParams layoutParams = binding.listView.getLayoutParams();
            layoutParams.height = secondLinearHeights;
            binding.listView.setLayoutParams(layoutParams);
            // The same counter is reset to 0 and reused to total the followed list's rows.
            secondLinearHeights = 0;
            for (int i = 0; i < onlineAccountsAdapter.accounts.size(); i++) {
                View mView = onlineAccountsAdapter.getView(i, null, binding.secondListView);
                mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                secondLinearHeights += (mView.getMeasuredHeight());
            }
            layoutParams = binding.secondListView.getLayoutParams();
            layoutParams.height = secondLinearHeights;
            binding.secondListView.setLayoutParams(layoutParams);
        }
    };

    /**
     * An empty or null keyword with at least one chip shows the chip block and stores "";
     * otherwise the block becomes INVISIBLE and the keyword is stored. With an empty keyword and
     * no chips the block hides and keyword becomes that empty value.
     */
    public final Observer<String> keywordObserver = new Observer<String>() {
        @Override
        public void onChanged(String value) {
            if (TextUtils.isEmpty(value) && recommendKeywords.size() > 0) {
                binding.constraintLayout.setVisibility(View.VISIBLE);
                keyword = "";
            } else {
                binding.constraintLayout.setVisibility(View.INVISIBLE);
                keyword = value;
            }
        }
    };

    /**
     * Removes the observers registered with observeForever so the shared view model stops calling
     * into this fragment and its binding after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        searchResultViewModel.officialAccountResults.removeObserver(accountsObserver);
        searchResultViewModel.keyword.removeObserver(keywordObserver);
        searchResultViewModel.searchHistory.removeObserver(recommendObserver);
    }

    public final Observer<ArrayList<String>> recommendObserver = new RecommendObserver();

    /** Observer of the search history; its keyword chips hand it to SearchTextClickListener. */
    public final class RecommendObserver implements Observer<ArrayList<String>> {
        /**
         * Exposes the enclosing fragment to holders of this observer.
         */
        public final OfficialAccountsListFragment fragment = OfficialAccountsListFragment.this;

        @Override
        public void onChanged(ArrayList<String> value) {
            recommendKeywords = ((AccountSearchActivity) getActivity()).tabLabels;
            // Only makes the chip block visible and never hides it; hiding is left to
            // keywordObserver when a keyword is typed.
            if (recommendKeywords.size() > 0 && TextUtils.isEmpty(keyword)) {
                binding.constraintLayout.setVisibility(View.VISIBLE);
            }
            binding.relativeLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Keywords are laid out left to right, wrapping to a new row when the row width is exceeded
            int aboveViewId = 1;
            // Width taken by the current row so far, each chip counted with its 50px left margin.
            int previousWidth = 0;
            // Id of the first chip in the current row; a chip that starts a new row is placed
            // BELOW it.
            int rowStartViewId =1;
            for (String splitText_i : recommendKeywords) {
                // Blank texts are skipped without using an id, so the added chips carry
                // consecutive ids 1, 2, 3 and aboveViewId - 1 always names the previous chip.
                if (!TextUtils.isEmpty(splitText_i)) {
                    View mView = getLayoutInflater().inflate(R.layout.recommend_text_layout, null, false);
                    int textContentId = R.id.text_content;
                    TextView mTextView = ViewBindings.findChildViewById(mView, textContentId);
                    if (mTextView == null) {
                        String resourceName = mView.getResources().getResourceName(textContentId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    ConstraintLayout mLayout = (ConstraintLayout) mView;
                    // The shown text is trimmed, while the click listener receives the untrimmed
                    // text.
                    mTextView.setText(splitText_i.trim());
                    mLayout.setOnClickListener(new SearchTextClickListener(this, splitText_i, 1));
                    // The id lets later chips refer to this one through RelativeLayout rules.
                    mLayout.setId(aboveViewId);
                    // Measuring before adding gives the chip's width for the row-fit test below.
                    mLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    int margin = 50;
                    int viewWidth = mLayout.getMeasuredWidth();
                    // A chip that would overflow starts a new row: placed BELOW the current row's
                    // first chip with a left margin, the row width restarts at this chip plus
                    // margin, and this chip becomes the row start. With limit 600 and 200-wide
                    // chips, chip 3 gets 500 + 250 = 750 and wraps below chip 1.
                    if (previousWidth + viewWidth + margin > maxRowWidth) {
                        params.addRule(RelativeLayout.BELOW, rowStartViewId);
                        params.leftMargin = margin;
                        previousWidth = viewWidth + margin;
                        rowStartViewId = aboveViewId;
                    } else {
                        // The first chip has no earlier chip to align to, so it gets no rules and
                        // sits at the layout's top left; later chips in a row sit right of and
                        // top-aligned with the previous chip.
                        if (aboveViewId > 1) {
                            params.addRule(RelativeLayout.ALIGN_TOP, aboveViewId - 1);
                            params.addRule(RelativeLayout.RIGHT_OF, aboveViewId - 1);
                        }
                        previousWidth += margin;
                        previousWidth += viewWidth;
                        params.leftMargin = margin;
                    }
                    aboveViewId++;
                    binding.relativeLayout.addView(mLayout, params);
                }
            }
        }
    }
}
