/*
 * A dialog with a title, body text and up to two buttons, where every text is held in a field and
 * only pushed into the views when show() runs. onCreate inflates the layout from getLayoutId(),
 * and bindViews() finds the views and wires both buttons. show() then refreshes title, content and
 * button texts, hides any view whose text is empty, and adjusts the button divider and bottom bar
 * to match. Subclasses can swap the layout or override onLeftClicked and onRightClicked, which by
 * default just dismiss.
 */
package app.dialog5;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.nortevio.appframework.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

/**
 * 默认样式对话框：标题、内容、确定、取消
 */
public class SimpleDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public TextView leftView;
    public TextView rightView;
    public ViewGroup bottomContainer;

    public View divider2;
    public View divider3; // 左右按钮之间的分隔线

    public String title;
    public String content;
    public String leftText;
    public String rightText;

    /**
     * Null keeps the text color from the layout; a set color is applied the next time show() runs.
     */
    @ColorInt
    public Integer leftColor;

    @ColorInt
    public Integer rightColor;

    public DialogListener listener;

    public SimpleDialog(@NonNull Context context) {
        this(context, R.style.AFSimpleDialog);
    }

    public SimpleDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Buttons default to localized confirm (right) and cancel (left) texts, so both show
        // unless those texts are cleared.
        rightText = context.getResources().getString(R.string.af_dialog_confirm);
        leftText = context.getResources().getString(R.string.af_dialog_cancel);
    }

    public void setListener(DialogListener listener) {
    }

    /**
     * Subclasses may return a different layout, but it must provide the left and right button ids,
     * since bindViews attaches listeners to them directly.
     */
    public int getLayoutId() {
        return R.layout.af_dialog_simple;
    }

    public void bindViews() {
        titleView = (TextView) findViewById(R.id.title);
        contentView = (TextView) findViewById(R.id.content);
        leftView = (TextView) findViewById(R.id.left);
        rightView = (TextView) findViewById(R.id.right);
        bottomContainer = (ViewGroup) findViewById(R.id.ll_bottom_container);
        divider2 = findViewById(R.id.line2);
        divider3 = findViewById(R.id.line3);

        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The handler runs between enter and exit instrumentation calls, and the click is
                // reported to the analytics helper after it.
                NBSActionInstrumentation.onClickEventEnter(v);
                onLeftClicked();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                onRightClicked();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * Both buttons default to dismissing; override to act before or instead of that.
     */
    public void onLeftClicked() {
        dismiss();
    }

    public void onRightClicked() {
        dismiss();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void updateContent() {
        // A null content leaves the body view as the layout defines it, whereas an empty string
        // hides it.
        if (content == null) {
            return;
        }

        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
    }

    public void updateLeftText() {
        if (leftView == null) {
            return;
        }

        // Null or empty text hides the button; a color is applied only to a visible button.
        if (TextUtils.isEmpty(leftText)) {
            leftView.setVisibility(View.GONE);
        } else {
            leftView.setVisibility(View.VISIBLE);
            leftView.setText(leftText);
            updateLeftColor();
        }
    }

    public final void updateLeftColor() {
        if (Objects.nonNull(leftColor) && Objects.nonNull(leftView)) {
            leftView.setTextColor(leftColor);
        }
    }

    public void updateRightText() {
        if (rightView == null) {
            return;
        }

        if (TextUtils.isEmpty(rightText)) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(rightText);
            updateRightColor();
        }
    }

    public final void updateRightColor() {
        if (Objects.nonNull(rightColor) && Objects.nonNull(rightView)) {
            rightView.setTextColor(rightColor);
        }
    }

    public void updateTitle() {
        if (titleView == null) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bindViews();
    }

    @Override
    public void show() {
        // Views are refreshed after super.show() because the first show creates the dialog and
        // binds them in onCreate; setters called while the dialog is showing take effect only on
        // the next show().
        super.show();
        updateTitle();
        updateContent();
        updateLeftText();
        updateRightText();
        // The divider between the buttons is visible only when both buttons are.
        if (divider3 != null) {
            if (leftView.getVisibility() == View.VISIBLE && rightView.getVisibility() == View.VISIBLE) {
                divider3.setVisibility(View.VISIBLE);
            } else {
                divider3.setVisibility(View.GONE);

            }
        }
        if (bottomContainer != null) {
            // The whole button bar is hidden when both button texts are empty.
            bottomContainer.setVisibility(TextUtils.isEmpty(rightText) && TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
        }
    }


}
