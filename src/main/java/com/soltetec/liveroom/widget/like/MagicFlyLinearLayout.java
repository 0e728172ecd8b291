/*
 * Draws "like" images flying over the children of a LinearLayout. triggerFly runs FlyRunnable on
 * the calling thread, which picks a random bitmap, asks TrajectoryFactory for a trajectory sized
 * to the measured view and animates its KeyFrames with a linear ValueAnimator over duration
 * milliseconds. Each fly's FlyUpdateListener stores the current frame in flyItems and requests a
 * redraw, dispatchDraw paints every stored frame after the children, and FlyItemRemover deletes
 * the frame when the animation ends or is cancelled. release cancels every fly and stops pending
 * runs.
 */
package com.soltetec.liveroom.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.newstar.liveroom.R;

import app.animation.trajectory.BitmapTrajectory;
import app.animation.trajectory.KeyFrame;
import app.animation.trajectory.TrajectoryFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @describe :扩展的点赞动效
 */
@NBSInstrumented
public class MagicFlyLinearLayout extends LinearLayout {

    /**
     * 飞行动画
     */
    public ValueAnimator animator;

    /**
     * Holds each started fly until its onAnimationEnd removes it, so release can cancel all flies,
     * not only the latest one in animator.
     */
    private final List<ValueAnimator> runningAnimators = new ArrayList<>();

    /**
     * Current KeyFrame of each running fly, keyed by the hash code of its FlyUpdateListener;
     * dispatchDraw draws every entry.
     */
    public SparseArray<KeyFrame> flyItems = new SparseArray<>();

    public FlyRunnable flyRunnable;

    /**
     * Weak reference to flyRunnable; the strong field above keeps the runnable reachable, so get()
     * returns it.
     */
    public WeakReference<FlyRunnable> flyRunnableRef;

    /**
     * Candidates for each fly; while the list is empty, FlyRunnable returns without starting
     * anything. Calling loadLikeBitmaps twice adds the six images again.
     */
    public List<Bitmap> bitmaps = new ArrayList<Bitmap>();

    public int animatorType;
    public int viewWidth;
    public int viewHeight;

    //执行动画的时长
    public int duration;

    //绘制图形
    public Paint paint;

    //矩形区域，绘制图片时作为基准区域
    public Rect srcRect, destRect;

    //图片资源
    public Bitmap bitmap;

    //绘制的随机数
    public Random random = new Random();


    public MagicFlyLinearLayout(Context context) {
        this(context, null);
    }

    public MagicFlyLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicFlyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * 初始化自定义属性
     *
     * @param context
     * @param attrs
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MagicFlyLinearLayout);
        animatorType = typedArray.getInt(R.styleable.MagicFlyLinearLayout_flyAnimatorType, 0);
        // When the attributes are absent, the type defaults to 0 and each fly lasts 4000 ms.
        duration = typedArray.getInt(R.styleable.MagicFlyLinearLayout_flyDuration, 4000);
        typedArray.recycle();

        srcRect = new Rect();
        destRect = new Rect();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for TrajectoryFactory; both stay 0 until the first measure, which triggerFly
        // checks.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn after super so the flies sit above the child views.
        super.dispatchDraw(canvas);
        for (int i = 0; i < flyItems.size(); i++) {
            KeyFrame item = flyItems.valueAt(i);
            if (item != null) {
                //图片源区域

                srcRect.left = 0;
                srcRect.top = 0;
                srcRect.right = item.bitmap.getWidth();
                srcRect.bottom = item.bitmap.getHeight();

                //绘制目标区域
                destRect.left = (int) item.point.x;
                destRect.top = (int) item.point.y;
                destRect.right = destRect.left + (int) (item.scale * item.bitmap.getWidth());
                destRect.bottom = destRect.top + (int) (item.scale * item.bitmap.getHeight());

                // The shared paint's alpha is set just before each fly's own bitmap is drawn.
                paint.setAlpha(item.alpha);
                canvas.drawBitmap(item.bitmap, srcRect, destRect, paint);
            }
        }
    }

    public void addBitmap(int id) {
        bitmaps.add(NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), id));
    }

    public void loadLikeBitmaps() {
        addBitmap(R.mipmap.ic_live_room_like01);
        addBitmap(R.mipmap.ic_live_room_like02);
        addBitmap(R.mipmap.ic_live_room_like03);
        addBitmap(R.mipmap.ic_live_room_like04);
        addBitmap(R.mipmap.ic_live_room_like05);
        addBitmap(R.mipmap.ic_live_room_like06);
    }

    public void release() {
        // Every running fly is cancelled. Cancelling triggers FlyItemRemover, which drops its frame.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
        // Iterates over a copy because cancel() on a started ValueAnimator also calls
        // onAnimationEnd, where FlyItemRemover removes it from runningAnimators.
        for (ValueAnimator running : new ArrayList<>(runningAnimators)) {
            running.cancel();
        }
        runningAnimators.clear();
        removeCallbacks(flyRunnable);
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void triggerFly() {
        if (flyRunnable == null) {
            flyRunnable = new FlyRunnable();
            flyRunnableRef = new WeakReference<>(flyRunnable);
        }

        // Skips only when both sizes are 0 or less, which is the case before any measure; a width
        // of 0 with a height of 500 still flies.
        if (viewHeight <= 0 && viewWidth <= 0) {
        }else if (flyRunnableRef.get() != null) {
            // Runs at once on the calling thread, not posted to the view's queue.
            flyRunnableRef.get().run();
        }
    }

    public class FlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The key is the listener's own hash code, the same one FlyItemRemover received, so
            // each fly overwrites only its own entry.
            flyItems.put(this.hashCode(), (KeyFrame) animation.getAnimatedValue());
            // postInvalidate schedules a redraw from any thread, and dispatchDraw then paints the
            // new frame.
            postInvalidate();
        }


    }

    public class FlyItemRemover extends AnimatorListenerAdapter {

        public int itemKey;

        public FlyItemRemover(int key) {
            itemKey = key;

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Both cancel and end drop the frame, so a stopped fly is gone from the next draw.
            flyItems.remove(itemKey);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            flyItems.remove(itemKey);
            runningAnimators.remove(animation);
        }
    }

    @NBSInstrumented
    public class FlyRunnable implements Runnable {

        public transient NBSRunnableInspect inspect = new NBSRunnableInspect();
        @Override
        public void run() {
            // The inspect pre and post calls wrap every exit path, including the early return on
            // an empty list.
            if (inspect != null) {
                inspect.preRunMethod();
            }
            if (bitmaps.size() == 0) {
                if (inspect != null) {
                    inspect.sufRunMethod();
                }
                return;
            }
            int randomIndex = 0;
            // A single bitmap needs no random pick, and a null random falls back to the first
            // image.
            if (bitmaps.size() != 1) {
                randomIndex = random == null ? 0 : random.nextInt(bitmaps.size());
            }

            BitmapTrajectory trajectory = TrajectoryFactory.create(animatorType, viewWidth, viewHeight, bitmaps.get(randomIndex));
            // animator is overwritten by each new fly, so it refers only to the latest one.
            animator = ValueAnimator.ofObject(trajectory, trajectory.endFrame(), trajectory.startFrame());
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            FlyUpdateListener updateListener = new FlyUpdateListener();
            animator.addUpdateListener(updateListener);

            FlyItemRemover animatorListenerAdapter = new FlyItemRemover(updateListener.hashCode());
            animator.addListener(animatorListenerAdapter);
            runningAnimators.add(animator);
            animator.start();
            if (inspect != null) {
                inspect.sufRunMethod();
            }
        }
    }
}
