/*
 * Shows a list of image URLs from the launching intent as swipeable, zoomable pages, starting at
 * the page given by "pos". For http(s) URLs a page first uses a bitmap from the in-memory LRU
 * cache. It then uses a file in the cache directory named by the URL's MD5 hex. Otherwise it
 * downloads on a new thread through Light, saves the file, caches the bitmap and sets it back on
 * the UI thread. Any other URL goes to Glide through GlideUrlFactory. A tap on the photo dismisses
 * the popup if one is showing, else closes the screen, as does the close button.
 */
package com.soltetec.basemeta.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.light.body.Light;
import com.soltetec.meta.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import glide.headers.GlideUrlFactory;

import com.soltetec.utils.StatusBarUtil;
import uk.co.senab.photoview.PhotoView;

public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Must be filled before the pager adapter is built, because the adapter's constructor and
     * getCount read its size.
     */
    public List<String> urls;
    public ViewPager viewPager;

    /**
     * dismissPopupOrFinish checks this first, so while it is showing, a tap closes it instead of
     * the screen.
     */
    public PopupWindow popupWindow;

    /**
     * The budget is in bytes, one-eighth of the heap limit; with a 256 MB limit that is 32 MB,
     * which holds four 1080x1920 ARGB_8888 bitmaps of 8,294,400 bytes each.
     */
    public LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        public int sizeOf(String key, Bitmap value) {
            // Sizes must be bytes to match the byte budget above; otherwise eviction would count
            // entries, not memory.
            return value.getByteCount();
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_img_preview);
        StatusBarUtil.addStatusBarMarginDefault(this, null);
        // The caller must supply the "urls" extra, because the adapter built below reads its size.
        urls = getIntent().getStringArrayListExtra("urls");

        int pos = getIntent().getIntExtra("pos", 0);

        FrameLayout flParent = findViewById(R.id.fl_content);
        viewPager = findViewById(R.id.vp);

        // The adapter is set before setCurrentItem so the requested page index refers to loaded
        // data.
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(pos);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class ImagePagerAdapter extends PagerAdapter {
        /**
         * Holds one inflated page per URL, created lazily; it is pre-filled with nulls so
         * set(position) works for any index from the start.
         */
        public List<View> itemViews;
        public ImagePagerAdapter() {
            itemViews = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                itemViews.add(null);
            }
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressLint("CheckResult")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = itemViews.get(position);
            if (view == null) {
                view = LayoutInflater.from(ImagePreviewActivity.this)
                        .inflate(R.layout.base_layout_pic, container, false);
                // The view is kept after destroyItem, so returning to a page reuses it instead of
                // inflating again.
                itemViews.set(position, view);
            }
            // destroyItem only detaches the view from the container, so a reused view has no
            // parent and can be added again here.
            container.addView(view);
            PhotoView photoView = view.findViewById(R.id.photoview);
            initPhotoView(photoView);
            String url = urls.get(position);
            // The name is the 32-character MD5 hex of the URL plus ".jpg", so the same URL always
            // maps to the same cache file.
            String fileName = ImagePreviewActivity.this.getCacheDir().getAbsolutePath() + "/" + md5Hex(url) + ".jpg";
            File file = new File(fileName);
            // The prefix test ignores case, so both "http" and "https" URLs take the
            // cache-and-download path.
            if (!TextUtils.isEmpty(url) && url.toLowerCase().startsWith("http")) {
                // A memory hit is shown at once, but the file branch below may still replace it
                // with a bitmap decoded from disk.
                if (bitmapCache != null && bitmapCache.get(urls.get(position)) != null && !bitmapCache.get(urls.get(position)).isRecycled())
                    photoView.setImageBitmap(bitmapCache.get(urls.get(position)));
                if (file.exists()) {
                    // The cached file is decoded on the UI thread during page creation.
                    Bitmap bitmap = Light.getInstance().compress(file);
                    photoView.setImageBitmap(bitmap);
                } else {
                    // The download runs on a plain new thread; its callbacks post back with
                    // runOnUiThread before touching the view.
                    new Thread(() -> loadImage(position, fileName, photoView)).start();
                }
            } else {
                Glide.with(ImagePreviewActivity.this)
                        .load(GlideUrlFactory.toGlideUrl(urls.get(position)))
                        .error(R.mipmap.base_bg_preview_error)
                        .into(photoView);
            }

            return view;
        }

        private void loadImage(int position, final String fileName, PhotoView photoView) {
            // onFinish writes the bytes to the cache file, so the next creation of this page takes
            // the file branch instead of downloading.
            Light.getInstance().compressFromHttp(urls.get(position), new com.light.core.listener.OnCompressFinishListener() {
                @Override
                public void onFinish(byte[] bytes) {
                    Light.getInstance().compress(bytes, fileName);
                    runOnUiThread(() -> setDecodedImage(bytes, photoView, position));
                }

                @Override
                public void onError(Throwable throwable) {
                    runOnUiThread(() -> showErrorPlaceholder(photoView));
                }

                private void setDecodedImage(byte[] bytes, PhotoView photoView, int position) {
                    // Null bytes show the same error image as a failed download.
                    if (bytes == null) {
                        photoView.setImageResource(R.mipmap.base_bg_preview_error);
                    } else {
                        Bitmap bitmap = Light.getInstance().compress(bytes);
                        // Stored under the URL, the same key checked in instantiateItem.
                        bitmapCache.put(urls.get(position), bitmap);
                        photoView.setImageBitmap(bitmap);
                    }
                }

                private void showErrorPlaceholder(PhotoView photoView) {
                    photoView.setImageResource(R.mipmap.base_bg_preview_error);
                }
            });
        }

        public final String md5Hex(String src) {
            if (TextUtils.isEmpty(src)) {
                return "";
            }
            try {
                MessageDigest md5 = MessageDigest.getInstance("md5");
                byte[] bs = md5.digest(src.getBytes());
                StringBuilder sb = new StringBuilder(40);
                for (byte x : bs) {
                    // Integer.toHexString drops leading zeros, so a byte with a zero high nibble
                    // gets a "0" prefix; for example 0x0a gives "a", padded to "0a", keeping two
                    // digits per byte and 32 per digest.
                    if ((x & 0xff) >> 4 == 0) {
                        sb.append("0").append(Integer.toHexString(x & 0xFF));
                    } else {
                        sb.append(Integer.toHexString(x & 0xFF));
                    }
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // Returns an empty name when the digest algorithm is unavailable, as it does for empty
            // input.
            return "";
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the page; itemViews still holds it for reuse.
            container.removeView((View) object);
        }
    }

    /**
     * With a popup showing, a first tap only dismisses it and a second tap closes the screen.
     */
    public final void dismissPopupOrFinish() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        finish();
    }

    public final void initPhotoView(PhotoView photoView) {
        // A view tap finishes at once, while photo taps inside or outside the image go through
        // dismissPopupOrFinish.
        photoView.setOnViewTapListener((view, x, y) -> onPhotoViewTap(view, x, y));
        photoView.setOnPhotoTapListener(new uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                ImagePreviewActivity.this.dismissPopupOrFinish();
            }

            @Override
            public void onOutsidePhotoTap() {
                ImagePreviewActivity.this.dismissPopupOrFinish();
            }
        });
    }

    private void onPhotoViewTap(View view, float v, float v1) {
        finish();
    }
}
