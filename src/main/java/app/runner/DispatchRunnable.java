/*
 * Runs one of four deferred actions on target, chosen by kind. Kind 0 fails a pending web socket
 * connect callback. Kind 1 fails a JS callback. Kind 2 adds a database source to a network-bound
 * resource. Any other kind hides a preview item's play/pause icon. The target's class must match
 * kind, or the cast throws.
 */
package app.runner;

import app.host.JsCallback;
import app.resource2.NetworkBoundResource;
import app.resource2.SetValueObserver;

import album.preview.PreviewItemHolder.ItemViewHolder;
import album.preview.PreviewItemWrapper;

import com.huawei.album.R;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind selects which deferred action is run on target
        switch (this.kind) {
            case 0:
                WebSocketInitState state = (WebSocketInitState) this.target;
                if (state.callback != null) {
                    state.callback.fail(app.json.JsonBuilder.of("errMsg", "client connect failed"));
                }
                // Clearing the callback means a later success or failure run on this state finds
                // null and does not call it a second time.
                state.callback = null;
                return;
            case 1:
                ((JsCallback) this.target).fail();
                return;
            case 2:
                NetworkBoundResource resource = (NetworkBoundResource) this.target;
                // SetValueObserver receives the database LiveData's values for the resource's
                // result.
                resource.result.addSource(resource.loadFromDb(), new SetValueObserver(resource));
                return;
            default:
                ItemViewHolder holder = ((PreviewItemWrapper) this.target).holder;
                holder.playPauseIcon.setImageResource(R.drawable.album_pause);
                // Sets the pause drawable but makes it fully transparent, so the icon is hidden
                // until something restores its alpha.
                holder.playPauseIcon.setAlpha(0.0f);
                return;
        }
    }
}
