/*
 * Searches chat history through an edit box and hands the picked message back to the caller.
 * inflateBinding checks the layout's views and builds the binding. initView injects the routed
 * openId and isGroup, fetches ChatHistorySearchViewModel from ChatStorage, observes its messages,
 * focuses the search box with the keyboard forced open, and wires the text watcher and buttons.
 * initRecyclerView sets up ChatHistorySearchAdapter with openId. Tapping a row posts that
 * UiMessage on the default EventBus, sets RESULT_OK and finishes.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.schedule.activity.ActivityDataObserver;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.adapter.ChatHistorySearchAdapter;
import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.huawei.kbz.chat.databinding.ActivityChatHistorySearchBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import app.ui.actions.ActionClickListener;
import org.greenrobot.eventbus.EventBus;
import app.bank.callback.ActionClickListener2;

import java.util.ArrayList;

@Route(path = "/chat/chat_history_search")
public class ChatHistorySearchActivity extends BaseTitleActivity {
    public static final int DEFAULT_CODE=0;
    /**
     * Returned from inflateBinding and used by initView and initRecyclerView.
     */
    public ActivityChatHistorySearchBinding binding;

    public final ArrayList<UiMessage> results = new ArrayList<>();

    /**
     * Filled from the "openId" string extra by the generated injector, then passed to the adapter
     * as its userId.
     */
    @Autowired(name = "openId")
    String openId;

    /**
     * Filled from the "isGroup" boolean extra; stays false when the extra is absent.
     */
    @Autowired
    boolean isGroup;

    /**
     * Taken from ChatStorage rather than created here; its messages are observed in initView with
     * this activity as lifecycle owner.
     */
    public ChatHistorySearchViewModel viewModel;

    @Override
    public final boolean shouldShowTitleBar() {
        // Answers false to the base class's title-bar check; the layout supplies its own search
        // bar and cancel text.
        return false;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_chat_history_search, null, false);
        int id;
        // The first missing view breaks out to the throw, with id naming it. The root must be a
        // LinearLayout for the cast below.
        missingId:
        {
            id = R.id.cl_chat_search;
            RoundConstraintLayout clChatSearch = ViewBindings.findChildViewById(root, id);
            if (clChatSearch == null) {
                break missingId;
            }
            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(root, id);
            if (edittext == null) {
                break missingId;
            }
            id = R.id.iv_search_delete;
            ImageView ivSearchDelete = ViewBindings.findChildViewById(root, id);
            if (ivSearchDelete == null) {
                break missingId;
            }
            id = R.id.nodatabackground;
            ImageView nodatabackground = ViewBindings.findChildViewById(root, id);
            if (nodatabackground == null) {
                break missingId;
            }
            id = R.id.noresultconstraint;
            ConstraintLayout noresultconstraint = ViewBindings.findChildViewById(root, id);
            if (noresultconstraint == null) {
                break missingId;
            }
            id = R.id.rv_search;
            RecyclerView rvSearch = ViewBindings.findChildViewById(root, id);
            if (rvSearch == null) {
                break missingId;
            }
            id = R.id.searchfind;
            ImageView searchfind = ViewBindings.findChildViewById(root, id);
            if (searchfind == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) {
                break missingId;
            }
            binding = new ActivityChatHistorySearchBinding((LinearLayout) root, edittext, ivSearchDelete,
                    noresultconstraint, rvSearch, tvCancel);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // The route's extras fill the @Autowired fields before they are read.
        ARouter.getInstance().inject(this);
        super.initView();
        viewModel = ChatStorage.getModel(ChatHistorySearchViewModel.class);
        // The observation is bound to this activity's lifecycle, so updates stop being delivered
        // once it is destroyed.
        viewModel.messages.observe(this, new ActivityDataObserver(this, 1));

        // The box is made focusable and focused, and the window is set to always show the soft
        // keyboard, so typing can start without a tap.
        binding.edittext.setFocusable(true);
        binding.edittext.setFocusableInTouchMode(true);
        binding.edittext.requestFocus();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        // Every edit to the search box goes to ChatHistorySearchTextWatcher, which is given this
        // activity.
        binding.edittext.addTextChangedListener(new ChatHistorySearchTextWatcher(this));

        // The clear icon and the cancel text get listeners built with this activity and an integer
        // argument; the action lives in those listener classes.
        binding.ivSearchDelete.setOnClickListener(new ActionClickListener2(this, 5));

        binding.tvCancel.setOnClickListener(new ActionClickListener(this, 3));
    }

    /**
     * Created in initRecyclerView; the item-click handler reads its rows from this field.
     */
    public ChatHistorySearchAdapter adapter;

    @Override
    public final void initRecyclerView() {
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatHistorySearchAdapter(R.layout.item_chat_history);
        // userId comes from openId, so openId must already be injected when this runs; otherwise
        // the adapter gets null.
        adapter.userId = openId;
        adapter.activity = this;
        binding.rvSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from the activity's adapter field, not from the callback
                // parameter of the same name, and cast to UiMessage.
                UiMessage data = (UiMessage) ChatHistorySearchActivity.this.adapter.getData().get(position);
                // The caller learns of the pick only through this EventBus post and RESULT_OK, since no
                // result intent data is set.
                EventBus.getDefault().post(data);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
