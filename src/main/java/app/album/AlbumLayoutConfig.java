/*
 * Plain holder of layout and color resource ids plus item size, filled elsewhere.
 */
package app.album;

public final class AlbumLayoutConfig {
    public int activityLayout;
    public int mediaItemLayout;
    public int folderLayout;
    public int previewLayout;
    public int primaryColor;
    public int itemSize;
}
