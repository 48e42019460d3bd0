/*
 * Screen that searches official accounts for the keyword given in the Intent extra
 * "search_content". initLayout inflates the layout, checks that required child views exist, builds
 * the binding and sets it as content view itself. onCreate stores the keyword, and initData makes
 * the status bar transparent, sizes separatorView to its height, shows the keyword in textView,
 * creates resultsLiveData watched by resultsObserver and starts the search through CYClient with a
 * SearchOfficialAccountCallback holding this activity and 1.
 */
package com.huawei.kbz.official_account_search;

import callback.SearchOfficialAccountCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityOfficialAccountsSearchListBinding;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.message.CYOfficialAccountVo;
import app.chat3.ChatUtils;

import java.util.ArrayList;

public class OfficialAccountsSearchListActivity extends BaseActivity {

    public ActivityOfficialAccountsSearchListBinding binding;
    public ArrayList<CYOfficialAccountVo> results;
    public String keyword;
    /**
     * Created in initData and observed with observeForever by resultsObserver, whose onChanged
     * body is empty.
     */
    public MutableLiveData<ArrayList<CYOfficialAccountVo>> resultsLiveData;
    /**
     * One instance per activity, so the same object observes resultsLiveData for the activity's
     * life.
     */
    public final SearchResultsObserver resultsObserver = new SearchResultsObserver();


    @Override
    public int initLayout() {

        View view = getLayoutInflater().inflate(R.layout.activity_official_accounts_search_list, null, false);
        // Each id is assigned before its lookup so that a failed lookup leaves id naming the
        // missing view for the exception after the chain.
        int id = R.id.cancel_icon;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.official_account_list_container;
            if ((ListView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.official_accounts_title;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.search_cancel;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.search_content;
                        TextView searchContent = ViewBindings.findChildViewById(view, id);
                        if (searchContent != null) {
                            id = R.id.search_title;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.status_bar;
                                View statusBar = ViewBindings.findChildViewById(view, id);
                                if (statusBar != null) {
                                    binding = new ActivityOfficialAccountsSearchListBinding((ConstraintLayout) view,
                                            searchContent, statusBar);

                                    setContentView(binding.getRoot());
                                    // The content view is already set here before returning -1.
                                    return -1;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id holds the first missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Null when the Intent has no "search_content" extra.
        keyword = intent.getStringExtra("search_content");
    }

    @Override
    public void initData() {
        ChatUtils.setStatusBarTransparent(this, true);
        // Full width, with height equal to the status bar height so separatorView takes the space
        // of the now transparent status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(layoutParams);
        binding.textView.setText(keyword);

        resultsLiveData = new MutableLiveData<>();

        resultsLiveData.observeForever(resultsObserver);

        results = new ArrayList<>();

        CYClient.getInstance().searchOfficialAccount(keyword, new SearchOfficialAccountCallback(OfficialAccountsSearchListActivity.this, 1));
    }

}
