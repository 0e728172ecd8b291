// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery options; forResult starts the pick. Options the system picker cannot honour (camera
 * tile, grid span, preview, gif, ...) are kept but have no effect. A compress engine is applied to
 * the picked images before forResult(listener) reports them.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    final int chooseMode;
    PictureSelectorStyle selectorStyle;
    ImageEngine imageEngine;
    CompressFileEngine compressFileEngine;
    int language = -1;
    int maxSelectNum = 9;
    int minSelectNum = 0;
    int imageSpanCount = 4;
    int selectionMode = SelectModeConfig.MULTIPLE;
    boolean isDisplayCamera = true;
    boolean isPreviewImage = true;
    boolean isPreviewVideo = true;
    boolean isGif = false;
    boolean isMaxSelectEnabledMask = false;
    boolean isDirectReturnSingle = false;
    boolean isPreviewFullScreenMode = true;
    boolean isPreviewZoomEffect = false;
    boolean isOriginalControl = false;
    boolean isEmptyResultReturn = false;
    boolean isWithSelectVideoImage = false;
    boolean isPageStrategy = true;
    boolean isOpenClickSound = false;
    boolean isFastSlidingSelect = false;
    boolean isSelectZoomAnim = false;
    boolean isCameraAroundState = false;
    final List<LocalMedia> selectedData = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.selectorStyle = style;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** Compresses the picked images before they are returned (compressPath / isCompressed). */
    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        this.language = language;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    /** {@link SelectModeConfig#SINGLE} or {@link SelectModeConfig#MULTIPLE}. */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> list) {
        selectedData.clear();
        if (list != null) selectedData.addAll(list);
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        this.isDisplayCamera = isDisplayCamera;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        this.isPreviewImage = isPreviewImage;
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean isPreviewVideo) {
        this.isPreviewVideo = isPreviewVideo;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        this.isGif = isGif;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean isMaxSelectEnabledMask) {
        this.isMaxSelectEnabledMask = isMaxSelectEnabledMask;
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean isDirectReturnSingle) {
        this.isDirectReturnSingle = isDirectReturnSingle;
        return this;
    }

    public PictureSelectionModel isPreviewFullScreenMode(boolean isFullScreenModel) {
        this.isPreviewFullScreenMode = isFullScreenModel;
        return this;
    }

    public PictureSelectionModel isPreviewZoomEffect(boolean isPreviewZoomEffect) {
        this.isPreviewZoomEffect = isPreviewZoomEffect;
        return this;
    }

    public PictureSelectionModel isOriginalControl(boolean isOriginalControl) {
        this.isOriginalControl = isOriginalControl;
        return this;
    }

    public PictureSelectionModel isEmptyResultReturn(boolean isEmptyReturn) {
        this.isEmptyResultReturn = isEmptyReturn;
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean isWithVideoImage) {
        this.isWithSelectVideoImage = isWithVideoImage;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean isPageStrategy) {
        this.isPageStrategy = isPageStrategy;
        return this;
    }

    public PictureSelectionModel isOpenClickSound(boolean isOpenClickSound) {
        this.isOpenClickSound = isOpenClickSound;
        return this;
    }

    public PictureSelectionModel isFastSlidingSelect(boolean isFastSlidingSelect) {
        this.isFastSlidingSelect = isFastSlidingSelect;
        return this;
    }

    public PictureSelectionModel isSelectZoomAnim(boolean isSelectZoomAnim) {
        this.isSelectZoomAnim = isSelectZoomAnim;
        return this;
    }

    public PictureSelectionModel isCameraAroundState(boolean isCameraAroundState) {
        this.isCameraAroundState = isCameraAroundState;
        return this;
    }

    /** The system picker Intent for these options. */
    Intent buildPickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        switch (chooseMode) {
            case SelectMimeType.TYPE_IMAGE:
                intent.setType(SelectMimeType.SYSTEM_IMAGE);
                break;
            case SelectMimeType.TYPE_VIDEO:
                intent.setType(SelectMimeType.SYSTEM_VIDEO);
                break;
            case SelectMimeType.TYPE_AUDIO:
                intent.setType(SelectMimeType.SYSTEM_AUDIO);
                break;
            default:
                intent.setType(SelectMimeType.SYSTEM_ALL);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{SelectMimeType.SYSTEM_IMAGE, SelectMimeType.SYSTEM_VIDEO});
                break;
        }
        // The system picker takes no count limit, so maxSelectNum only switches multi-select on
        // here and minSelectNum is never checked; the library's own gallery stops the user at
        // maxSelectNum and refuses to finish below minSelectNum.
        if (selectionMode == SelectModeConfig.MULTIPLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    /**
     * Starts the picker; the result arrives in onActivityResult of the fragment (if created from
     * one) or activity, readable with PictureSelector.obtainSelectorList.
     */
    @SuppressWarnings("deprecation")
    public void forResult(int requestCode) {
        // This form never runs the compress engine, so items read back with obtainSelectorList
        // carry the raw picked Uri; the library compresses before returning in both forResult
        // forms.
        Intent intent = buildPickIntent();
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        Activity activity = selector.getActivity();
        // With neither a live fragment nor a live activity this stub starts nothing and returns
        // without a sign, while the library throws a NullPointerException when its activity is
        // null.
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Starts the picker and reports the picked items (or the cancel) to {@code call}. */
    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        Fragment fragment = selector.getFragment();
        FragmentManager fm = null;
        if (fragment != null && fragment.isAdded()) {
            fm = fragment.getChildFragmentManager();
        } else if (selector.getActivity() instanceof FragmentActivity) {
            fm = ((FragmentActivity) selector.getActivity()).getSupportFragmentManager();
        }
        // Without a FragmentManager the stub answers with onCancel, or with nothing when call is
        // null; the library instead throws when its activity or the listener is null.
        if (fm == null) {
            if (call != null) call.onCancel();
            return;
        }
        PictureResultFragment.start(fm, this, call);
    }
}
