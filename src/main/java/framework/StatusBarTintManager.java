package framework;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Draws a coloured strip the height of the status bar over (overlay) or above the content.
 * For an activity the strip is added to the window's decor view; for a fragment's view the
 * strip and the view are put into a container, which the fragment may return as its root.
 */
public class StatusBarTintManager {

    private final View statusBarView;
    private final ViewGroup container;
    private final boolean overlay;
    private boolean tintEnabled;
    private int tintColor = Color.TRANSPARENT;
    private Window window;
    /** The activity's content, moved below the strip while the tint shows (no overlay). */
    private View padded;

    public StatusBarTintManager(Activity activity, boolean overlay) {
        this.overlay = overlay;
        this.window = activity.getWindow();
        statusBarView = createStatusBarView(activity);
        ViewGroup decor = (ViewGroup) window.getDecorView();
        decor.addView(statusBarView);
        container = decor;
        padded = overlay ? null : decor.findViewById(android.R.id.content);
    }

    public StatusBarTintManager(View view, boolean overlay) {
        this.overlay = overlay;
        Context context = view.getContext();
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        statusBarView = createStatusBarView(context);
        if (view.getParent() != null) {
            // The view is already placed: the strip goes into its parent, over the view.
            container = (ViewGroup) view.getParent();
            container.addView(statusBarView);
        } else if (overlay) {
            FrameLayout frame = new FrameLayout(context);
            frame.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(statusBarView);
            container = frame;
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(statusBarView);
            column.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            container = column;
        }
    }

    private View createStatusBarView(Context context) {
        View strip = new View(context);
        strip.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context)));
        strip.setBackgroundColor(tintColor);
        strip.setVisibility(View.GONE);
        return strip;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** The container holding the strip: the decor view, or the wrapper built around a view. */
    public ViewGroup getView() {
        return container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public View getStatusBarView() {
        return statusBarView;
    }

    public boolean isOverlay() {
        return overlay;
    }

    public boolean isTintEnabled() {
        return tintEnabled;
    }

    public boolean isEnabled() {
        return tintEnabled;
    }

    public void setTintEnabled(boolean enabled) {
        tintEnabled = enabled;
        statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (padded != null) {
            padded.setPadding(padded.getPaddingLeft(), enabled ? statusBarView.getLayoutParams().height : 0,
                    padded.getPaddingRight(), padded.getPaddingBottom());
        }
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(int color) {
        tintColor = color;
        statusBarView.setBackgroundColor(color);
    }

    public void setStatusBarColor(int color) {
        setTintColor(color);
    }

    /** Lets the window draw under the status bar, so the strip shows through it. */
    public void setTranslucent(boolean translucent) {
        if (window == null) {
            return;
        }
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setTintEnabled(translucent);
    }
}
