package com.nortevio.appframework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.nortevio.appframework.ActivityBackHelper;
import com.nortevio.uiframework.R;

/**
 * 通用标题栏：左侧返回图标/文字，中间标题和小标题，右侧图标/文字，底部分割线。
 * <p>
 * Subclasses give their own layout through {@link #getTitleBarLayout()}; the standard views are
 * looked up there by id (iv_title_left, tv_title_left, tv_title, tv_sub_title, iv_title_right,
 * tv_title_right, title_bar_divider). A standard view the layout lacks is created hidden, so the
 * getters and setters always work; the setters show the view they fill. With no layout (0) the
 * whole standard bar is built here.
 */
public class TitleBar extends RelativeLayout {

    /** Nothing is shown on the right. */
    public static final int RIGHT_MODE_NONE = 0;
    /** Only the right icon is shown. */
    public static final int RIGHT_MODE_ICON = 1;
    /** Only the right text is shown. */
    public static final int RIGHT_MODE_TEXT = 2;

    /** Back icon on the left, left text hidden. */
    public static final int STYLE_BACK_ICON = 1;
    /** Left text (for example 取消) instead of the back icon. */
    public static final int STYLE_LEFT_TEXT = 2;

    private ImageView ivLeft;
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvSmallTitle;
    private ImageView ivRight;
    private TextView tvRight;
    private View divider;
    /** How many views the constructor put in the bar, before any XML children arrive. */
    private int builtCount;
    /** How many of those came from {@link #getTitleBarLayout()} (the rest were built for the standard views it lacks). */
    private int layoutCount;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
        builtCount = getChildCount();
    }

    /**
     * Standard views given as the bar's children in XML are added after the constructor has built
     * its own: the built ones make way for them (the bar's layout stays, its views are bound first).
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > builtCount) {
            removeViews(layoutCount, builtCount - layoutCount);
            bindViews(layoutCount > 0 || hasStandardView());
        }
    }

    /**
     * The layout inflated into the bar. 0 inflates nothing; a bar that has no views yet then gets
     * the standard views built in code.
     */
    @LayoutRes
    public int getTitleBarLayout() {
        return 0;
    }

    /**
     * Inflates {@link #getTitleBarLayout()} into this bar and binds the standard views. Subclasses
     * call it again after removeAllViews() to switch layouts (for example on rotation).
     */
    public void initLayout(Context context) {
        int layoutId = getTitleBarLayout();
        boolean inflated = false;
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
            inflated = true;
        }
        layoutCount = getChildCount();
        bindViews(inflated || getChildCount() > 0);
    }

    private void bindViews(boolean fromLayout) {
        ivLeft = findViewById(R.id.iv_title_left);
        tvLeft = findViewById(R.id.tv_title_left);
        tvTitle = findViewById(R.id.tv_title);
        tvSmallTitle = findViewById(R.id.tv_sub_title);
        ivRight = findViewById(R.id.iv_title_right);
        tvRight = findViewById(R.id.tv_title_right);
        divider = findViewById(R.id.title_bar_divider);

        // Views the layout lacks are created hidden; without a layout they make up the bar.
        int hidden = fromLayout ? View.GONE : View.VISIBLE;
        int padding = dp(12);

        if (ivLeft == null || tvLeft == null) {
            LinearLayout left = new LinearLayout(getContext());
            left.setOrientation(LinearLayout.HORIZONTAL);
            left.setGravity(Gravity.CENTER_VERTICAL);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_START);
            lp.addRule(CENTER_VERTICAL);
            addView(left, lp);
            if (ivLeft == null) {
                ivLeft = new ImageView(getContext());
                ivLeft.setId(R.id.iv_title_left);
                ivLeft.setPadding(padding, 0, padding, 0);
                ivLeft.setScaleType(ImageView.ScaleType.CENTER);
                ivLeft.setImageResource(R.drawable.abc_ic_ab_back_material);
                ivLeft.setVisibility(hidden);
                left.addView(ivLeft, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            if (tvLeft == null) {
                tvLeft = createText(R.id.tv_title_left, 15);
                tvLeft.setPadding(padding, 0, padding, 0);
                tvLeft.setVisibility(View.GONE);
                left.addView(tvLeft, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }

        if (tvTitle == null || tvSmallTitle == null) {
            LinearLayout center = new LinearLayout(getContext());
            center.setOrientation(LinearLayout.VERTICAL);
            center.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(center, lp);
            if (tvTitle == null) {
                tvTitle = createText(R.id.tv_title, 17);
                tvTitle.setMaxLines(1);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvTitle.setVisibility(hidden);
                center.addView(tvTitle);
            }
            if (tvSmallTitle == null) {
                tvSmallTitle = createText(R.id.tv_sub_title, 11);
                tvSmallTitle.setMaxLines(1);
                tvSmallTitle.setVisibility(View.GONE);
                center.addView(tvSmallTitle);
            }
        }

        if (ivRight == null || tvRight == null) {
            LinearLayout right = new LinearLayout(getContext());
            right.setOrientation(LinearLayout.HORIZONTAL);
            right.setGravity(Gravity.CENTER_VERTICAL);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_END);
            lp.addRule(CENTER_VERTICAL);
            addView(right, lp);
            if (tvRight == null) {
                tvRight = createText(R.id.tv_title_right, 15);
                tvRight.setPadding(padding, 0, padding, 0);
                tvRight.setVisibility(View.GONE);
                right.addView(tvRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            if (ivRight == null) {
                ivRight = new ImageView(getContext());
                ivRight.setId(R.id.iv_title_right);
                ivRight.setPadding(padding, 0, padding, 0);
                ivRight.setScaleType(ImageView.ScaleType.CENTER);
                ivRight.setVisibility(View.GONE);
                right.addView(ivRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }

        if (divider == null) {
            divider = new View(getContext());
            divider.setId(R.id.title_bar_divider);
            divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
            divider.setVisibility(hidden);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(divider, lp);
        }

        if (!fromLayout) {
            setMinimumHeight(dp(44));
        }

        // By default the back icon leaves the page; screens replace this with setLeftIconAction.
        ivLeft.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                ActivityBackHelper.goBack(activity);
            }
        });
    }

    private boolean hasStandardView() {
        return findViewById(R.id.iv_title_left) != null || findViewById(R.id.tv_title_left) != null
                || findViewById(R.id.tv_title) != null || findViewById(R.id.tv_sub_title) != null
                || findViewById(R.id.iv_title_right) != null || findViewById(R.id.tv_title_right) != null
                || findViewById(R.id.title_bar_divider) != null;
    }

    private TextView createText(int id, float sizeSp) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /** Shows the right icon view (kept hidden until a page asks for it). */
    public void showIvRight() {
        if (ivRight != null) {
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the right icon view. */
    public void hideIvRight() {
        if (ivRight != null) {
            ivRight.setVisibility(View.GONE);
        }
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setSmallTitle(CharSequence smallTitle) {
        tvSmallTitle.setText(smallTitle);
        tvSmallTitle.setVisibility(View.VISIBLE);
    }

    public void setSmallTitleColor(@ColorInt int color) {
        tvSmallTitle.setTextColor(color);
    }

    public void setSmallTitleShow(boolean show) {
        tvSmallTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLeftIcon(@DrawableRes int resId) {
        ivLeft.setImageResource(resId);
        ivLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftIconAction(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setRightIcon(@DrawableRes int resId) {
        ivRight.setImageResource(resId);
    }

    public void setRightIconAction(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void setRightTextAction(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * Shows the right text with its click action and hides the right icon.
     */
    public void setRightAction(CharSequence text, View.OnClickListener listener) {
        setRightText(text);
        setRightTextAction(listener);
        setRightMode(RIGHT_MODE_TEXT);
    }

    /**
     * {@link #RIGHT_MODE_ICON} shows the right icon, {@link #RIGHT_MODE_TEXT} the right text and
     * any other value hides both.
     */
    public void setRightMode(int mode) {
        ivRight.setVisibility(mode == RIGHT_MODE_ICON ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(mode == RIGHT_MODE_TEXT ? View.VISIBLE : View.GONE);
    }

    /**
     * {@link #STYLE_LEFT_TEXT} shows the left text in place of the back icon; any other value shows
     * the back icon.
     */
    public void setStyle(int style) {
        boolean leftText = style == STYLE_LEFT_TEXT;
        tvLeft.setVisibility(leftText ? View.VISIBLE : View.GONE);
        ivLeft.setVisibility(leftText ? View.GONE : View.VISIBLE);
    }

    public void setTitleBarBgColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    public void setBgColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    /**
     * Hides the back icon and the left text.
     */
    public void hideBackView() {
        ivLeft.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
    }

    /**
     * Hides the right icon and the right text.
     */
    public void hideActionViews() {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }
}
