/*
 * Feeds a list view of official accounts. Each row shows the account icon, name and note, colours
 * the first case-insensitive match of keyword in the name and hides the divider on the last row.
 * Rows reuse recycled views through a holder kept in the view tag. A tap puts the account id into
 * a ConversationId parameter and navigates to the official account chat route.
 */
package chat.contacts;

import app.report.ImageUtils;
import app.router.Router;
import app.session3.ChatManager;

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
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class OfficialAccountAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Starts empty rather than null because getView uppercases it on every call.
     */
    public String keyword = "";
    public ArrayList<CYOfficialAccountVo> accounts;

    public OfficialAccountAdapter(Context context, ArrayList<CYOfficialAccountVo> accounts) {
        this.context = context;
        // Unlike ContactFriendAdapter, a null list is kept as given, so accounts must be set
        // before the list view calls getCount.
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(final int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OfficialAccountViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new OfficialAccountViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.official_account_item, null);
            holder.icon = view.findViewById(R.id.official_account);
            holder.title = view.findViewById(R.id.official_title);
            holder.note = view.findViewById(R.id.official_note);
            holder.divider = view.findViewById(R.id.official_account_list_divider);
            view.setTag(holder);
        } else {
            holder = (OfficialAccountViewHolder) view.getTag();
        }

        ImageUtils.loadImageWithPlaceholder(holder.icon, accounts.get(position).getIcon(), -1);

        String title = accounts.get(position).getName();
        // Both strings are uppercased with the English locale; e.g. keyword "desk" in "News Desk"
        // gives index 5.
        int index = title.toUpperCase(Locale.ENGLISH).indexOf(keyword.toUpperCase(Locale.ENGLISH));
        // indexOf returns 0 for an empty keyword, so the isEmpty test is what keeps such rows
        // unhighlighted.
        if (TextUtils.isEmpty(keyword) || index < 0) {
            holder.title.setText(accounts.get(position).getName());
        } else {
            SpannableString spans = new SpannableString(title);
            // Colours index up to index + keyword.length(), characters 5 to 8 in the example
            // above.
            spans.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.them_blue)), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(spans);
        }

        holder.note.setText(accounts.get(position).getNote());

        // Both branches are set because a recycled row may carry the hidden divider of a former
        // last row.
        if (position == accounts.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                // String concatenation turns the account id into text for the String-valued map,
                // which goes to the route as its fourth argument with no bundle.
                params.put("ConversationId", "" + accounts.get(position).getAccountId());
                ChatManager.getInstance();
                Router.navigate(null, "/chat/official_account", null, params);
            }
        });
        return view;
    }

    public final class OfficialAccountViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView note;
        public View divider;
    }
}
