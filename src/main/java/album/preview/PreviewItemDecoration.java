/*
 * Spaces the items of the selection strip: each gets ITEM_SPACING on the left and right and
 * TOP_SPACING above, so two neighbours sit 10dp apart (5dp + 5dp) and every item sits 13.5dp below
 * the top.
 */
package album.preview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PreviewItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = PreviewController.ITEM_SPACING;
        outRect.right = PreviewController.ITEM_SPACING;
        outRect.top = PreviewController.TOP_SPACING;
    }
}
