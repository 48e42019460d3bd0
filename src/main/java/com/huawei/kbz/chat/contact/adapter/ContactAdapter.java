/*
 * RecyclerView adapter for the contact list, with name search through ContactFilter. originalList
 * holds every contact. filteredList is what is displayed; it starts as the same list and is
 * replaced whenever filter results are published. Each row shows the user name, msisdn and avatar,
 * and gets a click listener built from the adapter and the row position. The divider under a row
 * is shown or hidden by comparing the first letter of its name with the next row's.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemContactFriendBinding;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.contact.ui.ContactItemClickListener;
import app.image.ImageLoader;

/**
 * Contact Adapter
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactFriendViewHolder> implements Filterable {

    /**
     * A raw list; the casts in binding and in ContactFilter assume every element is a
     * ContactFriendInfo.
     */
    public final ArrayList originalList;
    /**
     * Starts as the very same object as originalList. ContactFilter later sets it to either
     * originalList or a new sublist.
     */
    public ArrayList filteredList;
    public final BaseActivity activity;
    public final ContactClickListener clickListener;
    /**
     * Called by ContactFilter after each published result, once the list has been swapped and the
     * adapter notified.
     */
    public final FilterResultListener filterResultListener;


    public ContactAdapter(BaseActivity activity, ArrayList originalList, ContactClickListener clickListener, FilterResultListener filterResultListener) {
        this.originalList = originalList;
        this.filteredList = this.originalList;
        this.activity = activity;
        this.clickListener = clickListener;
        this.filterResultListener = filterResultListener;
    }

    @NonNull
    @Override
    public final ContactFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, because RecyclerView adds item views to the parent
        // itself.
        View view = layoutInflater.inflate(R.layout.item_contact_friend, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Bind the required child views; the first missing one is reported by its id
        int viewId = R.id.line;
        View divider = ViewBindings.findChildViewById(view, viewId);
        if (divider != null) {
            viewId = R.id.portraitImageView;
            RoundImageView avatarView = ViewBindings.findChildViewById(view, viewId);
            if (avatarView != null) {
                viewId = R.id.split_line;
                // split_line is only checked for presence; it is not passed to the binding.
                if (ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.tv_name;
                    TextView nameView = ViewBindings.findChildViewById(view, viewId);
                    if (nameView != null) {
                        viewId = R.id.tv_phone_number;
                        TextView subtitleView = ViewBindings.findChildViewById(view, viewId);
                        if (subtitleView != null) {
                            // The constructor takes the root twice, then the divider, avatar,
                            // tv_name and tv_phone_number views, in that order.
                            ItemContactFriendBinding binding = new ItemContactFriendBinding(rootLayout, rootLayout,
                                    divider, avatarView, nameView, subtitleView);
                            ContactFriendViewHolder contactFriendViewHolder = new ContactFriendViewHolder(rootLayout);
                            contactFriendViewHolder.binding = binding;
                            return contactFriendViewHolder;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull ContactFriendViewHolder holder, int position) {

        ItemContactFriendBinding binding = holder.binding;
        // The binding holds tv_name as tvLastName and tv_phone_number as tvName (its constructor's order).
        binding.tvLastName.setText(((ContactFriendInfo) filteredList.get(position)).getUserName());
        String mobileNumber = ((ContactFriendInfo) filteredList.get(position)).getMsisdn();
        binding.tvName.setText(mobileNumber);

        Base64Mode base64Mode = new Base64Mode(((ContactFriendInfo) filteredList.get(position)).getAvatar(), "chat-avatar");
        ImageLoader.loadEncodedImage(base64Mode, binding.ivAvatar,
                R.mipmap.avatar_def, R.mipmap.avatar_def);

        // A new listener is made on each bind, so it holds the adapter and the position as they
        // were at bind time.
        ContactItemClickListener contactClickListener = new ContactItemClickListener(this, position); //custom listener for contact item
        binding.clContactFriend.setOnClickListener(contactClickListener);

        // This step needs a following row, so the divider of the last row is not set here.
        if (position < (filteredList.size() - 1)) {
            String letter1 = ((ContactFriendInfo) filteredList.get(position)).getUserName().trim();
            String letter2 = ((ContactFriendInfo) filteredList.get(position + 1)).getUserName().trim();

            // A blank name gives "" after trimming; otherwise the lowercased first character is
            // used. For example, " Alice" gives "a".
            String letterText1 = TextUtils.isEmpty(letter1) ? "" : String.valueOf(letter1.toLowerCase(Locale.ENGLISH).charAt(0));
            String letterText2 = TextUtils.isEmpty(letter2) ? "" : String.valueOf(letter2.toLowerCase(Locale.ENGLISH).charAt(0));

            Matcher firstLetterMatch = letterPattern.matcher(letterText1);
            // A first character that is not an ASCII letter, or an empty one, always shows the
            // divider. For letters, "anna" followed by "adam" shows it, while "anna" followed by
            // "bob" hides it.
            if(!firstLetterMatch.find()) {
                binding.dividerView.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.equals(letterText1, letterText2)) {
                    binding.dividerView.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the displayed (filtered) list, not originalList.
        return filteredList.size();
    }

    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public ItemContactFriendBinding binding;

        public ContactFriendViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public final Filter getFilter() {
        // A new filter is built on each call, each bound to this adapter's lists.
        return new ContactFilter(this);
    }

    public interface ContactClickListener {
        void onItemClick(ContactFriendInfo contactFriendInfo);
    }

    public interface FilterResultListener {
        void onFilterResult(ArrayList filterResult);
    }

    /**
     * One ASCII letter; find() on a one-character string tells whether that character is A–Z in
     * either case.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");
}
