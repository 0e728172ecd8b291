/*
 * Holds the views of the permission-setting dialog layout under a LinearLayoutCompat root: four
 * LinearLayoutCompat panels for camera, device info, storage and voice, plus cancel and setting
 * text views. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind looks up the six children one by one and stops at the first one that is absent,
 * throwing a NullPointerException that names its resource. The holder is built only when all six
 * views are present.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaPermissionSettingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Each panel field is set from the child with the matching R.id in bind, and is non-null once
   * construction succeeds.
   */
  @NonNull
  public final LinearLayoutCompat llCameraPanel;

  @NonNull
  public final LinearLayoutCompat llDeviceInfoPanel;

  @NonNull
  public final LinearLayoutCompat llStoragePanel;

  @NonNull
  public final LinearLayoutCompat llVoicePanel;

  /**
   * The cancel and setting actions are AppCompatTextView children, looked up by R.id.tvCancel and
   * R.id.tvSetting.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSetting;

  public MetaPermissionSettingDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCameraPanel, @NonNull LinearLayoutCompat llDeviceInfoPanel,
      @NonNull LinearLayoutCompat llStoragePanel, @NonNull LinearLayoutCompat llVoicePanel,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSetting) {
    this.rootView = rootView;
    this.llCameraPanel = llCameraPanel;
    this.llDeviceInfoPanel = llDeviceInfoPanel;
    this.llStoragePanel = llStoragePanel;
    this.llVoicePanel = llVoicePanel;
    this.tvCancel = tvCancel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_permission_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPermissionSettingDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after the block can still read
    // the id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in constructor-argument order: camera, device info, storage, voice, cancel,
      // setting. For example, with storage and cancel both absent, the sequence stops at storage
      // and the error names only that id.
      id = R.id.llCameraPanel;
      LinearLayoutCompat llCameraPanel = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPanel == null) {
        break missingId;
      }

      id = R.id.llDeviceInfoPanel;
      LinearLayoutCompat llDeviceInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfoPanel == null) {
        break missingId;
      }

      id = R.id.llStoragePanel;
      LinearLayoutCompat llStoragePanel = ViewBindings.findChildViewById(rootView, id);
      if (llStoragePanel == null) {
        break missingId;
      }

      id = R.id.llVoicePanel;
      LinearLayoutCompat llVoicePanel = ViewBindings.findChildViewById(rootView, id);
      if (llVoicePanel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six children are found, so a wrong
      // root type surfaces only when every child exists.
      return new MetaPermissionSettingDialogBinding((LinearLayoutCompat) rootView, llCameraPanel,
          llDeviceInfoPanel, llStoragePanel, llVoicePanel, tvCancel, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
