/*
 * Binds media items to grid cells: each cell shows a thumbnail loaded through AlbumManager's
 * selected folder, either a video icon with an m:ss duration or a GIF badge, and its selection
 * state from the shared AlbumGlobals selection. The adapter owns its items list, which setItems
 * replaces wholesale and the activity's folder reload edits in place, using findSpan to choose a
 * ranged notify. animatedItem marks the one item whose mask fades on its next bind, and a running
 * fade-out is kept on the holder so a rebind can cancel it.
 */
package com.huawei.album.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.album.R;
import com.huawei.album.ui.AlbumActivity;

import app.bridge.MaApiManager;

import app.album.AlbumManager;

import logging.Logger;

import globals.AlbumGlobals;

import media.MediaFolder;

import gallery.media.MediaItem;
import gallery.media.PreviewClickListener;
import gallery.media.SelectClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import session.AlbumSession;

public class MediaItemAdapter extends RecyclerView.Adapter {
    /**
     * One-shot marker compared by reference: the next bind of this item plays the mask fade and
     * clears it, so later binds set the mask without animation.
     */
    public MediaItem animatedItem;
    public final MaApiManager activityRef;
    public final LayoutInflater inflater;
    /**
     * Backing list for positions and ids; code outside the adapter may edit it directly and must
     * notify the adapter afterwards.
     */
    public final ArrayList<MediaItem> items = new ArrayList();

    /**
     * Looks for the first contiguous run of {@code count} entries of {@code list} that are not in
     * {@code hashSet}. Returns {start, count}, or null when the entries are not contiguous.
     */
    public static int[] findSpan(List<MediaItem> list, HashSet<MediaItem> hashSet, int count) {
        // Example: list [a,b,c,d], hashSet {a,d}, count 2: a is skipped, b starts a run at 1, c
        // makes its length 2, and {1,2} is returned; with hashSet {a,c} the run at b meets c and
        // null comes back.
        int size = list.size();
        int runStart = -1;
        for (int index = 0; index < size; index++) {
            if (hashSet.contains(list.get(index))) {
                // A started run cut by a matched entry before reaching count means the unmatched
                // entries are split.
                if (runStart != -1) {
                    return null;
                }
            } else if (count == 1) {
                return new int[]{index, 1};
            } else if (runStart == -1) {
                runStart = index;
            } else {
                int runLength = (index - runStart) + 1;
                if (runLength == count) {
                    return new int[]{runStart, runLength};
                }
            }
        }
        // Also reached when the run stays shorter than count, which includes any count below 1.
        return null;
    }

    public MediaItemAdapter(AlbumActivity context, MaApiManager activity) {
        this.inflater = LayoutInflater.from(context);
        this.activityRef = activity;
    }

    /**
     * Copies the entries into the adapter's own list, with null and empty both leaving it empty,
     * then forces a full refresh.
     */
    public final void setItems(List<MediaItem> list) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        if (!(list == null || list.isEmpty())) {
            arrayList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids come from MediaItem.id, which the activity's setHasStableIds(true) relies on;
        // positions past the end fall back to the default RecyclerView.NO_ID.
        ArrayList arrayList = this.items;
        if (i < arrayList.size()) {
            return ((MediaItem) arrayList.get(i)).id;
        }
        return super.getItemId(i);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(AlbumManager.layoutConfig.mediaItemLayout, viewGroup, false);
        MediaItemViewHolder mediaItemViewHolder = new MediaItemViewHolder(inflate);
        // Both listeners are built once per holder and given the holder itself, so a recycled
        // holder keeps the same listener objects across binds.
        inflate.setOnClickListener(new PreviewClickListener(this, mediaItemViewHolder));
        mediaItemViewHolder.selectView.setOnClickListener(new SelectClickListener(this, mediaItemViewHolder));
        return mediaItemViewHolder;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) viewHolder;
        MediaItem mediaItem = this.items.get(i);
        mediaItemViewHolder.item = mediaItem;
        AlbumSession session = AlbumGlobals.session;
        MediaFolder selectedFolder = AlbumManager.selectedFolder;
        selectedFolder.loadImage(mediaItem, mediaItemViewHolder.thumbView, session.showGif);
        ImageView imageView = mediaItemViewHolder.cameraIcon;
        TextView textView = mediaItemViewHolder.durationText;
        ImageView imageView2 = mediaItemViewHolder.gifIcon;
        if (mediaItem.video) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            if (mediaItem.video && mediaItem.duration == 0 && !mediaItem.metadataLoaded) {
                // Load the missing duration in the background, waiting at most 300 ms for it
                FutureTask futureTask = new FutureTask<>(() -> mediaItem.loadMetadata());
                try {
                    AlbumManager.getExecutor().execute(futureTask);
                    futureTask.get(300, TimeUnit.MILLISECONDS);
                } catch (Throwable th) {
                    // On timeout or failure the bind continues with whatever duration the item
                    // holds, which may still be zero and show as 0:00.
                    Logger.log();
                }
            }
            // Duration is in milliseconds; e.g. 125000 gives 125 s, then 2 minutes and 5 seconds,
            // shown as 2:05 after the zero pad below.
            long seconds = mediaItem.duration / 1000;
            long minutes = seconds / 60;
            seconds %= 60;
            StringBuilder sb = new StringBuilder();
            sb.append(minutes);
            sb.append(':');
            // Only seconds are padded; minutes are not split into hours, so 3725000 ms shows as
            // 62:05.
            if (seconds < 10) {
                sb.append('0');
            }
            sb.append(seconds);
            textView.setText(sb.toString());
            imageView2.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            // Non-video items show the GIF badge only when the session allows GIFs and the MIME
            // type is exactly image/gif.
            imageView2.setVisibility(session.showGif && "image/gif".equals(mediaItem.mimeType) ? View.VISIBLE : View.GONE);
        }
        // The position parameter is reused for the item's index in the shared selection, -1 when
        // unselected; index 0 is shown as 1.
        i = AlbumGlobals.selectedItems().indexOf(mediaItem);
        View view = mediaItemViewHolder.selectedMask;
        // An earlier fade-out on this holder would otherwise keep changing the mask after the
        // state is set below.
        if (mediaItemViewHolder.maskAnimator != null) {
            mediaItemViewHolder.maskAnimator.cancel();
            mediaItemViewHolder.maskAnimator = null;
        }
        TextView textView2 = mediaItemViewHolder.selectText;
        if (i >= 0) {
            // Multi-select shows the selection order number; single-select shows a radio-style
            // badge with no text.
            if (session.maxSelect > 1) {
                textView2.setBackgroundResource(R.drawable.album_bg_select_p);
                textView2.setText(Integer.toString(i + 1));
            } else {
                textView2.setBackgroundResource(R.drawable.album_bg_select_radio);
            }
            view.setVisibility(View.VISIBLE);
            // Alpha is reset because a recycled mask may be left mid-fade or at 0.
            view.setAlpha(1.0f);
            if (mediaItem == this.animatedItem) {
                this.animatedItem = null;
                ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(200).start();
            }
        } else {
            textView2.setBackgroundResource(R.drawable.album_bg_select_n);
            // Clears an order number left from an earlier bind; single-select never sets text
            // here.
            if (session.maxSelect > 1) {
                textView2.setText("");
            }
            if (mediaItem == this.animatedItem) {
                this.animatedItem = null;
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{1.0f, 0.0f}));
                // The listener hides the mask once the fade ends, and the set is kept on the
                // holder so the next bind can cancel it.
                animatorSet.addListener(new MaskHideListener(mediaItemViewHolder));
                mediaItemViewHolder.maskAnimator = animatorSet;
                animatorSet.setDuration(200).start();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the cell's views, looked up once from the inflated layout, plus the bound item and
     * any running mask fade.
     */
    public static class MediaItemViewHolder extends RecyclerView.ViewHolder {
        public MediaItem item;
        public AnimatorSet maskAnimator;
        public final ImageView thumbView;
        public final TextView selectText;
        public final View selectView;
        public final ImageView cameraIcon;
        public final View selectedMask;
        public final TextView durationText;
        public final ImageView gifIcon;

        public MediaItemViewHolder(View view) {
            super(view);
            thumbView = (ImageView) view.findViewById(R.id.album_item_iv);
            selectText = (TextView) view.findViewById(R.id.album_select_tv);
            selectView = view.findViewById(R.id.album_select_v);
            cameraIcon = (ImageView) view.findViewById(R.id.album_camera_iv);
            selectedMask = view.findViewById(R.id.album_selected_mask);
            durationText = (TextView) view.findViewById(R.id.album_duration_tv);
            gifIcon = (ImageView) view.findViewById(R.id.album_gif_iv);
        }
    }
}
