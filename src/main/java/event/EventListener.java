package event;

import org.json.JSONObject;

/**
 * A listener for one type of event; DispatchCallback hands each event to the listeners of its
 * type.
 */
public interface EventListener {
    String getEventType();

    void onEvent(JSONObject event) throws Exception;
}
