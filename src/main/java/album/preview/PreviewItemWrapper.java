/*
 * Carries one video page's ItemViewHolder so the player callbacks can reach that page's state and
 * views.
 */
package album.preview;

public final class PreviewItemWrapper {
    public final PreviewItemHolder.ItemViewHolder holder;

    public PreviewItemWrapper(PreviewItemHolder.ItemViewHolder holder) {
        this.holder = holder;
    }

}
