/*
 * Supplies the preview pager with one page per item in the controller's list. instantiateItem
 * builds a video holder when the item's video flag is set and an image holder otherwise, adds its
 * view to the pager, binds it and gives it the controller's shared click listener; the holder
 * itself is the page key. destroyItem removes that view again.
 */
package album.preview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import gallery.media.MediaItem;

/**
 *查看大图适配器
 */
public final class PreviewPagerAdapter extends PagerAdapter {
    public final PreviewController owner;

    public PreviewPagerAdapter(PreviewController owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Page keys are PreviewItemHolder objects, matched by their itemView; any other key is
        // compared to the view directly.
        if (o instanceof PreviewItemHolder) {
            return view == ((PreviewItemHolder) o).itemView;
        } else {
            return view == o;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        PreviewController controller = owner;
        MediaItem item = controller.items.get(i);
        PreviewItemHolder itemHolder;
        if (item.video) {
            itemHolder = new PreviewItemHolder.ItemViewHolder(viewGroup, item);
        } else {
            itemHolder = new PreviewItemHolder.ImageItemHolder(viewGroup, item);
        }
        // The view is added to the pager before bind, and the click listener is set only after
        // bind.
        viewGroup.addView(itemHolder.itemView);
        itemHolder.bind();
        itemHolder.clickListener = controller.clickHandler;
        return itemHolder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
        if (object instanceof PreviewItemHolder) {
            PreviewItemHolder item = ((PreviewItemHolder) object);
            parent.removeView(item.itemView);
            // Clearing the tag detaches the removed view from its holder, so the tag check in
            // PreviewPageChangeListener no longer matches it.
            item.itemView.setTag(null);
        }
    }
}
