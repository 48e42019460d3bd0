/*
 * Contract with a single method that is handed a CustomFont object.
 */
package app.events;

import com.huawei.astp.garsarex.model.CustomFont;

public interface FontCallback {
    void onFontLoaded(CustomFont customFont);
}
