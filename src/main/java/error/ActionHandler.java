/*
 * Base for action and error handlers whose defaults do nothing: both try methods return false and
 * onError ignores the exception. Subclasses override only what they handle, and compareTo orders
 * handlers by level.
 */
package error;

import androidx.fragment.app.FragmentActivity;

import com.huawei.common.exception.BaseException;

public abstract class ActionHandler implements Comparable{
    public ActionHandler parent;

    public boolean tryAction(FragmentActivity context, String action) {
        return false;
    }

    public boolean tryActionWithArg(FragmentActivity context, String action, String arg) {
        return false;
    }

    public void onError(BaseException e) {

    }

    @Override
    public final int compareTo(Object other) {
        // other is cast, so comparing with anything that is not an ActionHandler throws
        // ClassCastException.
        return Integer.compare(getLevel(), ((ActionHandler)other).getLevel());
    }

    // All handlers share the same level, so any two handlers compare as equal.
    private int getLevel() {
        return 0;
    }
}
