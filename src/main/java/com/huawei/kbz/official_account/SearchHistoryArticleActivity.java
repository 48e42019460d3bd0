/*
 * Searches one official account's published essays by keyword. onCreate reads the conversation id,
 * adds the "sn" prefix and parses the account number. initLayout checks the required views, builds
 * the binding and attaches an ArticleAdapter whose items start as the results list. initView wires
 * the cancel click to close the screen, and a text watcher that sends a search for each non-empty
 * edit and empties the list when the text is cleared.
 */
package com.huawei.kbz.official_account;

import app.paybill.ui.SearchCallback;

import app.ui.listeners2.DelegatingClickListener;

import app.article.ArticleAdapter;

import app.chat3.ChatUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivitySearchHistoryArticleBinding;
import com.belrebex.chat.CYClient;

import java.util.ArrayList;

public class SearchHistoryArticleActivity extends BaseActivity {
    private static final int NO_VALUE = -1;
    public ActivitySearchHistoryArticleBinding binding;
    /**
     * Raw list the adapter shows after initLayout. adapter.items stops pointing at it once the
     * search text is emptied.
     */
    public ArrayList results;
    public String conversationId;
    /**
     * Stays 0 when the intent has no conversation id, and searches send it as is.
     */
    public long conversationNumber;
    public ArticleAdapter adapter;

    @Override
    public final int initLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_search_history_article, null, false);
        // The views are checked in turn, and id holds the last one tried so the exception names
        // the first missing view.
        int id = R.id.et_search_content;
        EditText searchContent = ViewBindings.findChildViewById(view, id);
        if (searchContent != null) {
            id = R.id.iv_g_search;
            ImageView searchIcon = ViewBindings.findChildViewById(view, id);
            if (searchIcon != null) {
                id = R.id.order;
                TextView order = ViewBindings.findChildViewById(view, id);
                if (order != null) {
                    id = R.id.order_icon;
                    ImageView orderIcon = ViewBindings.findChildViewById(view, id);
                    if (orderIcon != null) {
                        id = R.id.search_cancel;
                        TextView searchCancel = ViewBindings.findChildViewById(view, id);
                        if (searchCancel != null) {
                            id = R.id.search_container;
                            ConstraintLayout searchContainer = ViewBindings.findChildViewById(view, id);
                            if (searchContainer != null) {
                                id = R.id.search_res_list;
                                ListView searchResList = ViewBindings.findChildViewById(view, id);
                                if (searchResList != null) {
                                    id = R.id.search_res_title;
                                    LinearLayout searchResTitle = ViewBindings.findChildViewById(view, id);
                                    if (searchResTitle != null) {
                                        id = R.id.search_result;
                                        ConstraintLayout searchResult = ViewBindings.findChildViewById(view, id);
                                        if (searchResult != null) {
                                            id = R.id.status_bar;
                                            View statusBar = ViewBindings.findChildViewById(view, id);
                                            if (statusBar != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new ActivitySearchHistoryArticleBinding(root, searchContent,
                                                        order, orderIcon, searchCancel, searchResList, searchResTitle,
                                                        statusBar);
                                                setContentView(root);
                                                // The adapter starts with an empty keyword and
                                                // shares the results list.
                                                results = new ArrayList();
                                                adapter = new ArticleAdapter();
                                                adapter.keyword = "";
                                                adapter.context = this;
                                                adapter.items = results;
                                                binding.articleList.setAdapter(adapter);
                                                return NO_VALUE;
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
        // For example, a missing order_icon yields a message naming R.id.order_icon.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initView() {
        ChatUtils.setStatusBarTransparent(this, true);
        // The spacer view is sized to the status bar height.
        ViewGroup.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(params);
        // A click closes the search screen.
        binding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit sends its own search, so typing "ab" sends "a" and then
                // "ab". The keyword is stored on the adapter before each request.
                if (!TextUtils.isEmpty(s.toString())) {
                    adapter.keyword = s.toString();
                    String keyword = s.toString();
                    // conversationNumber is read when the text changes, not when the watcher is
                    // added, so the value set in onCreate is the one sent.
                    CYClient.getInstance().searchServiceNumPubEssays(conversationNumber, keyword, new SearchCallback(SearchHistoryArticleActivity.this, 1));
                } else {
                    // Empty text swaps in a fresh empty list rather than clearing results, so
                    // adapter.items stops referring to the results field.
                    adapter.keyword = "";
                    adapter.items = new ArrayList();
                    adapter.notifyDataSetChanged();
                    // The linearLayout view is hidden only when the text is empty.
                    binding.linearLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.linearLayout.setOnClickListener(new DelegatingClickListener(this, 5));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the extra is absent; then the id stays null and the number stays 0.
        conversationId = getIntent().getStringExtra("ConversationId");
        if (!TextUtils.isEmpty(conversationId)) {
            // Official account conversation ids carry an "sn" prefix
            if (!conversationId.contains("sn")) {
                conversationId = "sn" + conversationId;
            }
            // For example, "123" becomes "sn123" before parsing; an id containing "sn" anywhere is
            // parsed unchanged.
            conversationNumber = ChatUtils.parseId(conversationId);
        }
    }
}
