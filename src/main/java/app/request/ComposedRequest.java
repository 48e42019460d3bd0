/*
 * Immutable bundle of a size, source and target objects, two spec objects and a fallback bounds
 * object, built with the superclass flag true. The constructor derives two more fields from the
 * same source and target: sourceBounds from CodeTextWatcher.create and children from a new
 * HelpClickListener's listeners.
 */
package app.request;

import app.storage.AudioFileSendCallback;
import app.storage.BuyAirtimeSendCallback;
import app.storage.CodeTextWatcher;
import app.storage.HelpClickListener;
import app.storage.InfoClickListener;
import app.storage.PasswordToggleListener;

public final class ComposedRequest extends BaseOption {
    public final InfoClickListener fallbackSpec;
    public final AudioFileSendCallback fallbackBounds;
    public final int height;
    public final PasswordToggleListener[] children;
    public final InfoClickListener targetSpec;
    public final AudioFileSendCallback sourceBounds;
    public final BuyAirtimeSendCallback source;
    public final PasswordToggleListener target;
    public final int width;

    public ComposedRequest(int i, int i2, BuyAirtimeSendCallback buyAirtimeSendCallback, PasswordToggleListener passworToggleListener, InfoClickListener infoClickListener, InfoClickListener infoClickListener2, AudioFileSendCallback audioFileSendCallback) {
        super(true);
        // The first argument becomes height and the second width, the reverse of the order used by
        // CopiedRequest, ScopedRequest and SizedOption.
        this.width = i2;
        this.height = i;
        this.source = buyAirtimeSendCallback;
        this.target = passworToggleListener;
        this.fallbackBounds = audioFileSendCallback;
        this.targetSpec = infoClickListener;
        this.fallbackSpec = infoClickListener2;
        this.sourceBounds = CodeTextWatcher.create(buyAirtimeSendCallback, passworToggleListener);
        this.children = new HelpClickListener(buyAirtimeSendCallback, passworToggleListener).listeners;
    }
}
