package session;

import app.album.AlbumManager;
import app.model.CacheSnapshot;

import java.util.Comparator;

/**
 * The settings of one opening of the album (AlbumActivity): how many items may be picked, whether
 * GIFs are marked, the name of the all-items folder and the order of the others. It lives in
 * AlbumGlobals.session until the screen is destroyed.
 */
public final class AlbumSession {
    /** Listeners of the opener; the screen drops them when it is destroyed. */
    public Object callback;
    public Object listener;
    public Comparator<CacheSnapshot> comparator = AlbumManager.timeComparator;
    /** Name of the all-items folder; empty takes the string album_all. */
    public String name;
    public boolean showGif;
    public int maxSelect = 9;
}
