/*
 * A confirm-style dialog with a title, scrollable content and up to two bottom buttons, set up
 * through public fields and chained setters before it is shown. In onCreate the window is sized to
 * 80% of the screen width and initViews binds the views from the layout. show() then pushes the
 * stored texts, colors and gravity into those views on each real show, so field changes made
 * between shows take effect. A layout listener added in show() and removed in onDetachedFromWindow
 * caps the window height, and each button click runs its listener before dismissing.
 */
package dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.meta.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.support.numbers.DimenKt;

@NBSInstrumented
public class MetaDialog extends Dialog {

    public View container;
    public TextView titleView;
    public TextView contentView;
    public TextView leftView;
    public TextView rightView;
    public ViewGroup bottomContainer;
    public ScrollView scrollView;
    public View spaceView;

    /**
     * Null keeps the layout's own text color; see applyLeftTextColor and applyRightTextColor.
     */
    public Integer leftTextColor;
    public Integer rightTextColor;

    public String titleText, contentText;
    public String leftText;
    public String rightText;

    /**
     * Applied to the content text in updateContent, whether or not content is shown.
     */
    public int gravity = Gravity.CENTER;
    /**
     * Padding in pixels, converted from 20dp when the dialog is constructed and used only by
     * applyMargins.
     */
    public int padding = DimenKt.dpToPx(20);
    public LinearLayout titleLayout;
    /**
     * When true, show() calls applyMargins before filling in the views.
     */
    public Boolean compactLayout = false;

    public View.OnLayoutChangeListener layoutChangeListener;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;


    public MetaDialog(@NonNull Context context) {
        this(context, R.style.BaseDialog);
    }

    public MetaDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        //设置默认文案
        rightText = context.getResources().getString(R.string.ui_confirm);
        leftText = context.getResources().getString(R.string.ui_cancel);
    }

    public MetaDialog withTitle(String title) {
        this.titleText = title;
        return this;
    }

    public MetaDialog withLeftText(String left) {
        this.leftText = left;
        return this;
    }

    public MetaDialog withRightText(String right) {
        this.rightText = right;
        return this;
    }

    public MetaDialog withCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public MetaDialog withRightClickListener(View.OnClickListener click) {
        rightClickListener = click;
        return this;
    }

    /**
     * The window width is 80% of the current display width, truncated: a 1080 px wide screen gives
     * 864 px.
     */
    public int getDialogWidth() {
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        return (int) (0.8F * widthPixels);
    }

    public int getLayoutId() {
        return R.layout.meta_base_dialog;
    }

    public void initViews() {
        container = findViewById(R.id.container);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        leftView = findViewById(R.id.left);
        rightView = findViewById(R.id.right);
        bottomContainer = findViewById(R.id.ll_bottom_container);
        scrollView = findViewById(R.id.scroll_view);
        spaceView = findViewById(R.id.space);
        // Method references route both clicks through the handlers below, which run the optional
        // listener and then dismiss.
        leftView.setOnClickListener(this::onLeftClick);
        rightView.setOnClickListener(this::onRightClick);
        // Created once per onCreate, so show() and onDetachedFromWindow add and remove the same
        // listener instance.
        layoutChangeListener = createLayoutChangeListener();
        titleLayout = findViewById(R.id.title_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            // The transparent background leaves all drawing to the layout; the height wraps the
            // content until onContainerLayoutChange caps it.
            window.setDimAmount(0.55f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getDialogWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // The views exist only after setContentView, so initViews must follow it.
        initViews();
    }

    public void updateTitle() {
        if (TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
    }

    public void updateContent() {
        if (!TextUtils.isEmpty(contentText)) {
            scrollView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
        } else {
            scrollView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        }
        contentView.setGravity(gravity);
    }

    public void updateLeftText() {
        if (TextUtils.isEmpty(leftText)) {
            leftView.setVisibility(View.GONE);
        } else {
            leftView.setVisibility(View.VISIBLE);
            leftView.setText(leftText);
            applyLeftTextColor();
        }
    }

    public final void applyLeftTextColor() {
        // Does nothing while leftTextColor is null or before initViews has bound leftView.
        if (leftTextColor != null && leftView != null) {
            leftView.setTextColor(leftTextColor);
        }
    }

    public void updateRightText() {
        if (TextUtils.isEmpty(rightText)) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(rightText);
            applyRightTextColor();
        }
    }

    public final void applyRightTextColor() {
        if (rightTextColor != null && rightView != null) {
            rightView.setTextColor(rightTextColor);
        }
    }


    @Override
    public void show() {
        // A second show() while the dialog is visible returns early, so the layout listener is not
        // added twice.
        if (this.isShowing()) {
            return;
        }
        // On the first call super.show() runs onCreate, which binds the views that the updates
        // below use.
        super.show();

        if (compactLayout) {
            applyMargins();
        }

        updateTitle();
        updateContent();
        updateLeftText();
        updateRightText();

        // The spacer between the buttons appears only when both buttons are visible.
        if (leftView.getVisibility() == View.VISIBLE && rightView.getVisibility() == View.VISIBLE) {
            spaceView.setVisibility(View.VISIBLE);
        } else {
            spaceView.setVisibility(View.GONE);
        }

        // 有左或右文案的时候，才显示底部的工具栏
        boolean hasLeftOrRight = !TextUtils.isEmpty(leftText) || !TextUtils.isEmpty(rightText);
        bottomContainer.setVisibility(hasLeftOrRight ? View.VISIBLE : View.GONE);
        container.addOnLayoutChangeListener(layoutChangeListener);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //这里要主动remove掉，否则show&dismiss反复调用时，会出现多个listener回调
        if (container != null) {
            container.removeOnLayoutChangeListener(layoutChangeListener);
        }
    }


    @SensorsDataInstrumented
    private void onLeftClick(View view) {
        // The instrumentation enter and exit calls bracket the listener call and the dismiss, and
        // the click is tracked after both.
        NBSActionInstrumentation.onClickEventEnter(view);
        if (leftClickListener != null) {
            // The listener receives leftView rather than the clicked view argument, and the dialog
            // is dismissed whether or not a listener is set.
            leftClickListener.onClick(leftView);
        }
        dismissLeft();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (rightClickListener != null) {
            rightClickListener.onClick(rightView);
        }
        dismissRight();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each button calls its own dismiss method, so a subclass can override one without the other;
     * both just dismiss here.
     */
    public void dismissRight() {
        dismiss();
    }

    public void dismissLeft() {
        dismiss();
    }


    /**
     * Compact spacing puts top padding on the title row, a fixed 15dp gap under the title, side
     * margins and 15sp text on the content, and bottom margins under the scroll view and the
     * button row, and fixes the button row at 108dp wide. Each cast requires the view's parent to
     * be a LinearLayout, and the method must run after initViews.
     */
    public void applyMargins() {
        titleLayout.setPadding(0, padding, 0, 0);

        LinearLayout.LayoutParams titleViewLayoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleViewLayoutParams.setMargins(0, 0, 0, DimenKt.dpToPx(15));
        titleView.setLayoutParams(titleViewLayoutParams);

        LinearLayout.LayoutParams contentViewParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        contentViewParams.setMargins(padding, 0, padding, 0);
        contentView.setLayoutParams(contentViewParams);
        contentView.setTextSize(15);

        LinearLayout.LayoutParams scrollViewLayoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        scrollViewLayoutParams.setMargins(0, 0, 0, padding);
        scrollView.setLayoutParams(scrollViewLayoutParams);

        LinearLayout.LayoutParams bottomContainerLayoutParams = (LinearLayout.LayoutParams) bottomContainer.getLayoutParams();
        bottomContainerLayoutParams.setMargins(0, 0, 0, padding);
        bottomContainerLayoutParams.width = DimenKt.dpToPx(108);
        bottomContainer.setLayoutParams(bottomContainerLayoutParams);
        bottomContainer.setPadding(0, 0, 0, 0);
    }

    @NonNull
    public final View.OnLayoutChangeListener createLayoutChangeListener() {
        return (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onContainerLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    /**
     * The height limit is 1.2 times the window's current width. With a width of 864 px the limit
     * is 1036 px, so a 1200 px tall container makes the window 864 by 1036; shorter content leaves
     * the window unchanged.
     */
    private void onContainerLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // 窗口高度不超过宽度的1.2倍
        int maxHeight = (int) (attrs.width * 1.2f);
        if (container.getHeight() > maxHeight) {
            getWindow().setLayout(attrs.width, maxHeight);
        }
    }

}
