/*
 * Feeds a list view of contact friends. Each row shows the friend's avatar and user name, colours
 * the first case-insensitive match of keyword in the name, hides the divider on the last row and,
 * when tapped, opens the friend's user info route. Recycled rows reuse their child views through a
 * holder kept in the view's tag. The friends list and keyword are public fields and are read on
 * every getView call.
 */
package chat.contacts;

import app.report.ImageUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;
import java.util.Locale;

public final class ContactFriendAdapter extends BaseAdapter {

    public ArrayList<ContactFriendInfo> friends;
    public final Context context;
    /**
     * Search text to highlight; null or empty turns highlighting off.
     */
    public String keyword;

    public ContactFriendAdapter(Context context, ArrayList<ContactFriendInfo> friends) {
        this.context = context;
        this.friends = friends;
        // A null list is swapped for an empty one, so getCount returns 0 instead of throwing.
        if (this.friends == null) {
            this.friends = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(final int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ContactFriendViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new ContactFriendViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.contact_item, null);
            holder.icon = view.findViewById(R.id.user_icon);
            holder.name = view.findViewById(R.id.user_name);
            holder.line = view.findViewById(R.id.contact_line);
            view.setTag(holder);
        } else {
            holder = (ContactFriendViewHolder) view.getTag();
        }

        String userName = friends.get(position).getUserName();
        // Both strings are lowercased with the English locale; e.g. keyword "AN" in "Joan" gives
        // index 2.
        int index = TextUtils.isEmpty(keyword) ? -1
                : userName.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));

        if (TextUtils.isEmpty(keyword) || index < 0) {
            holder.name.setText(userName);
        } else {
            SpannableString spans = new SpannableString(userName);
            // The span runs from index to index + keyword.length(), so for Joan it colours
            // characters 2 and 3.
            spans.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.them_blue)), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(spans);
        }

        ImageUtils.loadImageWithPlaceholder(holder.icon, friends.get(position).getAvatar(), -1);

        // The visible branch is needed because a recycled row may still carry the hidden divider
        // of a former last row.
        if (position == friends.size() - 1) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // A new listener per bind holds the current position, so a recycled view never opens an
        // old row's friend.
        view.setOnClickListener(new ContactFriendClickListener(this, position));

        return view;
    }

    public final class ContactFriendViewHolder {
        public ImageView icon;
        public TextView name;
        public View line;
    }
}
