/*
 * Shows the preview's selected media as a strip of thumbnails, copying the list given at
 * construction so later changes to that list don't reach the strip. Each bind marks videos with a
 * camera icon and masks items that are no longer in the global selection. It also frames the item
 * at the preview controller's current index.
 */
package com.huawei.album.adapter;

import app.listeners.ConfirmClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumManager;
import globals.AlbumGlobals;

import com.huawei.album.R;

import album.preview.PreviewController;

import gallery.media.MediaItem;

import java.util.ArrayList;

public class SelectedAdapter extends RecyclerView.Adapter {

    public static final class SelectedViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final View mask;
        public final View frame;
        public final ImageView camera;

        public MediaItem item;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.album_selected_item_iv);
            mask = itemView.findViewById(R.id.album_selected_item_mask);
            frame = itemView.findViewById(R.id.album_selected_item_frame);
            camera = itemView.findViewById(R.id.album_selected_item_camera);
        }
    }

    public final LayoutInflater inflater;
    public final PreviewController host;

    public final ArrayList<MediaItem> items = new ArrayList<>();

    public SelectedAdapter(PreviewController host, ArrayList selectedList) {
        View container = host.container;
        Context context = container.getContext();
        this.inflater = LayoutInflater.from(context);
        this.host = host;

        // selectedList must not be null, since addAll throws NullPointerException on a null
        // collection.
        this.items.addAll(selectedList);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        ArrayList<MediaItem> list = items;
        boolean inRange = position < list.size();
        // Uses the media id when the position is in range and otherwise falls back to the base
        // adapter's default. A stale position therefore yields no item id instead of throwing.
        return inRange ? list.get(position).id : super.getItemId(position);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedViewHolder vh = (SelectedViewHolder) holder;
        MediaItem item = items.get(position);
        vh.item = item;

        boolean loadOption = AlbumGlobals.session.showGif;
        AlbumManager.selectedFolder.loadImage(item, vh.cover, loadOption);
        // 0 and 8 are View.VISIBLE and View.GONE, so the camera icon shows only for videos.
        int viewVisibility = item.video ? 0 : 8;
        vh.camera.setVisibility(viewVisibility);
        // The mask is hidden while the item is still in the global selection and shown once it has
        // been removed. Deselected items thus stay in the strip with the mask over them.
        viewVisibility = AlbumGlobals.selectedItems().contains(item) ? 8 : 0;
        vh.mask.setVisibility(viewVisibility);

        PreviewController host = this.host;
        // An out-of-range currentIndex, for example 0 on an empty list, yields null, so no row
        // gets the frame.
        MediaItem current = host.currentIndex < host.items.size() ? host.items.get(host.currentIndex) : null;

        int visibility = item == current ? View.VISIBLE : View.INVISIBLE;
        vh.frame.setVisibility(visibility);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater;
        int layout = R.layout.album_selected_media_item;
        View itemView = inflater.inflate(layout, parent, false);
        SelectedViewHolder holder = new SelectedViewHolder(itemView);

        itemView.setOnClickListener(new ConfirmClickListener(1, this, holder));

        return holder;
    }
}
