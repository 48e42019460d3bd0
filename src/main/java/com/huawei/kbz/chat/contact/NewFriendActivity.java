/*
 * Shows the results of a friend-request data query in a RecyclerView. initLayout binds the views
 * by hand and fails with the first missing view's resource name. initData wires the back button,
 * sizes the toolbar line to the status bar height and asks the MDOSContact singleton for request
 * data through a FriendRequestCallback holding this activity. It also attaches a NewFriendAdapter
 * built over friendList, with a FriendActionListener wrapping this activity. The fields are
 * public, so those helpers can reach friendList, requestMap, viewModel and contact.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.NewFriendAdapter;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityNewFriendsBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.drarivo.contact.MDOSContact;

import java.util.ArrayList;
import java.util.HashMap;

import app.chat3.ChatUtils;
import app.ui.clicks2.NextClickAction;

@Route(path = "/chat/new_friend")
public class NewFriendActivity extends BaseActivity {

    public static final int requestCode = 0;
    public ActivityNewFriendsBinding binding;
    /**
     * The same list instance is passed to the adapter in initData; it starts empty.
     */
    public ArrayList friendList;
    /**
     * Created empty in initData; nothing in this class adds to it.
     */
    public HashMap requestMap;
    public NewFriendAdapter adapter;
    public ContactViewModel viewModel;
    /**
     * The MDOSContact singleton, stored in initData just before request data is asked for.
     */
    public MDOSContact contact;

    @Override
    public final int initLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_friends, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name
        int id = R.id.image_back;
        ImageView imageBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageBack != null) {
            // The root is cast only after image_back is found; it must be a ConstraintLayout or
            // the cast throws ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.no_friend_container;
            ConstraintLayout noFriendContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (noFriendContainer != null) {
                id = R.id.no_message_icon;
                // no_message_icon, no_message_title, toolbar and tv_title must exist but are not
                // kept in the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.no_message_title;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.rv_new_friend;
                        RecyclerView rvNewFriend = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvNewFriend != null) {
                            id = R.id.toolbar;
                            if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.toolbar_line;
                                View toolbarLine = ViewBindings.findChildViewById(view, id);
                                if (toolbarLine != null) {
                                    id = R.id.tv_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        binding = new ActivityNewFriendsBinding(rootView, imageBack, noFriendContainer,
                                                rvNewFriend, toolbarLine);
                                        setContentView(rootView);
                                        return -1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view whose lookup failed, so a missing list gives a message naming
        // rv_new_friend.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        // Each run of initData replaces requestMap with a fresh empty map.
        this.requestMap = new HashMap();
        binding.imageBack.setOnClickListener(new NextClickAction(this, 2));
        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));

        // The toolbar line takes the status bar's height at full width, so the space under the
        // transparent status bar matches it.
        binding.toolbarLine.setLayoutParams(layoutParams);
        contact = MDOSContact.getInstance();
        // The callback gets this activity so it can act on its fields when request data arrives.
        contact.getRequestData(new FriendRequestCallback(NewFriendActivity.this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        friendList = new ArrayList();
        adapter = new NewFriendAdapter(R.layout.item_contact_new_friends, friendList);

        // Assigned straight to the adapter's public field after construction, not through the
        // constructor.
        FriendActionListener actions = new FriendActionListener(this);
        adapter.actionListener = actions;

        binding.rvNewFriend.setLayoutManager(manager);
        binding.rvNewFriend.setAdapter(adapter);
    }

    /**
     * Hands this screen to the accept and delete buttons of the request rows
     * (NewFriendAcceptListener, NewFriendDeleteListener).
     */
    public static final class FriendActionListener {
        /**
         * The screen the row buttons act on, fixed at construction.
         */
        public final NewFriendActivity activity;

        public FriendActionListener(NewFriendActivity activity) {
            this.activity = activity;
        }
    }
}
