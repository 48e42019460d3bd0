package gallery.media;

import java.util.ArrayList;

/** Receives a newer list of the album's folders (CacheSnapshot) after a reload. */
public interface ResultListener {
    void onResult(ArrayList folders);
}
