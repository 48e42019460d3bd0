package loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The state of a page's content: 1 loading, 2 the content itself, 3 failed (with a retry task), 4
 * empty. wrap puts the content in a frame; setState lays the adapter's view for the state over it,
 * or takes it away for the content.
 */
public final class LoadingDialogBuilder {
    /** Makes (or updates and returns) the view a state shows over the content. */
    public interface ViewAdapter {
        View getView(Builder builder, View loadingView, int status);
    }

    private final ViewAdapter adapter;

    private LoadingDialogBuilder(ViewAdapter adapter) {
        this.adapter = adapter;
    }

    public static LoadingDialogBuilder from(ViewAdapter adapter) {
        return new LoadingDialogBuilder(adapter);
    }

    /** Wraps content in a frame in its place in the parent. */
    public Builder wrap(View content) {
        FrameLayout frame = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(frame, index, params);
        }
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Builder(adapter, frame);
    }

    /** One wrapped page. */
    public static final class Builder {
        public final Context context;

        /** Run by a failed state's retry. */
        public Runnable retryTask;

        private final ViewAdapter adapter;

        private final FrameLayout frame;

        private View stateView;

        Builder(ViewAdapter adapter, FrameLayout frame) {
            this.adapter = adapter;
            this.frame = frame;
            this.context = frame.getContext();
        }

        public void setState(int status) {
            View view = status == 2 || adapter == null ? null : adapter.getView(this, stateView, status);
            if (view != stateView) {
                if (stateView != null) {
                    frame.removeView(stateView);
                }
                if (view != null) {
                    frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                stateView = view;
            }
        }
    }
}
