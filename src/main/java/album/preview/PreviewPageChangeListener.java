/*
 * Keeps PreviewController in step with the pager. When a new page is selected, a video still
 * playing on the page being left is sent a message and its play/pause icon is made fully opaque;
 * then currentIndex moves to the new page and the title, select icon, strip rows and strip scroll
 * are refreshed. onPageScrolled and onPageScrollStateChanged do nothing.
 */
package album.preview;

import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import gallery.media.MediaItem;

public final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PreviewController holder;

    public PreviewPageChangeListener(PreviewController holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {

        PreviewController controller = holder;
        int oldIndex = controller.currentIndex;

        // The video handling only runs when the page really changes; the refresh after it runs on
        // every call.
        if (oldIndex != position) {

            // Guards the get below when the old index is past the end of items.
            if (oldIndex < controller.items.size()) {
                MediaItem oldItem = controller.items.get(controller.currentIndex);

                // The page being left is found among the pager's attached children by their tag;
                // image pages and untagged views are skipped, and items are matched by identity,
                // not equals.
                int childCount = controller.viewHolder.pager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = controller.viewHolder.pager.getChildAt(i);
                    Object tag = child.getTag();
                    if (tag instanceof PreviewItemHolder.ItemViewHolder) {
                        PreviewItemHolder.ItemViewHolder itemViewHolder = ((PreviewItemHolder.ItemViewHolder) tag);
                        if (itemViewHolder.item == oldItem) {
                            // Only a READY video whose MediaPlayer reports isPlaying gets message
                            // 4; preparing, failed or paused videos are left alone.
                            if (itemViewHolder.state == PreviewItemHolder.PlayState.READY) {
                                VideoPlayer player = itemViewHolder.player;
                                if (player != null) {
                                    MediaPlayer mediaPlayer = player.mediaPlayer;
                                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                        Message m = Message.obtain(itemViewHolder.player.handler);
                                        m.what = 4;
                                        m.sendToTarget();
                                        View itemVideoView = itemViewHolder.playPauseIcon;
                                        if (itemVideoView.getAlpha() != 1f) {
                                            itemVideoView.setAlpha(1f);
                                        }
                                    }
                                }
                            }
                            // The search stops at the first child holding the old item, whether or
                            // not a message was sent.
                            break;
                        }
                    }
                }
            }

        }

        controller.currentIndex = position;
        controller.viewHolder.updateSelectIcon();
        controller.viewHolder.updateTitle();
        // Rebinds every row of the selection strip, which is read from the global selection rather
        // than from items.
        controller.adapter.notifyDataSetChanged();

        controller.viewHolder.scrollToSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
