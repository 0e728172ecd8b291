/*
 * A two-button confirmation dialog whose title, content, button texts, colours and listeners are
 * stored in fields by setters and pushed to the views only in show(), so setter calls after show()
 * take effect on the next show(). onCreate inflates the layout and binds views. show() then
 * refreshes every part, toggles the divider and bottom bar, and attaches a listener that caps the
 * window height; onDetachedFromWindow removes that listener. A click runs the caller's listener
 * first and then the dismiss hook.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.format2.DisplayUtil;

public class ConfirmDialog extends Dialog {

	public View container;
	public TextView titleView;
	public TextView contentView;
	public TextView leftButton;
	public TextView rightButton;
	public ViewGroup bottomContainer;

	public String contentText;
	public String leftText;
	public String rightText;
	public Integer leftColor;
	public Integer rightColor;
	public int gravity = Gravity.CENTER;
	public View.OnClickListener leftClickListener;
	public View.OnClickListener rightClickListener;
	public String titleText;
	public View divider2;
	public View divider3;
	public boolean boldLeft = true;
	public boolean boldRight = true;

	public ConfirmDialog(@NonNull Context context) {
		this(context, R.style.BaseDialog);
	}

	/**
	 * Unwraps one level of ContextThemeWrapper; if the resulting context is not an Activity, the
	 * cast throws ClassCastException.
	 */
	public Activity getActivity() {
		Context context = getContext();
		if (context instanceof ContextThemeWrapper) {
			return (Activity) ((ContextThemeWrapper) context).getBaseContext();
		} else {
			return (Activity) context;
		}
	}

	public ConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
		super(context, themeResId);
		// Default button texts come from resources; setting either one to null or empty later
		// hides that button in show().
		rightText = context.getResources().getString(R.string.confirm);
		leftText = context.getResources().getString(R.string.cancel);
	}

	/**
	 * get layout id of the dialog
	 *
	 * @return 布局 ID
	 */
	public @LayoutRes
	int getLayoutId() {
		return R.layout.dialog_simple;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		bindViews();
	}

	@NonNull
	public final View.OnLayoutChangeListener createLayoutChangeListener() {
		// The 300 dp limit is converted to pixels once, when the listener is created, not on every
		// layout pass.
		int dialogMaxHeight = DisplayUtil.dpToPx(300.0F);
		return new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				ViewGroup.LayoutParams params = getWindow().getAttributes();
				// The window height is only ever reduced to the limit, with its width kept; a
				// shorter container leaves the current window size alone.
				if (container.getHeight() > dialogMaxHeight) {
					getWindow().setLayout(params.width, dialogMaxHeight);
				}
			}
		};
	}

	public View.OnLayoutChangeListener layoutListener;

	public void bindViews() {
		container = findViewById(R.id.container);
		titleView = (TextView) findViewById(R.id.title);
		contentView = (TextView) findViewById(R.id.content);
		leftButton = (TextView) findViewById(R.id.left);
		rightButton = (TextView) findViewById(R.id.right);
		bottomContainer = (ViewGroup) findViewById(R.id.ll_bottom_container);
		divider2 = findViewById(R.id.line2);
		divider3 = findViewById(R.id.line3);

		// The caller's listener receives the button view, then onLeftClicked dismisses; the
		// instrumentation calls bracket both.
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				if (leftClickListener != null) {
					leftClickListener.onClick(leftButton);
				}
				onLeftClicked();
				NBSActionInstrumentation.onClickEventExit();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v);
				if (rightClickListener != null) {
					rightClickListener.onClick(rightButton);
				}
				onRightClicked();
				NBSActionInstrumentation.onClickEventExit();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});


		// Created here but attached to the container only in show() and detached in
		// onDetachedFromWindow.
		layoutListener = createLayoutChangeListener();
	}

	/**
	 * Subclasses can override this to keep the dialog open or to do more after a click; the
	 * default dismisses.
	 */
	public void onLeftClicked() {
		dismiss();
	}

	public void onRightClicked() {
		dismiss();
	}

	public void setContentText(String text) {
		this.contentText = text;
	}

	public void setLeftText(String leftText) {
		this.leftText = leftText;
	}

	public void setLeftColor(@ColorInt int color) {
		this.leftColor = color;
	}

	public void setRightText(String rightText) {
		this.rightText = rightText;
	}

	public void setRightColor(@ColorInt int color) {
		this.rightColor = color;
	}

	public void setTitleText(String titleText) {
		this.titleText = titleText;
	}

	public void updateContent() {
		if (TextUtils.isEmpty(contentText)) {
			contentView.setVisibility(View.GONE);
		} else {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(contentText);
		}
		// Gravity is applied even when the content is hidden; it defaults to Gravity.CENTER.
		contentView.setGravity(this.gravity);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The container is null when onCreate never ran, so there is nothing to detach.
		if (container != null) {
			container.removeOnLayoutChangeListener(layoutListener);
		}
	}

	public void updateLeft() {
		if (TextUtils.isEmpty(leftText)) {
			leftButton.setVisibility(View.GONE);
		} else {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setText(leftText);
			applyLeftStyle();
		}
	}

	public final void applyLeftStyle() {
		if (leftButton != null) {
			leftButton.getPaint().setTypeface(boldLeft ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			// A boxed Integer lets null mean the colour from the layout is kept; the same holds
			// for rightColor.
			if (leftColor != null) {
				leftButton.setTextColor(leftColor);
			}
		}
	}


	public void updateRight() {
		if (TextUtils.isEmpty(rightText)) {
			rightButton.setVisibility(View.GONE);
		} else {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setText(rightText);
			applyRightStyle();
		}
	}


	public final void applyRightStyle() {
		if (rightButton != null) {
			rightButton.getPaint().setTypeface(boldRight ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			if (rightColor != null) {
				rightButton.setTextColor(rightColor);
			}
		}
	}

	public void setOnLeftClickListener(View.OnClickListener leftClickListener) {
		this.leftClickListener = leftClickListener;
	}

	public void setOnRightClickListener(View.OnClickListener rightClickListener) {
		this.rightClickListener = rightClickListener;
	}

	@Override
	public void show() {
		// On the first call Dialog.show() runs onCreate, so the views are bound before the update
		// methods below touch them.
		super.show();
		updateTitle();
		updateContent();
		updateLeft();
		updateRight();


		//只有两个按钮时，显示分割线
		if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE) {
			divider3.setVisibility(View.VISIBLE);
		} else {
			divider3.setVisibility(View.GONE);
		}

		//bottom container黑线默认显示，按钮都没有时需要隐藏
		int bottomVisibility = TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE;
		bottomContainer.setVisibility(bottomVisibility);
		container.addOnLayoutChangeListener(layoutListener);
	}

	public void updateTitle() {
		if (TextUtils.isEmpty(titleText)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(titleText);
		}
	}
}
