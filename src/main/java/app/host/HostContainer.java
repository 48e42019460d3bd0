/*
 * Exposes the host Activity and a FrameLayout provided by the host container.
 */
package app.host;

import android.app.Activity;
import android.widget.FrameLayout;

public interface HostContainer {
    FrameLayout getFrameLayout();

    Activity getHostActivity();
}
