/*
 * Named request, with superclass flag true, that holds a size, config and owner objects and a
 * body. It also holds two values derived from config and owner: header from CodeTextWatcher.create
 * and children from a HelpClickListener's listeners.
 */
package app.request;

import app.storage.AudioFileSendCallback;
import app.storage.BuyAirtimeSendCallback;
import app.storage.CodeTextWatcher;
import app.storage.HelpClickListener;
import app.storage.InfoClickListener;
import app.storage.PasswordToggleListener;

public final class ScopedRequest extends NamedRequest {
    public final BuyAirtimeSendCallback config;
    public final InfoClickListener body;
    public final int height;
    public final int width;
    public final PasswordToggleListener[] children;
    public final PasswordToggleListener owner;
    public final AudioFileSendCallback header;

    public final InfoClickListener getBody() {
        return this.body;
    }

    public ScopedRequest(int i, int i2, BuyAirtimeSendCallback buyAirtimeSendCallback, PasswordToggleListener passworToggleListener, InfoClickListener infoClickListener, String str) {
        super(true, str);
        AudioFileSendCallback createdHeader = CodeTextWatcher.create(buyAirtimeSendCallback, passworToggleListener);
        // Here the first argument is width, unlike ComposedRequest, where it is height.
        this.width = i;
        this.height = i2;
        this.config = buyAirtimeSendCallback;
        this.owner = passworToggleListener;
        this.header = createdHeader;
        this.body = infoClickListener;
        this.children = new HelpClickListener(buyAirtimeSendCallback, passworToggleListener).listeners;
    }
}
