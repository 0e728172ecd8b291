/*
 * Binds the permission_setting_dialog layout, whose root is a LinearLayoutCompat. inflate builds
 * the tree and bind looks up four LinearLayoutCompat panels and two AppCompatTextViews by id,
 * stopping at the first that is absent. The constructor stores the root and all six children in
 * public fields whose names match their ids. When a lookup fails, bind throws a
 * NullPointerException whose message carries that id's resource name, so no partial binding is
 * ever returned.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.uiframework.R;

public final class PermissionSettingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCameraPanel;

  @NonNull
  public final LinearLayoutCompat llDeviceInfoPanel;

  @NonNull
  public final LinearLayoutCompat llStoragePanel;

  @NonNull
  public final LinearLayoutCompat llVoicePanel;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSetting;

  /**
   * Each argument goes to the field of the same name. bind passes the arguments in the same order
   * it looks the views up.
   */
  public PermissionSettingDialogBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params, but the inflater does not attach it.
    // addView does that when asked, so attachToParent set to true with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.permission_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSettingDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookup order is llCameraPanel, llDeviceInfoPanel, llStoragePanel, llVoicePanel, tvCancel,
    // tvSetting. A break leaves id at the failed one. For example, if llStoragePanel and tvSetting
    // are both missing, the exception names llStoragePanel, because the block exits before
    // tvSetting is tried.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PermissionSettingDialogBinding((LinearLayoutCompat) rootView, llCameraPanel,
          llDeviceInfoPanel, llStoragePanel, llVoicePanel, tvCancel, tvSetting);
    }
    // Only reached after a break, so id is the child whose lookup returned null; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
