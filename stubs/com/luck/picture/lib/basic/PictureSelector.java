// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Entry point: {@code PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())...}.
 * This stand-in picks through the system document picker.
 */
public final class PictureSelector {

    /** Intent extra holding the picked LocalMedia list. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(findActivity(context), null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Starts configuring a gallery of the given SelectMimeType. */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /** Puts a result list into an Intent the way obtainSelectorList reads it back. */
    public static Intent putIntentResult(ArrayList<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, data);
    }

    /**
     * The picked items from an onActivityResult Intent: the LocalMedia list if present, else one
     * item per Uri the system picker returned (path = the Uri string).
     */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (list != null) return list;
        String type = data.getType();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) result.add(fromUri(uri, type));
            }
        } else if (data.getData() != null) {
            result.add(fromUri(data.getData(), type));
        }
        return result;
    }

    private static LocalMedia fromUri(Uri uri, String type) {
        LocalMedia media = LocalMedia.generateLocalMedia(uri.toString(), type != null ? type : "image/jpeg");
        media.setRealPath(uri.toString());
        media.setId(uri.toString().hashCode());
        return media;
    }
}
