/*
 * Shows a full-screen preview over the album grid and tears it down again. show inflates the
 * configured layout into the container, then wires a pager over the given items, a horizontal
 * strip over the global selection from AlbumGlobals, and the click handlers; hide removes the view
 * and drops the references. currentIndex links the parts: PreviewPageChangeListener writes it when
 * the page changes, and PreviewViewHolder reads it for the title, the select icon and the strip
 * scroll. A non-null previewView means the preview is open, so show does nothing while it is open
 * and hide does nothing while it is closed.
 */
package album.preview;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import globals.AlbumGlobals;
import app.host.ActivityHolder;
import app.listeners.ActionClickListener2;
import app.listeners.PreviewOriginalClickListener;
import app.album.AlbumManager;
import common.AppContext;

import com.huawei.album.R;
import com.huawei.album.adapter.SelectedAdapter;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.album.view.PreviewViewPager;
import com.huawei.digitalpayment.customer.login_module.upgrade.PreviewSelectClickListener;

import gallery.media.MediaItem;

import java.util.List;

/**
 *专辑预览
 */
public final class PreviewController {
    /**
     * Pixel sizes from AlbumManager-independent dp values, computed once through AppContext.dp
     * when the class loads; PreviewItemDecoration reads both.
     */
    public static final int ITEM_SPACING = AppContext.dp(5.0F);
    public static final int TOP_SPACING = AppContext.dp(13.5f);
    public final ActivityHolder host;
    /**
     * Made once per controller; PreviewPagerAdapter gives this same listener to every page it
     * creates.
     */
    public final ActionClickListener2 clickHandler;
    public final ViewGroup container;
    /**
     * Position in items of the page on screen. Each PreviewViewHolder method that reads an item
     * returns early when this is not below items.size().
     */
    public int currentIndex = 0;
    /**
     * Non-null only between show and hide; it is the open/closed flag for both methods.
     */
    public View previewView;
    /**
     * The pager's list, set by show and cleared by hide; PreviewPagerAdapter and
     * PreviewPageChangeListener read it through this field, so it must not be null while the
     * preview is open.
     */
    public List<MediaItem> items;
    public SelectedAdapter adapter;
    public PreviewViewHolder viewHolder;
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    public boolean barsShown = true;
    public boolean animated = true;
    /**
     * Stored from the show argument.
     */
    public boolean showOriginal = false;

    public PreviewController(ViewGroup container, ActivityHolder host) {
        this.container = container;
        this.host = host;
        clickHandler = new ActionClickListener2(this, 6);
    }

    /**
     * items must be non-null. If current is not in items, indexOf gives -1 and Math.max turns it
     * into 0, so the first page opens; for example, a current item at index 4 opens page 4.
     */
    public void show(List<MediaItem> items, MediaItem current, boolean showOriginal) {
        if (previewView != null) {
            return;
        }

        this.showOriginal = showOriginal;

        this.items = items;
        this.currentIndex = Math.max(items.indexOf(current), 0);

        // Inflated with attachToRoot false and added explicitly below, after the container is made
        // visible.
        previewView = LayoutInflater.from(container.getContext())
                .inflate(AlbumManager.layoutConfig.previewLayout, container, false);
        container.setVisibility(View.VISIBLE);
        container.addView(previewView);

        this.viewHolder = new PreviewController.PreviewViewHolder(previewView);
        // Taken here so that taps do not reach the grid under the preview.
        previewView.setOnClickListener(v -> { });

        // pager

        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(this);
        PreviewViewPager viewPager = viewHolder.pager;
        viewPager.setAdapter(pagerAdapter);
        // The start page is set before the page-change listener is added, so this first selection
        // does not reach PreviewPageChangeListener; the title and select icon are filled in by the
        // calls below instead.
        viewPager.setCurrentItem(currentIndex);
        // Keeps two pages on each side attached. PreviewPageChangeListener finds the page being
        // left by walking the pager's children, so only attached pages can be found there.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new PreviewPageChangeListener(this));

        // The original-size control is hidden on every show, whatever showOriginal is.
        viewHolder.hideOriginal();
        viewHolder.updateSelectIcon();
        // Done is enabled only when at least one item is selected; its text comes from
        // AlbumGlobals.getDoneText.
        boolean hasSelection = !AlbumGlobals.selectedItems().isEmpty();
        TextView doneView = viewHolder.doneView;
        doneView.setEnabled(hasSelection);
        doneView.setText(AlbumGlobals.getDoneText());
        viewHolder.updateTitle();

        // list

        adapter = new SelectedAdapter(this, AlbumGlobals.selectedItems());
        adapter.setHasStableIds(true);
        RecyclerView selectedList = viewHolder.selectedList;
        selectedList.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.HORIZONTAL, false));
        selectedList.addItemDecoration(new PreviewItemDecoration());
        selectedList.setAdapter(adapter);
        // The strip is hidden when nothing is selected or when only one item may be selected
        // (maxSelect 1), since it would show at most one entry.
        if (AlbumGlobals.selectedItems().isEmpty() || AlbumGlobals.session.maxSelect == 1) {
            selectedList.setVisibility(View.GONE);
        } else {
            selectedList.setVisibility(View.VISIBLE);
        }

        // Runs after the adapter is attached, so the strip can scroll to the current item's entry.
        viewHolder.scrollToSelected();

        // click

        viewHolder.backButton.setOnClickListener(v -> hide());
        // host.activity must be an AlbumActivity here and in hide; any other activity makes the
        // cast throw.
        viewHolder.doneView.setOnClickListener(v -> ((AlbumActivity) host.activity).sendSelectedToChat());
        viewHolder.originalContainer.setOnClickListener(new PreviewOriginalClickListener(this));
        viewHolder.selectContainer.setOnClickListener(new PreviewSelectClickListener(this));

    }

    /**
     * 查看组件
     */
    public final class PreviewViewHolder {
        public final View header;
        public final View bottomBar;
        /** The scrim above the header; it fades with the bars. */
        public final View overlay;
        public final View backButton;
        public final TextView titleView;
        public final View originalContainer;
        public final View selectContainer;
        public final ImageView selectIcon;
        public final PreviewViewPager pager;
        public final RecyclerView selectedList;
        public final TextView doneView;

        /**
         * All views come from the inflated preview layout; the icon and total text are looked up
         * inside originalContainer rather than the whole layout.
         */
        public PreviewViewHolder(View previewView) {
            this.header = previewView.findViewById(R.id.album_preview_header);
            this.bottomBar = previewView.findViewById(R.id.album_preview_bottom);
            this.overlay = previewView.findViewById(R.id.album_preview_overlay);
            this.backButton = previewView.findViewById(R.id.album_preview_back_iv);
            this.titleView = previewView.findViewById(R.id.album_preview_title_tv);
            this.originalContainer = previewView.findViewById(R.id.album_preview_original);
            ImageView originalIcon = originalContainer.findViewById(R.id.album_preview_original_iv);
            TextView totalView = originalContainer.findViewById(R.id.album_preview_total_tv);
            this.doneView = previewView.findViewById(R.id.album_preview_done_tv);
            this.selectContainer = previewView.findViewById(R.id.album_preview_select);
            this.selectIcon = previewView.findViewById(R.id.album_preview_select_iv);
            this.selectedList = previewView.findViewById(R.id.album_preview_selected_rv);
            this.pager = previewView.findViewById(R.id.album_preview_view_pager);
        }

        /**
         * Scrolls the strip to the current item's position in the global selection. Example: if
         * currentIndex 3 holds the item that is second in the selection, indexOf gives 1 and the
         * strip scrolls to 1; an unselected item gives -1 and nothing scrolls.
         */
        public void scrollToSelected() {
            PreviewController controller = PreviewController.this;

            if (controller.currentIndex >= controller.items.size()) {
                return;
            }

            MediaItem item = controller.items.get(controller.currentIndex);

            int selectedIndex = AlbumGlobals.selectedItems().indexOf(item);

            if (selectedIndex > -1) {
                selectedList.scrollToPosition(selectedIndex);
            }
        }

        /**
         * Visibility is only changed when the container is not already GONE.
         */
        public void hideOriginal() {
            if (originalContainer.getVisibility() != View.GONE) {
                originalContainer.setVisibility(View.GONE);
            }

        }

        /**
         * One-based page count: currentIndex 0 with 12 items shows "1/12".
         */
        public void updateTitle() {
            String title = (PreviewController.this.currentIndex + 1) + "/" + items.size();
            titleView.setText(title);
        }

        /**
         * Chooses the _p drawable when the current item is in the global selection and the _n
         * drawable otherwise; called again on every page change.
         */
        public void updateSelectIcon() {
            PreviewController controller = PreviewController.this;

            if (controller.currentIndex >= controller.items.size()) {
                return;
            }

            MediaItem item = controller.items.get(controller.currentIndex);
            if (AlbumGlobals.selectedItems().contains(item)) {
                selectIcon.setImageResource(R.drawable.album_preview_select_p);
            } else {
                selectIcon.setImageResource(R.drawable.album_preview_select_n);
            }
        }
    }


    /**
     * Hides the container, removes the view and nulls every reference that show set, so a later
     * show starts again from scratch. After that it asks the activity to reload if needed and to
     * refresh its bottom bar.
     */
    public void hide() {
        if (previewView != null) {
            container.setVisibility(View.GONE);
            container.removeView(previewView);
            previewView = null;

            viewHolder = null;
            items = null;
            adapter = null;
            showAnimator = null;
            hideAnimator = null;
            AlbumActivity activity = (AlbumActivity) host.activity;
            activity.reloadIfLongAway();
            activity.updateBottomBar();
        }
    }
}
