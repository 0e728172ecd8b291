/*
 * Shows a list of image URLs as a full-screen, swipeable gallery. Callers pass the URLs, a start
 * index and a save flag as intent extras, and onCreate reads them into imageUrls and saveEnabled,
 * which the page indicator and the pager adapter then read. Each page loads its image with Glide
 * and gets tap and long-press handlers: taps close the popup or the screen. A long press, when
 * saving is enabled, opens a bottom popup whose save button requests storage permission before
 * saving the image. The savePopup field lets the tap handlers and the buttons find and dismiss the
 * open popup.
 */
package com.soltetec.jupiter.image;

import a4.GlideDefaults;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.utils.StatusBarUtil;
import com.soltetec.widget.utils.DrawableUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.support.numbers.ContextKt;
import app.support.numbers.ViewKt2;

import app.common2.PermissionHelper;

import com.bumptech.glide.request.RequestOptions;

import app.quote.util.ImageSaver;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

@NBSInstrumented
public class ImagePreviewActivity extends AppCompatActivity {

  public PhotoViewViewPager viewPager;
  public TextView pageIndicator;
  public ConstraintLayout anchorLayout;
  /**
   * Null when the intent has no urls extra. Readers either check for null or, as in
   * instantiateItem, run only when the adapter count is above zero.
   */
  public List<String> imageUrls;
  /**
   * Holds the most recent popup and stays set after dismissal, so callers test isShowing and not
   * just null.
   */
  public PopupWindow savePopup;
  /**
   * Set from the isSave extra in onCreate, defaulting to true, and unboxed on each long press.
   */
  public Boolean saveEnabled;

  /**
   * Starts the preview directly. The list is cast to Serializable for the extra, so a list type
   * that does not implement it throws ClassCastException here.
   */
  public static void launch(Context context, List<String> images, int initIdx, Boolean showSave) {
    Intent intent = new Intent(context, ImagePreviewActivity.class);
    intent.putExtra("urls", (Serializable) images);
    intent.putExtra("pos", initIdx);
    intent.putExtra("isSave", showSave);
    context.startActivity(intent);
  }

  /**
   * Builds the same intent as launch without starting it. The extra keys must match the ones read
   * in onCreate.
   */
  public static Intent createIntent(Context context, List<String> images, int initIdx, Boolean showSave) {
    Intent intent = new Intent(context, ImagePreviewActivity.class);
    intent.putExtra("urls", (Serializable) images);
    intent.putExtra("pos", initIdx);
    intent.putExtra("isSave", showSave);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_preview);
    StatusBarUtil.addStatusBarMarginDefault(this, null);

    // imageUrls must be set before updateIndicator and before the adapter is built, since both
    // size themselves from it.
    Serializable urlsObj = getIntent().getSerializableExtra("urls");
    if (urlsObj != null) {
      imageUrls = (List<String>) urlsObj;
    }
    saveEnabled = getIntent().getBooleanExtra("isSave", true);
    int initIdx = getIntent().getIntExtra("pos", 0);

    anchorLayout = findViewById(R.id.layout_root);
    pageIndicator = findViewById(R.id.tv_page);
    // Shows the start index before the pager exists; later updates come from the page-change
    // listener.
    updateIndicator(initIdx);
    pageIndicator.setBackground(DrawableUtils.createRoundRect(ContextKt.getColorCompat(this, R.color.half_trans), 4));

    viewPager = findViewById(R.id.view_pager);
    viewPager.setAdapter(new ImagePreviewAdapter());
    viewPager.setCurrentItem(initIdx);
    // Swiping is turned off for zero or one image, which matches the hidden indicator.
    viewPager.setSwipeEnable(imageUrls != null && imageUrls.size() > 1);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override
      public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        updateIndicator(position);
        NBSActionInstrumentation.onPageSelectedExit();
      }

      @Override
      public void onPageScrollStateChanged(int state) {}
    });

    // The close button only finishes the activity; it does not dismiss an open popup first.
    findViewById(R.id.btn_close).setOnClickListener(this::onBackClick);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @SensorsDataInstrumented
  private void onBackClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v);
    finish();
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Keeps one view per position in itemViews, starting as nulls. A page removed by destroyItem is
   * then re-added from this cache instead of being inflated again.
   */
  public class ImagePreviewAdapter extends PagerAdapter {

    public List<View> itemViews = new ArrayList<>();

    public ImagePreviewAdapter() {
      for (int i = 0; imageUrls != null && i < imageUrls.size(); i++) {
        itemViews.add(null);
      }
    }

    @Override
    public int getCount() {
      return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // instantiateItem returns the page view itself as the key object, so an identity comparison
      // is enough.
      return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      // Only detaches the view; its entry in itemViews keeps it for the next instantiateItem at
      // this position.
      container.removeView((View) object);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      View view = itemViews.get(position);
      if (view == null) {
        view = LayoutInflater.from(ImagePreviewActivity.this).inflate(R.layout.item_image_preview, container, false);
        itemViews.set(position, view);
      }
      // Listeners and the image load are applied on every instantiation, including for cached
      // views, so a re-added page loads its image again.
      container.addView(view);
      PhotoView photo = view.findViewById(R.id.photo_view);
      attachPhotoListeners(photo);
      String imageUrl = imageUrls.get(position);
      photo.setOnLongClickListener(v -> onImageLongClick(imageUrl, v));
      loadImage(ImagePreviewActivity.this, imageUrls.get(position), photo);
      return view;
    }

    private boolean onImageLongClick(String imageUrl, View v) {
      if (saveEnabled) {
        showSavePopup(imageUrl, ImagePreviewActivity.this);
      }
      // Returning false leaves the long click unconsumed.
      return false;
    }

    public void loadImage(@NonNull Context context, @NonNull String imageUrl, @NonNull ImageView thumbImageView) {
      // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the image is decoded
      // at full resolution instead of the view size. RGB_565 uses 2 bytes per pixel instead of 4
      // for ARGB_8888. The same placeholder is shown while loading and on failure.
      RequestOptions options = new RequestOptions().diskCacheStrategy(
          GlideDefaults.DISK_CACHE_STRATEGY).override(Integer.MIN_VALUE, Integer.MIN_VALUE).format(
          DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.layer_placeholder_image).error(R.drawable.layer_placeholder_image);
      // setDefaultRequestOptions applies these options to the RequestManager obtained for this
      // context, not only to this one load.
      Glide.with(context).setDefaultRequestOptions(options).load(imageUrl).into(thumbImageView);
    }
  }

  /**
   * A view tap always ends the activity. A tap on or outside the photo first dismisses an open
   * popup, and finishes only when no popup is showing.
   */
  public final void attachPhotoListeners(PhotoView photo) {
    photo.setOnViewTapListener((view, v, v1) -> {
      onViewTap(view, v, v1);
    });
    photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
      @Override
      public void onPhotoTap(View view, float x, float y) {
        closeOrDismiss();
      }

      @Override
      public void onOutsidePhotoTap() {
        closeOrDismiss();
      }
    });
  }

  private void onViewTap(View view, float v, float v1) {
    if (savePopup != null && savePopup.isShowing()) {
      savePopup.dismiss();
    }
    finish();
  }

  public final void updateIndicator(int position) {
    // With fewer than two images, or none, the indicator is hidden instead of showing 1/1.
    if (imageUrls != null && imageUrls.size() > 1) {
      int count = imageUrls.size();
      // Positions are 0-based: with count 5, position 2 gives the text "3/5".
      int idx = position >= 0 ? position : 0;
      // A negative position shows as 1, and the modulo keeps larger values within 1..count; for
      // count 5, position 7 shows 3/5.
      pageIndicator.setText((idx % count) + 1 + "/" + count);
      ViewKt2.setVisible(pageIndicator);
    } else {
      ViewKt2.setGone(pageIndicator);
    }
  }

  /**
   * 显示保存按钮的弹窗
   */
  public final void showSavePopup(String url, FragmentActivity activity) {
    // Returns early when the activity is gone or a popup is already showing, so repeated long
    // presses do not stack popups.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    if (savePopup != null && savePopup.isShowing()) {
      return;
    }

    View contentView = LayoutInflater.from(this).inflate(R.layout.popup_image_action, null);
    TextView saveButton = contentView.findViewById(R.id.tv_save);
    TextView cancelButton = contentView.findViewById(R.id.tv_cancel);
    // Full width and content height, shown at the bottom of the window that holds anchorLayout.
    savePopup = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    savePopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
    // With outside touches disabled, tapping elsewhere does not close the popup; the tap handlers
    // and buttons call dismiss instead.
    savePopup.setOutsideTouchable(false);
    savePopup.setAnimationStyle(R.style.Animation_PopupWindow_AppearWithoutAnim);
    savePopup.showAtLocation(anchorLayout, Gravity.BOTTOM, 0, 0);
    WindowManager.LayoutParams p = getWindow().getAttributes();
    // Dims the activity window to half opacity while the popup shows. The dismiss listener sets
    // the same params object back to 1.0, so any call to dismiss restores the window.
    p.alpha = 0.5f;
    getWindow().setAttributes(p);
    savePopup.setOnDismissListener(() -> restoreWindowAlpha(p));

    cancelButton.setOnClickListener(this::onPopupCancelClick);
    saveButton.setOnClickListener(v -> onSaveClick(activity, url, v));
  }

  private void restoreWindowAlpha(WindowManager.LayoutParams wlp) {
    wlp.alpha = 1.0f;
    getWindow().setAttributes(wlp);
  }

  @SensorsDataInstrumented
  private void onPopupCancelClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v);
    // Dismissing runs the listener registered in showSavePopup, which restores the window alpha.
    savePopup.dismiss();
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onSaveClick(FragmentActivity activity, String url, View v) {
    NBSActionInstrumentation.onClickEventEnter(v);
    // The save runs inside the permission callback, which returns null to satisfy a function type
    // with a return value. The popup is dismissed right away, without waiting for the permission
    // result.
    PermissionHelper.INSTANCE.requestStoragePermissions(activity, () -> {
      ImageSaver.saveImage(activity, url);
      return null;
    });
    savePopup.dismiss();
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public final void closeOrDismiss() {
    if (savePopup != null && savePopup.isShowing()) {
      savePopup.dismiss();
    } else {
      finish();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Every touch is reported to the instrumentation first, and the result of super decides
    // whether the touch was handled.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // The lifecycle overrides bracket each super call with begin and end instrumentation calls.
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
