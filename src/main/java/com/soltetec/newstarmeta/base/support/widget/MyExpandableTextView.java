/*
 * A vertical layout that shows text trimmed to maxCollapsedLines with a toggle label below it, and
 * animates its own height when the text or toggle is clicked. Attributes are read in the
 * constructor, and the two children are bound in onFinishInflate, so the view must be inflated
 * from XML before setText is used. setText flags a fresh measure; the next onMeasure of a visible
 * view decides whether the toggle is needed and records the collapsed and full heights. onClick
 * flips the state, animates between those heights and restores a line limit at the end.
 */
package com.soltetec.newstarmeta.base.support.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.meta.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public class MyExpandableTextView extends LinearLayout implements View.OnClickListener {

    /**
     * 最多显示行数
     */
    public int maxCollapsedLines;

    private static final int DEFAULT_MAX_LINES = 5;
    /**
     * 动画时长
     */
    public int animDuration;

    /**
     * 记录收起或展开状态
     */
    public SparseBooleanArray expandStates;
    /**
     * 侦听收起或展开状态改变的类
     */
    public ExpandStateChangeListener expandStateListener;
    /**
     * 是否折叠
     */
    public boolean collapsed = true;

    /**
     * 合上和展开图片
     */
    public Drawable collapseDrawable;
    public Drawable expandDrawable;
    /**
     * 合上和展开文字
     */
    public String collapseText;
    public String expandText;
    /**
     * 正文文字颜色
     */
    public int contentTextColor;
    /**
     * 收起或展开文字颜色
     */
    public int collapseExpandTextColor;
    /**
     * 正文文字大小
     */
    public float contentTextSize;
    /**
     * 收起或展开文字大小
     */
    public float collapseExpandTextSize;
    /**
     * Key under which onClick stores the new collapsed flag in expandStates; this class only reads
     * it and never assigns it.
     */
    public int position;
    /**
     * True from a click until the animation ends; while true, onInterceptTouchEvent takes every
     * touch from the children, so no further click can restart the animation midway.
     */
    public boolean animating;
    public boolean needsMeasure;// 记录是否需要测量--重要，当调用setText()之后应该需要重新测量绘制
    /**
     * Layout height measured in the collapsed state, used as the target when collapsing.
     */
    public int collapsedHeight;
    /**
     * Height of the whole text plus its compound padding, taken from measureTextHeight.
     */
    public int fullTextHeight;
    /**
     * Layout height minus content text height; it is subtracted from each animated layout height
     * to give the text's max height.
     */
    public int contentHeightOffset;

    /**
     * 收起或展开按钮的位置 默认居中
     */
    public int collapseExpandGravity;
    /**
     * 图片的位置 默认右
     */
    public int drawableGravity;
    public TextView contentText;
    public TextView toggleText;

    public MyExpandableTextView(Context context) {
        this(context, null);
    }

    public MyExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MyExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(attrs);

    }

    /**
     * 初始化view
     */
    public final void initViews() {
        // contentText and toggleText stay null until this runs. Paint sizes are set directly
        // because both sizes are already pixel dimensions.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_expand_collapse, this);
        contentText = ((TextView) findViewById(R.id.expandable_text));
        contentText.setOnClickListener(this);

        toggleText = ((TextView) findViewById(R.id.expand_collapse));
        updateToggleText();
        toggleText.setOnClickListener(this);

        contentText.setTextColor(contentTextColor);
        contentText.getPaint().setTextSize(contentTextSize);

        toggleText.setTextColor(collapseExpandTextColor);
        toggleText.getPaint().setTextSize(collapseExpandTextSize);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = collapseExpandGravity;
        toggleText.setLayoutParams(params);
    }

    /**
     * 获取设置的内容
     */
    public CharSequence getText() {
        if (contentText == null) {
            return "";
        }
        return contentText.getText();
    }

    /**
     * 初始化成员变量值
     *
     * @param attrs 用户自定义的属性值
     */
    @SuppressWarnings("ResourceType")
    public final void initAttributes(AttributeSet attrs) {

        expandStates = new SparseBooleanArray();

        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.MyExpandableTextView);

        // Defaults are 5 lines and 200 ms when the attributes are absent.
        maxCollapsedLines = typedArray.getInt(R.styleable.MyExpandableTextView_maxCollapsedLines, DEFAULT_MAX_LINES);

        animDuration = typedArray.getInt(R.styleable.MyExpandableTextView_animDuration, 200);


        expandDrawable = typedArray.getDrawable(R.styleable.MyExpandableTextView_expandDrawable);

        collapseDrawable = typedArray.getDrawable(R.styleable.MyExpandableTextView_collapseDrawable);

        collapseText = typedArray.getString(R.styleable.MyExpandableTextView_textCollapse);
        expandText = typedArray.getString(R.styleable.MyExpandableTextView_textExpand);

        // An attribute that is missing or set to an empty string falls back to the string
        // resource.
        if (TextUtils.isEmpty(collapseText)) {
            collapseText = getContext().getString(R.string.collapse);
        }
        if (TextUtils.isEmpty(expandText)) {
            expandText = getContext().getString(R.string.expand);
        }

        contentTextColor = typedArray.getColor(R.styleable.MyExpandableTextView_contentTextColor, ContextCompat.getColor(getContext(), R.color.ggt_dialog_content_item_value));
        contentTextSize = typedArray.getDimension(R.styleable.MyExpandableTextView_contentTextSize, spToPx(getContext(), 14f));
        ;

        collapseExpandTextColor = typedArray.getColor(R.styleable.MyExpandableTextView_collapseExpandTextColor, ContextCompat.getColor(getContext(), R.color.ggt_dialog_content_item_value));
        collapseExpandTextSize = typedArray.getDimension(R.styleable.MyExpandableTextView_collapseExpandTextSize, spToPx(getContext(), 14f));

        collapseExpandGravity = typedArray.getInt(R.styleable.MyExpandableTextView_collapseExpandGrarity, Gravity.CENTER);
        drawableGravity = typedArray.getInt(R.styleable.MyExpandableTextView_drawableGrarity, Gravity.RIGHT);

        // Recycled only after every value has been copied into fields.
        typedArray.recycle();

        setOrientation(VERTICAL);

        // 默认隐藏，设置内容后再显示
        setVisibility(View.GONE);
    }

    /**
     * The label names the action a click would take: the expand text while collapsed, the collapse
     * text while expanded.
     */
    public final void updateToggleText() {
        toggleText.setText(collapsed ? expandText : collapseText);
    }

    /**
     * sp转px
     */
    public final int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel: 14sp at scaledDensity 2.75
        // gives 38.5 + 0.5 = 39.
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * Both exit paths call the instrumentation exit and the tracking helper, pairing them with the
     * enter call at the top.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // 隐藏，不能搞事情，return
        if (toggleText.getVisibility() != View.VISIBLE) {
            // A hidden toggle means the text fits within maxCollapsedLines, so clicks do nothing.
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // 修改标志位
        collapsed = !collapsed;
        // 更新toggleTv状态
        updateToggleText();
        if (expandStates != null) {
            expandStates.put(position, collapsed);
        }

        animating = true;
        ValueAnimator valueAnimator;
        if (collapsed) {
            valueAnimator = new ValueAnimator();
            valueAnimator = ValueAnimator.ofInt(getHeight(), collapsedHeight);
        } else {
            valueAnimator = new ValueAnimator();
            // Expanding grows the layout by the hidden part of the text: a layout of 300, a text
            // view of 200 and full text of 500 give 300 + 500 - 200 = 600.
            valueAnimator = ValueAnimator.ofInt(getHeight(),
                    getHeight() + fullTextHeight - contentText.getHeight());
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // Each frame caps the text by pixel height and fixes the layout height, so text
                // appears or disappears gradually rather than a whole line at a time.
                contentText.setMaxHeight(value - contentHeightOffset);
                getLayoutParams().height = value;
                requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 结束动画
                animating = false;
                // The listener receives the expanded flag, the inverse of collapsed, before the
                // line limit is restored.
                if (expandStateListener != null) {
                    expandStateListener.onExpandStateChanged(contentText, !collapsed);
                }
                // The animation's pixel cap gives way to a line limit again: the collapsed count
                // with an ending ellipsis, or no limit when expanded.
                if (collapsed) {
                    contentText.setMaxLines(maxCollapsedLines);
                    contentText.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(animDuration);
        valueAnimator.start();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    // 生命周期的方法
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // 初始化views
        initViews();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return animating;
    }

    /**
     * 测量view大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The full measuring runs once per setText and only while visible; GONE is the state that
        // empty text sets.
        if (!needsMeasure || getVisibility() == View.GONE) { // or else we will get infinite loop
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 标识测量过，不需要再次进入测量
        needsMeasure = false;
        // 先隐藏view
        toggleText.setVisibility(View.GONE);
        // The limit is lifted first so that getLineCount reports every line of the text.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // 开始测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Short text returns with the toggle still GONE and unlimited lines, so clicks do nothing
        // and the recorded heights keep their old values.
        if (contentText.getLineCount() <= maxCollapsedLines) {
            // 如果内容len < maxCollapsedLines，不需要展开、合上功能
            return;
        }

        // 获取文本的全部高度
        fullTextHeight = measureTextHeight(contentText);
        // 如果是合上状态的话改变状态至合上状态
        // 此处已经是开始显示文本了，否则本身是GONE，不会调用到这里来
        if (collapsed) {
            // fullTextHeight was read just before this, while the layout still held every line.
            contentText.setMaxLines(maxCollapsedLines);
        }

        // 显示出toggle text view
        toggleText.setVisibility(View.VISIBLE);
        // 再次测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //测量内容文本高度与框的差值，用于动画中设置textview maxHeight确定gradual变化效果
        if (collapsed) { // only post when state is collapsed
            // Final sizes are only known after layout, so the offset is computed in a posted
            // runnable rather than from the measured sizes here.
            contentText.post(new Runnable() {
                public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInspect inspect = runnableInspect;
                    if (inspect != null) {
                        inspect.preRunMethod();
                    }
                    contentHeightOffset = getHeight() - contentText.getHeight();
                    NBSRunnableInspect endInspect = runnableInspect;
                    if (endInspect != null) {
                        endInspect.sufRunMethod();
                    }
                }
            });
            // Measured height after the second pass, with the text clipped and the toggle visible.
            collapsedHeight = getMeasuredHeight();
        }


    }

    /**
     * 测量文本高度
     *
     * @param textView 被测量的textview
     */
    public static int measureTextHeight(TextView textView) {
        // Needs a laid-out text; getLineTop at index lineCount is the bottom of the last line.
        // Example: 8 lines of 40px with padding 5 + 5 give 320 + 10 = 330.
        Layout layout = textView.getLayout();
        int lineTop = layout.getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return lineTop + padding;
    }


    /**
     * expandablelinearlayout只支持vertical
     */
    @Override
    public void setOrientation(int orientation) {
        // Only HORIZONTAL is rejected; initAttributes calls this with VERTICAL.
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * 设置正文内容
     */
    public void setText(CharSequence content) {
        // The line count and heights recorded for earlier text no longer apply; making the view
        // visible leads to that measure, and empty content hides the view instead.
        needsMeasure = true;
        contentText.setText(content);
        setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    /**
     * 侦听收起或展开状态改变的接口
     */
    public static interface ExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * 设置收起或展开状态改变的回调接口
     */
    public void setOnExpandStateChangeListener(ExpandStateChangeListener listener) {
        this.expandStateListener = listener;
    }
}
