/*
 * Inflates the activity_select_group_contact layout and gathers its views into a typed holder.
 * inflate builds the tree without a parent and then looks up nineteen child views one at a time in
 * a fixed nested chain. The first missing view stops the chain and is reported by its resource
 * name. Fourteen views, the root cast to ConstraintLayout among them, reach the constructor under
 * field names that differ from their layout ids. The mapping between the two exists only in the
 * constructor call inside inflate.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundEditText;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * The field names describe view types, not layout ids. For example, separatorView holds the view
 * with id status_bar and roundTextView holds btnConfirm. Check inflate's constructor call before
 * assuming which view a field refers to.
 */
public final class ActivitySelectGroupContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoundTextView roundTextView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LetterSideBar letterSideBar;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final RoundEditText roundEditText;

    /**
     * The order of arguments is the only link to the right view. Three parameters are
     * ConstraintLayout (rootLayout, constraintLayout, constraintLayout2), and EditText,
     * RecyclerView and TextView each appear twice. Swapping any of these compiles cleanly but
     * binds the wrong views.
     */
    public ActivitySelectGroupContactBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundTextView roundTextView, @NonNull TextView textView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull LetterSideBar letterSideBar, @NonNull View separatorView, @NonNull TextView textView3, @NonNull RoundEditText roundEditText) {
        this.rootLayout = rootLayout;
        this.roundTextView = roundTextView;
        this.textView = textView;
        this.editText = editText;
        this.editText2 = editText2;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.letterSideBar = letterSideBar;
        this.separatorView = separatorView;
        this.textView3 = textView3;
        this.roundEditText = roundEditText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySelectGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is built detached, with a null parent and attachToRoot false, so the caller
        // must attach getRoot itself.
        View rootView = inflater.inflate(R.layout.activity_select_group_contact, null, false);
        // holds the id currently looked up, so the error names the missing view
        int id = R.id.btnConfirm;
        // findChildViewById is generic, so the type of this variable decides the cast. If a view
        // of another class carries this id, the assignment throws ClassCastException instead of
        // reaching the null check below.
        RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
        // Each found view opens the next nested block, so lookups run strictly in this order and a
        // null skips every later lookup. Falling out of the nesting at any depth reaches the throw
        // at the end with id still set to the failed lookup. Example: if etSearch is absent,
        // btnConfirm, chat_title, cv_recent_merchant and edit_phone_number are found, id becomes
        // R.id.etSearch, that lookup returns null, and the exception names etSearch. Every one of
        // the nineteen ids must be present or inflate throws.
        if (roundTextView != null) {
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle != null) {
                id = R.id.cv_recent_merchant;
                CardView cvRecentMerchant = ViewBindings.findChildViewById(rootView, id);
                if (cvRecentMerchant != null) {
                    id = R.id.edit_phone_number;
                    EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                    if (editPhoneNumber != null) {
                        id = R.id.etSearch;
                        EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                        if (etSearch != null) {
                            id = R.id.image_back;
                            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
                            if (imageBack != null) {
                                id = R.id.iv_get_contact;
                                ImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
                                if (ivGetContact != null) {
                                    id = R.id.llSearch;
                                    RoundLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
                                    if (llSearch != null) {
                                        id = R.id.llSelectedLayout;
                                        ConstraintLayout llSelectedLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (llSelectedLayout != null) {
                                            id = R.id.no_friend_container;
                                            ConstraintLayout noFriendContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (noFriendContainer != null) {
                                                id = R.id.no_message_icon;
                                                ImageView noMessageIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (noMessageIcon != null) {
                                                    id = R.id.no_message_title;
                                                    TextView noMessageTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (noMessageTitle != null) {
                                                        id = R.id.rv_friend;
                                                        RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
                                                        if (rvFriend != null) {
                                                            // The root is cast only after the first thirteen
                                                            // lookups succeed. If the inflated root is not a
                                                            // ConstraintLayout, this throws ClassCastException
                                                            // before selectRecyclerView and the later ids are
                                                            // searched.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                            id = R.id.selectRecyclerView;
                                                            RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (selectRecyclerView != null) {
                                                                id = R.id.sideBar;
                                                                LetterSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (sideBar != null) {
                                                                    id = R.id.status_bar;
                                                                    View statusBar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (statusBar != null) {
                                                                        id = R.id.toolbar;
                                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbar != null) {
                                                                            id = R.id.tv_contact;
                                                                            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvContact != null) {
                                                                                id = R.id.tvEditGroupName;
                                                                                RoundEditText tvEditGroupName = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvEditGroupName != null) {
                                                                                    // Maps views to fields as follows. btnConfirm goes
                                                                                    // to roundTextView, chat_title to textView,
                                                                                    // edit_phone_number to editText, and etSearch to
                                                                                    // editText2. image_back goes to imageView,
                                                                                    // llSelectedLayout to constraintLayout,
                                                                                    // no_friend_container to constraintLayout2, and
                                                                                    // rv_friend to recyclerView. selectRecyclerView goes
                                                                                    // to recyclerView2, sideBar to letterSideBar,
                                                                                    // status_bar to separatorView, tv_contact to
                                                                                    // textView3, and tvEditGroupName to roundEditText.
                                                                                    return new ActivitySelectGroupContactBinding(rootLayout, roundTextView, chatTitle, editPhoneNumber, etSearch, imageBack, llSelectedLayout, noFriendContainer, rvFriend, selectRecyclerView, sideBar, statusBar,
                                                                                            tvContact, tvEditGroupName);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because a complete chain returns above.
        // getResourceName turns the int id left by the chain into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
