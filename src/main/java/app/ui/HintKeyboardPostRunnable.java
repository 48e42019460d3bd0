package app.ui;

import com.huawei.kbz.view.SafeKeyBoardEditText;

/**
 * Kind 0, posted once the safe keyboard is laid out, scrolls its edit text clear of it. Kind 1 is
 * posted by the mini-app debug state task; what it did there cannot be told from that caller.
 */
public final class HintKeyboardPostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HintKeyboardPostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((SafeKeyBoardEditText) target).adjustScroll();
        }
    }
}
