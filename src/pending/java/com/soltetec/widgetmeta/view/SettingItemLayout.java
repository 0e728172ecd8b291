/*
 * A settings row that inflates its own layout into itself, then applies custom XML attributes:
 * left and right texts, their sizes and colors, two optional icons with margins and sizes, and top
 * and bottom dividers. The constructor calls bindViews before parseAttributes, because
 * parseAttributes writes straight into the child views that bindViews looks up. After
 * construction, callers can change icons, texts, colors and the right-text click listener through
 * the setters, or reach the public child fields directly.
 */
package com.soltetec.widgetmeta.view;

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

import com.soltetec.meta.R;

/**
 * 设置页面选项item控件
 */
public class SettingItemLayout extends LinearLayout {

    /**
     * Top divider, shown or hidden by show_top_divider.
     */
    public View headerDivider;

    /**
     * Bottom divider, shown or hidden by show_bottom_divider.
     */
    public View footerDivider;

    //左侧图标
    public ImageView leftIcon;

    //右侧图标
    public ImageView rightIcon;

    //左侧文字
    public TextView leftText;

    //右侧文字
    public TextView rightText;

    /**
     * For creation from code: with null attributes, parseAttributes skips the attribute loop and
     * applies only its defaults.
     */
    public SettingItemLayout(Context context) {
        this(context, null);
    }

    public SettingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the layout's views become children of this LinearLayout,
        // and the returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.setting_item_layout, this, true);
        bindViews(view);
        parseAttributes(context, attrs);
    }

    /**
     * findViewById returns null when an id is absent from the layout, which is why the setters
     * below check each field for null.
     */
    public final void bindViews(View view) {
        //头部分割线
        headerDivider = view.findViewById(R.id.v_header_divider);
        //左侧图标
        leftIcon = view.findViewById(R.id.iv_left_icon);
        //右侧图标
        rightIcon = view.findViewById(R.id.iv_right_icon);
        //左侧文案
        leftText = view.findViewById(R.id.tv_left_text);
        //右侧文案
        rightText = view.findViewById(R.id.tv_right_text);
        //尾部分割线
        footerDivider = view.findViewById(R.id.v_footer_divider);
    }

    /**
     * Locals start at their defaults, the loop overwrites only attributes that were set, and
     * everything is then pushed to the child views in one pass.
     */
    public final void parseAttributes(Context context, AttributeSet attrs){
        Drawable leftIconDrawable = null, rightIconDrawable = null;
        CharSequence leftTextStr = "", rightTextStr = "";
        ColorStateList leftTextColor = null, rightTextColor = null;
        float leftIconWidth = 0, leftIconHeight = 0;
        float rightIconWidth = 0, rightIconHeight = 0;
        boolean showTopDivider = true, showBottomDivider = true;
        // Default text sizes are converted to pixels, e.g. at density 2.0, 16dp gives 32px and
        // 14dp gives 28px.
        float leftTextSize = dpToPx(16), rightTextSize = dpToPx(14);
        float leftIconSize = 0, rightIconSize = 0;
        float leftIconLeftMargin = 0, leftIconRightMargin = 0;
        float rightIconLeftMargin = 0, rightIconRightMargin = 0;

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
            // getIndexCount counts only attributes actually present in the XML, so unset
            // attributes keep the defaults above.
            int count = array.getIndexCount();

            for (int i = 0; i < count; i += 1) {
                int attr = array.getIndex(i);
                if (attr == R.styleable.SettingItemLayout_left_icon) {
                    leftIconDrawable = array.getDrawable(attr);
                } else if (attr == R.styleable.SettingItemLayout_left_text) {
                    leftTextStr = array.getText(attr);
                } else if (attr == R.styleable.SettingItemLayout_left_text_color) {
                    leftTextColor = array.getColorStateList(attr);
                } else if (attr == R.styleable.SettingItemLayout_left_text_size) {
                    // getDimension resolves dp or sp values to pixels and falls back to the
                    // current default if the value cannot be read.
                    leftTextSize = array.getDimension(attr, leftTextSize);
                } else if (attr == R.styleable.SettingItemLayout_right_icon) {
                    rightIconDrawable = array.getDrawable(attr);
                } else if (attr == R.styleable.SettingItemLayout_right_text) {
                    rightTextStr = array.getText(attr);
                } else if (attr == R.styleable.SettingItemLayout_right_text_color) {
                    rightTextColor = array.getColorStateList(attr);
                } else if (attr == R.styleable.SettingItemLayout_right_text_size) {
                    rightTextSize = array.getDimension(attr, rightTextSize);
                } else if (attr == R.styleable.SettingItemLayout_right_icon) {
                    rightIconDrawable = array.getDrawable(attr);
                } else if (attr == R.styleable.SettingItemLayout_show_top_divider) {
                    showTopDivider = array.getBoolean(attr, true);
                } else if (attr == R.styleable.SettingItemLayout_show_bottom_divider) {
                    showBottomDivider = array.getBoolean(attr, false);
                } else if (attr == R.styleable.SettingItemLayout_divider_padding_left) {
                    array.getDimension(attr, 0);
                } else if (attr == R.styleable.SettingItemLayout_divider_padding_right) {
                    array.getDimension(attr, 0);
                } else if (attr == R.styleable.SettingItemLayout_left_icon_left_margin) {
                    leftIconLeftMargin = array.getDimension(attr, leftIconLeftMargin);
                } else if (attr == R.styleable.SettingItemLayout_left_icon_right_margin) {
                    leftIconRightMargin = array.getDimension(attr, leftIconRightMargin);
                } else if (attr == R.styleable.SettingItemLayout_left_icon_size) {
                    leftIconSize = array.getDimension(attr, leftIconSize);
                } else if (attr == R.styleable.SettingItemLayout_left_icon_width) {
                    leftIconWidth = array.getDimension(attr, leftIconWidth);
                } else if (attr == R.styleable.SettingItemLayout_left_icon_height) {
                    leftIconHeight = array.getDimension(attr, leftIconHeight);
                } else if (attr == R.styleable.SettingItemLayout_right_icon_left_margin) {
                    rightIconLeftMargin = array.getDimension(attr, rightIconLeftMargin);
                } else if (attr == R.styleable.SettingItemLayout_right_icon_right_margin) {
                    rightIconRightMargin = array.getDimension(attr, rightIconRightMargin);
                } else if (attr == R.styleable.SettingItemLayout_right_icon_size) {
                    rightIconSize = array.getDimension(attr, rightIconSize);
                } else if (attr == R.styleable.SettingItemLayout_right_icon_width) {
                    rightIconWidth = array.getDimension(attr, rightIconWidth);
                } else if (attr == R.styleable.SettingItemLayout_right_icon_height) {
                    rightIconHeight = array.getDimension(attr, rightIconHeight);
                }
            }

            // Returns the TypedArray to the framework's pool; it must not be read after this.
            array.recycle();
        }

        leftText.setText(leftTextStr.toString());
        // COMPLEX_UNIT_PX is needed because the sizes are already in pixels; the plain
        // setTextSize(float) would treat them as sp and scale them a second time.
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        // Without a text color attribute, the text falls back to the comment_black color resource.
        if (leftTextColor == null) {
            leftText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.comment_black)));
        } else {
            leftText.setTextColor(leftTextColor);
        }
        // Visibility changes only when a drawable is given; otherwise the icon keeps the
        // visibility set in the inflated layout.
        if (leftIconDrawable != null) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageDrawable(leftIconDrawable);
        }

        rightText.setText(rightTextStr);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        if (rightTextColor == null) {
            rightText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.comment_black)));
        } else {
            rightText.setTextColor(rightTextColor);
        }
        if (rightIconDrawable != null) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageDrawable(rightIconDrawable);
        }

        headerDivider.setVisibility(showTopDivider ? VISIBLE : GONE);
        footerDivider.setVisibility(showBottomDivider ? VISIBLE : GONE);

        // The cast requires the icon's parent in setting_item_layout to be a RelativeLayout; any
        // other parent type throws ClassCastException here.
        RelativeLayout.LayoutParams lftP = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
        // Margins are truncated to int pixels, e.g. 12.6px becomes 12; unset margins reset to 0
        // and override any margin in the layout XML.
        lftP.leftMargin = (int) leftIconLeftMargin;
        lftP.rightMargin = (int) leftIconRightMargin;
        // An explicit width and height win only when both are non-zero; otherwise a non-zero size
        // makes the icon square. E.g. width 20, height 0 and size 24 gives 24x24. If none is set,
        // the layout's own dimensions stay.
        if (leftIconWidth != 0 && leftIconHeight != 0) {
            lftP.width = (int) leftIconWidth;
            lftP.height = (int) leftIconHeight;
        } else if (leftIconSize != 0) {
            lftP.width = lftP.height = (int) leftIconSize;
        }
        // Setting the params again makes the view request a new layout pass with the changed
        // margins and size.
        leftIcon.setLayoutParams(lftP);

        RelativeLayout.LayoutParams rightP = (RelativeLayout.LayoutParams) rightIcon.getLayoutParams();
        rightP.leftMargin = (int) rightIconLeftMargin;
        rightP.rightMargin = (int) rightIconRightMargin;
        if (rightIconWidth != 0 && rightIconHeight != 0) {
            rightP.width = (int) rightIconWidth;
            rightP.height = (int) rightIconHeight;
        } else if (rightIconSize != 0) {
            rightP.width = rightP.height = (int) rightIconSize;
        }
        rightIcon.setLayoutParams(rightP);
    }

    /**
     * Uses the system display metrics, not this view's context, so the result follows the device's
     * default density.
     */
    public float dpToPx(float dp) {
        Resources r = Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /** Public method in View **/

    public TextView getRightText() {
        // Exposes the right TextView so callers can style it beyond what the setters cover.
        return rightText;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Uses the default intercept, so child views such as the right text still receive touches.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Makes the icon visible even when the drawable is null, so a null argument leaves an empty
     * but visible ImageView.
     */
    public void setLeftIcon(Drawable leftIconDrawable) {
        if (leftIcon == null) {
            return;
        }
        leftIcon.setVisibility(VISIBLE);
        leftIcon.setImageDrawable(leftIconDrawable);
    }

    public void setRightIcon(Drawable rightIconDrawable) {
        if (rightIcon == null) {
            return;
        }
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setImageDrawable(rightIconDrawable);
    }

    public void setLeftText(String value) {
        if (leftText != null) {
            leftText.setText(value);
        }
    }

    public void setRightText(String value) {
        if (rightText != null) {
            rightText.setText(value);
        }
    }

    /**
     * colorRes is a color resource id resolved through this view's resources, not an ARGB value;
     * passing a raw color throws Resources.NotFoundException.
     */
    public void setLeftTextColor(@ColorRes int colorRes) {
        if (leftText == null) {
            return;
        }
        leftText.setTextColor(getResources().getColor(colorRes));
    }

    public void setRightTextColor(@ColorRes int colorRes) {
        if (rightText == null) {
            return;
        }
        rightText.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * Setting a click listener also makes the TextView clickable.
     */
    public void setRightTextClickListener(OnClickListener listener) {
        if (rightText == null) {
            return;
        }
        rightText.setOnClickListener(listener);
    }
}
