/*
 * RecyclerView adapter with name search for the followed official accounts screen. The caller
 * assigns activity, originalList and filteredList: inflation uses activity, and the item count
 * reads filteredList. Each row shows a name and an icon, and gets a click listener holding the
 * adapter and the row position. Publishing a filter result updates this adapter and also the
 * activity's side bar, letter index, item decoration and its own adapter.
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
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.chat.databinding.OfficialAccountListItemBinding;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.Locale;

import app.contact.ui.OfficialAccountClickListener;
import app.report.ImageUtils;

public class OfficialAccountListAdapter extends RecyclerView.Adapter<OfficialAccountListAdapter.OfficialAccountViewHolder> implements Filterable {

    /**
     * The full set of accounts; it is the source for every filter pass.
     */
    public ArrayList<CYOfficialAccountVo> originalList;
    /**
     * The rows actually shown; it is replaced by each published filter result.
     */
    public ArrayList<CYOfficialAccountVo> filteredList;
    /**
     * Supplies the layout inflater, and is also updated when filter results are published.
     */
    public OfficialAccountFollowedActivity activity;

    public OfficialAccountListAdapter() {
        super();
        // Always fails; only the other constructor is usable
        throw null;
    }

    /**
     * Leaves both lists and activity null; they must be assigned before the RecyclerView asks for
     * counts or views.
     */
    public OfficialAccountListAdapter(int i) {}

    @NonNull
    @Override
    public final OfficialAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.official_account_list_item, parent, false);
        // Bind the required child views; the first missing one is reported by its id
        int viewId = R.id.official_account_name;
        TextView nameText = ViewBindings.findChildViewById(view, viewId);
        if (nameText != null) {
            viewId = R.id.portraitImageView;
            RoundImageView avatarImage = ViewBindings.findChildViewById(view, viewId);
            if (avatarImage != null) {
                viewId = R.id.split_line;
                if (ViewBindings.findChildViewById(view, viewId) != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    // The binding is built from the root, name and avatar views; split_line is
                    // only checked for presence.
                    OfficialAccountListItemBinding binding = new OfficialAccountListItemBinding(rootLayout, nameText, avatarImage);
                    OfficialAccountViewHolder ofViewHolder = new OfficialAccountViewHolder(rootLayout);
                    ofViewHolder.binding = binding;
                    return ofViewHolder;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull OfficialAccountViewHolder holder, int position) {

        OfficialAccountListItemBinding binding = holder.binding;
        binding.nameText.setText(filteredList.get(position).getName());
        String imageUrl = filteredList.get(position).getIcon();
        ImageUtils.loadImageWithPlaceholder(binding.avatarImage, imageUrl,-1);

        // A new listener is made on each bind, holding this adapter and the position as it was at
        // bind time.
        OfficialAccountClickListener accountClickListener = new OfficialAccountClickListener(this, position);
        binding.rootLayout.setOnClickListener(accountClickListener);
    }

    @Override
    public final int getItemCount() {
        return filteredList.size();
    }

    public class OfficialAccountViewHolder extends RecyclerView.ViewHolder {
        public OfficialAccountListItemBinding binding;

        public OfficialAccountViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<CYOfficialAccountVo> result;
                if (charString.isEmpty()) {
                    // An empty query returns originalList itself, not a copy.
                    result = originalList;
                } else {
                    ArrayList<CYOfficialAccountVo> filteredSearch = new ArrayList<>();
                    for (CYOfficialAccountVo account : originalList) {
                        // Both sides are lowercased with the English locale, so case is ignored.
                        // For example, "NEWS" matches "Daily news".
                        if (account.getName().toLowerCase(Locale.ENGLISH).contains(charString.toLowerCase(Locale.ENGLISH))) {
                            filteredSearch.add(account);
                        }
                    }
                    result = filteredSearch;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread as part of Filter's contract, so the list can be swapped
                // and views touched here.
                filteredList = (ArrayList<CYOfficialAccountVo>) filterResults.values;
                notifyDataSetChanged();
                // Update the followed accounts screen with the filtered result
                activity.binding.sideBar.setVisibility(View.GONE);
                if (filteredList.size() != 0) {
                    // For a non-empty result, the activity re-indexes by letter and its decoration
                    // reads the same list before its adapter is notified.
                    activity.indexAccountsByLetter(filteredList);
                    activity.itemDecoration.accounts = filteredList;
                    activity.adapter.notifyDataSetChanged();
                    // The side bar comes back only when the activity's officialAccountId field has
                    // no text.
                    if (TextUtils.isEmpty(activity.binding.officialAccountId.getText().toString())) {
                        activity.binding.sideBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }
}
