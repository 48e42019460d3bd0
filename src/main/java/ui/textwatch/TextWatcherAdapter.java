/*
 * A TextWatcher base that stores an index given by its creator and leaves every callback empty.
 * beforeTextChanged is final and empty, so subclasses react only by overriding onTextChanged or
 * afterTextChanged. Subclasses can read index to tell which field fired.
 */
package ui.textwatch;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
    /**
     * 外层传进来的下标
     */
    public final int index;

    public TextWatcherAdapter(int i) {
        this.index = i;
    }

    private final void onTextBefore(CharSequence s, int start, int count, int after) {
    }

    private final void onTextChange(CharSequence s, int start, int before, int count) {
    }

    private final void onTextAfter(CharSequence s, int start, int count, int after) {
    }

    private void onTextEnd(CharSequence s, int start, int count, int after) {
    }

    private void onTextUpdate(CharSequence s, int start, int count, int after) {
    }

    private void onTextRefresh(CharSequence s, int start, int count, int after) {
    }

    private void onEditableBefore(Editable editable) {
    }

    private void onEditableAfter(Editable e) {
    }

    private void onEditableFinish(Editable editable) {
    }

    /**
     * Final, so no subclass can observe the text before a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //此处不需要处理以及回调，监听外部重写即可
    }

    @Override
    public void afterTextChanged(Editable s) {
        //此处不需要处理以及回调，监听外部重写即可
    }
}
