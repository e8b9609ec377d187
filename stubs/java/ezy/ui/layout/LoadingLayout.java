// Stand-in for ezy's LoadingLayout: a frame that shows either its content children or an empty or loading view.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Makes one empty and one loading view lazily, on the first showEmpty or showLoading. Each comes
 * from its set layout id, or else is a centred TextView with id emptyText or a ProgressBar. show()
 * hides all other children, and showContent shows all but those two. setEmpty and setLoading drop
 * the existing view, so it is rebuilt on the next show.
 */
public class LoadingLayout extends FrameLayout {
    private int emptyLayout;
    private int loadingLayout;
    private View emptyView;
    private View loadingView;
    private OnInflateListener onEmptyInflateListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout setEmpty(int layoutId) {
        emptyLayout = layoutId;
        emptyView = replace(emptyView);
        return this;
    }

    public LoadingLayout setLoading(int layoutId) {
        loadingLayout = layoutId;
        loadingView = replace(loadingView);
        return this;
    }

    /** Called with the empty view once it is inflated (at once if it already is). */
    public LoadingLayout setOnEmptyInflateListener(OnInflateListener listener) {
        onEmptyInflateListener = listener;
        if (emptyView != null && listener != null) {
            listener.onInflate(emptyView);
        }
        return this;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (emptyView == null) {
            if (emptyLayout != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            } else {
                TextView text = new TextView(getContext());
                text.setId(getResources().getIdentifier("emptyText", "id", getContext().getPackageName()));
                text.setGravity(Gravity.CENTER);
                emptyView = text;
            }
            addView(emptyView);
            if (onEmptyInflateListener != null) {
                onEmptyInflateListener.onInflate(emptyView);
            }
        }
        show(emptyView);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = loadingLayout != 0
                    ? LayoutInflater.from(getContext()).inflate(loadingLayout, this, false)
                    : new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
    }

    private View replace(View old) {
        if (old != null) {
            removeView(old);
        }
        return null;
    }

    /** Shows only the given state view, or, for null, every child that is not a state view. */
    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean state = child == emptyView || child == loadingView;
            boolean visible = target == null ? !state : child == target;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public interface OnInflateListener {
        void onInflate(View view);
    }
}
