/*
 * A settings row that inflates a fixed layout into itself, holding a left icon and text, a right
 * icon and text, and divider views above and below. The three-argument constructor inflates the
 * layout, then bindViews stores the child views in the public fields, then applyStyledAttributes
 * reads the XML attributes and applies text, colors, sizes, visibility and icon layout params to
 * those children. That order matters, because the attribute step writes through the fields that
 * bindViews fills. After construction, each setter changes a single child and does nothing if that
 * field is null.
 */
package com.soltetec.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.soltetec.widget.R;

/**
 * 设置item项
 */

public class SettingItemLayout extends LinearLayout {
    /**
     * Filled by bindViews from the inflated layout; the public setters check them for null before
     * using them.
     */
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView leftText;
    public TextView rightText;

    /**
     * Shown or hidden by applyStyledAttributes using GONE, so a hidden divider takes up no space
     * in the row.
     */
    public View headerDivider;
    public View footerDivider;

    /**
     * Chains to the three-argument constructor, which does all inflating, binding and styling.
     */
    public SettingItemLayout(Context context) {
        this(context, null);
    }

    public SettingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as root and attachToRoot true, the layout's contents become children of
        // this view and the returned view is this view, so bindViews searches within it.
        View view = LayoutInflater.from(context).inflate(R.layout.setting_item_layout, this, true);
        bindViews(view);
        applyStyledAttributes(context, attrs);
    }

    /**
     * Uses the system display metrics rather than this view's resources, so the result follows the
     * device density; for example, 16dp at density 2.0 gives 32px.
     */
    public float dpToPx(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public final void bindViews(View view){
        headerDivider = view.findViewById(R.id.v_header_divider);
        leftIcon = view.findViewById(R.id.iv_left_icon);
        rightIcon = view.findViewById(R.id.iv_right_icon);
        leftText = view.findViewById(R.id.tv_left_text);
        rightText = view.findViewById(R.id.tv_right_text);
        footerDivider = view.findViewById(R.id.v_footer_divider);
    }

    /**
     * Defaults apply when attrs is null or an attribute is absent: left text 16dp, right text
     * 14dp, both texts empty, both dividers shown, and icon sizes and margins zero, where a zero
     * size keeps the layout's own icon size.
     */
    public final void applyStyledAttributes(Context context, AttributeSet attrs) {
        Drawable leftIconDrawable = null;
        CharSequence leftText = "";
        ColorStateList leftTextColor = null;
        float leftTextSize = dpToPx(16f);

        Drawable rightIconDrawable = null;
        CharSequence rightText = "";
        ColorStateList rightTextColor = null;
        float rightTextSize = dpToPx(14f);
        float rightIconSize = 0;
        float rightIconWidth = 0;
        float rightIconHeight = 0;
        float rightIconLeftMargin = 0;
        float rightIconRightMargin = 0;

        //divider
        boolean showHeaderDivider = true;
        boolean showFooterDivider = true;

        //left icon
        float leftIconLeftMargin = 0;
        float leftIconRightMargin = 0;
        float leftIconSize = 0;
        float leftIconWidth = 0;
        float leftIconHeight = 0;

        TypedArray typedArray = null;
        // Only XML-inflated instances carry attrs, so instances created in code skip straight to
        // applying the defaults.
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
            // Looping over getIndexCount visits only the attributes actually set, so each branch
            // runs only for a present attribute and absent ones keep their defaults.
            int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.SettingItemLayout_left_icon){
                    leftIconDrawable = typedArray.getDrawable(index);
                } else if (index == R.styleable.SettingItemLayout_left_text){
                    leftText = typedArray.getText(index);
                } else if (index == R.styleable.SettingItemLayout_left_text_color){
                    leftTextColor = typedArray.getColorStateList(index);
                } else if (index == R.styleable.SettingItemLayout_left_text_size){
                    // getDimension returns pixels already scaled from the XML unit, which is why
                    // setTextSize below uses COMPLEX_UNIT_PX.
                    leftTextSize = typedArray.getDimension(index, leftTextSize);
                } else if (index == R.styleable.SettingItemLayout_right_icon){
                    rightIconDrawable = typedArray.getDrawable(index);
                } else if (index == R.styleable.SettingItemLayout_right_text){
                    rightText = typedArray.getText(index);
                } else if (index == R.styleable.SettingItemLayout_right_text_color){
                    rightTextColor = typedArray.getColorStateList(index);
                } else if (index == R.styleable.SettingItemLayout_right_text_size){
                    rightTextSize = typedArray.getDimension(index, rightTextSize);
                } else if (index == R.styleable.SettingItemLayout_right_icon){
                    rightIconDrawable = typedArray.getDrawable(index);
                } else if (index == R.styleable.SettingItemLayout_show_top_divider){
                    showHeaderDivider = typedArray.getBoolean(index, true);
                } else if (index == R.styleable.SettingItemLayout_show_bottom_divider){
                    showFooterDivider = typedArray.getBoolean(index, false);
                } else if (index == R.styleable.SettingItemLayout_divider_padding_left){
                    typedArray.getDimension(index, 0f);
                } else if (index == R.styleable.SettingItemLayout_divider_padding_right){
                    typedArray.getDimension(index, 0f);
                } else if (index == R.styleable.SettingItemLayout_left_icon_left_margin){
                    leftIconLeftMargin = typedArray.getDimension(index, leftIconLeftMargin);
                } else if (index == R.styleable.SettingItemLayout_left_icon_right_margin){
                    leftIconRightMargin = typedArray.getDimension(index, leftIconRightMargin);
                } else if (index == R.styleable.SettingItemLayout_left_icon_size){
                    leftIconSize = typedArray.getDimension(index, leftIconSize);
                } else if (index == R.styleable.SettingItemLayout_left_icon_width){
                    leftIconWidth = typedArray.getDimension(index, leftIconWidth);
                } else if (index == R.styleable.SettingItemLayout_left_icon_height){
                    leftIconHeight = typedArray.getDimension(index, leftIconHeight);
                } else if (index == R.styleable.SettingItemLayout_right_icon_left_margin){
                    rightIconLeftMargin = typedArray.getDimension(index, rightIconLeftMargin);
                } else if (index == R.styleable.SettingItemLayout_right_icon_right_margin){
                    rightIconRightMargin = typedArray.getDimension(index, rightIconRightMargin);
                } else if (index == R.styleable.SettingItemLayout_right_icon_size){
                    rightIconSize = typedArray.getDimension(index, rightIconSize);
                } else if (index == R.styleable.SettingItemLayout_right_icon_width){
                    rightIconWidth = typedArray.getDimension(index, rightIconWidth);
                } else if (index == R.styleable.SettingItemLayout_right_icon_height){
                    rightIconHeight = typedArray.getDimension(index, rightIconHeight);
                }
            }
            // Returns the array to the framework for reuse, so it must come after the last read
            // from typedArray.
            typedArray.recycle();
        }

        //左边部分
        this.leftText.setText(leftText.toString());
        this.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        if (leftTextColor == null) {
            // Without a color attribute, the text falls back to the comment_black color resource
            // as a single-color state list.
            this.leftText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.comment_black)));
        } else {
            this.leftText.setTextColor(leftTextColor);
        }
        // The icon is made visible only when a drawable is given; otherwise the visibility from
        // the inflated layout stands.
        if (leftIconDrawable != null) {
            this.leftIcon.setVisibility(VISIBLE);
            this.leftIcon.setImageDrawable(leftIconDrawable);
        }

        //右边部分
        this.rightText.setText(rightText);
        this.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        if (rightTextColor == null) {
            this.rightText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.comment_black)));
        } else {
            this.rightText.setTextColor(rightTextColor);
        }
        if (rightIconDrawable != null) {
            this.rightIcon.setVisibility(VISIBLE);
            this.rightIcon.setImageDrawable(rightIconDrawable);
        }

        //divider
        headerDivider.setVisibility(showHeaderDivider ? VISIBLE : GONE);
        footerDivider.setVisibility(showFooterDivider ? VISIBLE : GONE);

        //左边图标的边距大小
        RelativeLayout.LayoutParams leftIconLayoutParams = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
        leftIconLayoutParams.leftMargin = (int) leftIconLeftMargin;
        leftIconLayoutParams.rightMargin = (int) leftIconRightMargin;
        // Width and height apply together only if both are non-zero; otherwise a non-zero size
        // makes a square. For example, size 24px with width 30px and height 0 gives 24x24. If
        // neither case holds, the layout's own dimensions stay. The int cast truncates fractional
        // pixels.
        if (leftIconWidth != 0 && leftIconHeight != 0){
            leftIconLayoutParams.width = (int) leftIconWidth;
            leftIconLayoutParams.height = (int) leftIconHeight;
        } else if (leftIconSize != 0) {
            leftIconLayoutParams.width = leftIconLayoutParams.height = (int) leftIconSize;
        }
        // Setting the params back requests a new layout pass so the changed margins and size take
        // effect.
        leftIcon.setLayoutParams(leftIconLayoutParams);

        //右边图标的边距大小
        RelativeLayout.LayoutParams rightIconLayoutParams = (RelativeLayout.LayoutParams) rightIcon.getLayoutParams();
        rightIconLayoutParams.leftMargin = (int) rightIconLeftMargin;
        rightIconLayoutParams.rightMargin = (int) rightIconRightMargin;
        // Uses the same precedence as the left icon: explicit width plus height first, then size,
        // then the layout's values.
        if (rightIconWidth != 0 && rightIconHeight != 0){
            rightIconLayoutParams.width = (int) rightIconWidth;
            rightIconLayoutParams.height = (int) rightIconHeight;
        } else if (rightIconSize != 0){
            rightIconLayoutParams.width = rightIconLayoutParams.height = (int) rightIconSize;
        }
        rightIcon.setLayoutParams(rightIconLayoutParams);
    }

    /**
     * Always makes the icon visible, then replaces its drawable, whatever was set from XML.
     */
    public void setLeftIcon(Drawable iconDrawable){
        if (leftIcon != null){
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageDrawable(iconDrawable);
        }
    }

    /**
     * Takes a color resource id, not a color value; it is resolved through this view's resources
     * and replaces any color state list set from XML.
     */
    public void setLeftTextColor(@ColorRes int color) {
        if (leftText != null){
            leftText.setTextColor(getResources().getColor(color));
        }
    }

    public void setRightIcon(Drawable iconDrawable){
        if (rightIcon != null){
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageDrawable(iconDrawable);
        }
    }

    public void setLeftText(String text){
        if (leftText != null){
            leftText.setText(text);
        }
    }

    public void setRightText(String text){
        if (rightText != null){
            rightText.setText(text);
        }
    }

    /**
     * The listener goes on the right TextView only, so it makes that text clickable and taps on it
     * are handled there.
     */
    public void setRightTextClickListener(OnClickListener l) {
        if (rightText != null){
            rightText.setOnClickListener(l);
        }
    }

    /**
     * Returns the same TextView as the public rightText field.
     */
    public TextView getRightText() {
        return rightText;
    }

    public void setRightTextColor(@ColorRes int color) {
        if (rightText != null){
            rightText.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Uses the default intercept, so child views such as the right text still receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
