/*
 * Binds a list of folder snapshots to RecyclerView rows. Each row shows the first entry's image as
 * a cover, the folder name and the entry count in parentheses. A check mark appears on the folder
 * the AlbumActivity currently holds. Rows are inflated from the layout set in
 * AlbumManager.layoutConfig, and each row's click listener receives this adapter and the row's
 * holder.
 */
package com.huawei.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumManager;

import app.model.CacheSnapshot;
import app.model.ClickListener;

import com.huawei.album.R;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.kbz.chat.contact.ActivityKeyListener;

import gallery.media.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter {

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView count;
        public final ImageView check;

        /**
         * Overwritten on every bind, so it refers to the folder the row now displays, not one from
         * an earlier use of the recycled holder.
         */
        public CacheSnapshot folder;

        public FolderViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.folder_cover_iv);
            title = itemView.findViewById(R.id.folder_title_tv);
            count = itemView.findViewById(R.id.media_count_tv);
            check = itemView.findViewById(R.id.check_folder_iv);
        }
    }

    public final LayoutInflater inflater;

    public final ActivityKeyListener listener;
    public final ActivityKeyListener host;

    public final ArrayList<CacheSnapshot> items = new ArrayList<>();
    public final StringBuilder textBuilder = new StringBuilder();

    public FolderAdapter(Context context, ActivityKeyListener listener, ActivityKeyListener host) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder vh = (FolderViewHolder) holder;
        CacheSnapshot folder = items.get(position);
        vh.folder = folder;

        List<MediaItem> mediaItems = folder.entries;
        // An empty folder clears the cover; otherwise a recycled row would keep the previous
        // folder's image.
        if (mediaItems.isEmpty()) {
            vh.cover.setImageDrawable(null);
        } else {
            MediaItem first = mediaItems.get(0);
            AlbumManager.selectedFolder.loadImage(first, vh.cover, true);
        }

        vh.title.setText(folder.name);

        int count = mediaItems.size();
        // Reuses one builder to format the count as "(n)"
        StringBuilder sb = textBuilder;
        // The builder outlives each bind, so it must be cleared first. For example, a folder of 12
        // followed by one of 3 would otherwise give "(12)(3)".
        sb.setLength(0);
        sb.append('(').append(count).append(')');
        vh.count.setText(sb.toString());

        // Assumes the listener's activity is an AlbumActivity; any other type makes this cast
        // throw ClassCastException.
        Object current = ((AlbumActivity) listener.activity).currentFolder;

        // Compares by reference, so only the very snapshot object held as currentFolder gets the
        // check, not an equal copy.
        int visibility = (current == folder) ? View.VISIBLE : View.GONE;
        vh.check.setVisibility(visibility);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(AlbumManager.layoutConfig.folderLayout, parent, false);

        FolderViewHolder holder = new FolderViewHolder(itemView);

        itemView.setOnClickListener(new ClickListener(0, this, holder));

        return holder;
    }
}
