/*
 * Fragment that shows one image in a gesture-driven crop view and, when a CropImageEvent arrives
 * on the default EventBus, crops the image into its output URI and posts a CropImageReceiverEvent
 * with its page position and crop rectangle. newInstance stores the input URI, output URI and
 * position as arguments; onViewCreated registers for events, then reads those arguments,
 * configures the crop and overlay views, loads the image and lays a click-blocking view over the
 * frame, in that order. Every page with a live view is registered, so one CropImageEvent makes
 * each of them crop, and results are told apart by position. Lifecycle overrides also report to
 * two analytics SDKs.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.yalantis.ucrop.model.CropImageEvent;
import com.yalantis.ucrop.model.CropImageReceiverEvent;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import imageutil.DimenUtils;
import imageutil.HsIntroduceView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class UcropFragment extends Fragment {

    public static final Bitmap.CompressFormat defaultCompressFormat = Bitmap.CompressFormat.JPEG;

    public Uri inputUri;
    public Uri outputUri;
    /**
     * Page index read from the arguments and echoed in every CropImageReceiverEvent so the
     * receiver can match the result to its page.
     */
    public int itemPosition;
    public UCropView cropView;
    public GestureCropImageView gestureCropImageView;
    /**
     * Full-size view laid over the crop frame; while clickable it swallows touches so the image
     * underneath cannot be moved. The field outlives the view, so it is reused on view recreation.
     */
    public View clickBlocker;
    public FrameLayout frameLayout;
    public OverlayView overlayView;
    /**
     * Together with compressQuality (0 to 100, as Bitmap.compress takes it) this sets how
     * performCrop encodes the saved crop.
     */
    public Bitmap.CompressFormat compressFormat = defaultCompressFormat;
    public int compressQuality = 90;


    /**
     * The URIs and position go into the argument Bundle so they survive the fragment being
     * recreated; the keys must match those read in readArguments.
     */
    public static UcropFragment newInstance(Uri input, Uri output, int position) {
        UcropFragment ucropFragment = new UcropFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", input);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", output);
        bundle.putInt("position", position);
        ucropFragment.setArguments(bundle);
        return ucropFragment;
    }

    /**
     * Needs frameLayout, so it must run after initViews; adding the blocker last puts it on top of
     * everything else in the frame.
     */
    public void addClickBlocker() {
        if (clickBlocker == null) {
            clickBlocker = new View(getActivity());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            clickBlocker.setLayoutParams(params);
            clickBlocker.setClickable(true);
        }
        // the blocker survives view recreation, so detach it from the previous layout first
        if (clickBlocker.getParent() instanceof ViewGroup) {
            ((ViewGroup) clickBlocker.getParent()).removeView(clickBlocker);
        }
        frameLayout.addView(clickBlocker);
    }

    public void performCrop() {
        // Touches are blocked for the crop so the image cannot move while it is saved; neither
        // callback below clears this flag.
        this.clickBlocker.setClickable(true);
        final GestureCropImageView imageView = this.gestureCropImageView;
        imageView.cropAndSaveImage(this.compressFormat, this.compressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri outputUri, int x, int y, int width, int height) {
                // Receives the saved file's URI and the crop rectangle from the view; the aspect
                // ratio is read from the view at the moment the callback runs.
                EventBus.getDefault().post(new CropImageReceiverEvent(itemPosition, outputUri, gestureCropImageView.getTargetAspectRatio(), x, y, width, height));
            }

            @Override
            public void onCropFailed(@NonNull Throwable throwable) {

            }
        });
    }

    /**
     * Decides whether zoom is allowed: a null URI counts as scalable, path-style URIs are judged
     * by the image type taken from the path, others by their MIME type, and the answer is true
     * unless that type is listed as unscalable.
     */
    public final boolean canScaleUri(Uri uri) {
        boolean scalable = true;
        if (uri == null) {
            return true;
        }

        if (HsIntroduceView.isPathUri(uri.toString())) {
            scalable = !(HsIntroduceView.isPathTypeUnscalable(HsIntroduceView.getPathImageType(uri.toString())));
        } else {
            String imageType = HsIntroduceView.getMimeType(getActivity(), uri);
            if (imageType.endsWith("image/*")) {
                imageType = HsIntroduceView.toMimeType(DimenUtils.getImageFormat(getActivity(), uri));
            }
            scalable = !(HsIntroduceView.isMimeTypeUnscalable(imageType));
        }
        return scalable;
    }

    /**
     * Returns without binding anything when not attached to an activity; otherwise binds the
     * frame, crop and overlay views and sets up a free-form, draggable crop frame with no grid,
     * zoom up to 10 times and a 500 ms animation back inside the crop bounds.
     */
    public final void initViews(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        cropView = view.findViewById(R.id.ucrop);
        this.frameLayout = view.findViewById(R.id.ucrop_frame);
        ImageView logoView = (ImageView) view.findViewById(R.id.image_view_logo);
        logoView.setColorFilter(ContextCompat.getColor(activity, R.color.ucrop_color_default_logo), PorterDuff.Mode.SRC_ATOP);
        this.frameLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.ucrop_color_crop_background));
        gestureCropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        // The listener is attached before loadImage starts a load, so onLoadComplete can fade the
        // view in and set the blocker.
        gestureCropImageView.setTransformImageListener(transformImageListener);
        overlayView.setDimmedBorderColor(getResources().getColor(R.color.ucrop_color_default_crop_frame));
        overlayView.setDimmedStrokeWidth(1);
        gestureCropImageView.setMaxBitmapSize(0);
        gestureCropImageView.setMaxScaleMultiplier(10);
        gestureCropImageView.setImageToWrapCropBoundsAnimDuration(500);
        overlayView.setFreestyleCropEnabled(true);
        overlayView.setDragFrame(true);
        overlayView.setDimmedColor(getResources().getColor(R.color.ucrop_color_default_dimmed));
        overlayView.setCircleDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        overlayView.setCropFrameColor(getResources().getColor(R.color.ucrop_color_default_crop_frame));
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
        overlayView.setShowCropGrid(false);
        overlayView.setCropGridRowCount(2);
        overlayView.setCropGridColumnCount(2);
        overlayView.setCropGridColor(getResources().getColor(R.color.ucrop_color_default_crop_grid));
        overlayView.setCropGridStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width));
        gestureCropImageView.setTargetAspectRatio(0);
    }

    /**
     * Leaves the fields untouched when there are no arguments, so a fragment not built by
     * newInstance keeps null URIs and loadImage then does nothing.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            inputUri = getArguments().getParcelable("com.yalantis.ucrop.InputUri");
            outputUri = getArguments().getParcelable("com.yalantis.ucrop.OutputUri");
            itemPosition = getArguments().getInt("position");
        }
    }

    public void loadImage() {
        // Without both URIs there is nothing to load or save into.
        if (inputUri == null || outputUri == null) {
            return;
        }

        try {
            // Rotation is always off and zoom is on only for types canScaleUri accepts; both are
            // set before setImageUri starts the load.
            gestureCropImageView.setRotateEnabled(false);
            gestureCropImageView.setScaleEnabled(canScaleUri(inputUri));
            gestureCropImageView.setImageUri(inputUri, outputUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On load the crop view is faded to full opacity over 300 ms and the blocker is made clickable
     * only for unscalable images, so those stay fixed while scalable ones remain interactive; the
     * other callbacks ignore their events.
     */
    public TransformImageView.TransformImageListener transformImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            clickBlocker.setClickable(!canScaleUri(inputUri));
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onRotate(float currentAngle) {
        }
    };

    /**
     * Delivered on the main thread to every registered page, so each one crops its own image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cropImage(CropImageEvent event) {
        performCrop();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.yalantis.ucrop.UcropFragment", container);
        View view = inflater.inflate(R.layout.ucrop_fragment, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.yalantis.ucrop.UcropFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so a page whose view is gone no longer reacts
        // to crop events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The view is null when onStop comes before any view was bound; pending animations are
        // cancelled so none keep running while stopped.
        if (gestureCropImageView != null)
            gestureCropImageView.cancelAllAnimations();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here pairs with the unregister in onDestroyView. The calls after it depend
        // on one another in this order: the arguments supply the URIs, initViews binds the views,
        // loadImage needs both, and addClickBlocker needs frameLayout.
        EventBus.getDefault().register(this);
        readArguments();
        initViews(view);
        loadImage();
        addClickBlocker();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * This and the remaining lifecycle overrides only wrap the superclass call with the analytics
     * SDKs' begin, end and tracking hooks; the super call has to stay between them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.yalantis.ucrop.UcropFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.yalantis.ucrop.UcropFragment");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.yalantis.ucrop.UcropFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.yalantis.ucrop.UcropFragment");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
