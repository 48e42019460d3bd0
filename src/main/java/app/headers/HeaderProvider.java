package app.headers;

import java.util.HashMap;

/**
 * Supplies the request headers (name to value) that the chat video player's caching proxy adds to
 * each request it makes for a video.
 */
public interface HeaderProvider {
    HashMap<String, Object> getHeaders();
}
