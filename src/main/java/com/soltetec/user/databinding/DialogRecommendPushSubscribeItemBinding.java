/*
 * Binds the push and subscribe recommendation dialog layout to typed references: a close image,
 * two RecyclerViews, three AppCompatTextView labels and one TextView, all under a LinearLayout
 * root. Callers either inflate, which ends in bind, or pass an existing root to bind. bind checks
 * seven IDs in a fixed order. It builds the binding only if all of them resolve, and otherwise
 * throws with the first missing ID's resource name.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class DialogRecommendPushSubscribeItemBinding implements ViewBinding {
  /**
   * Root of the layout, the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerPush;

  @NonNull
  public final RecyclerView recyclerSubscribe;

  @NonNull
  public final AppCompatTextView textPushSetting;

  @NonNull
  public final AppCompatTextView textSubscribeSetting;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextView tvSubscribe;

  public DialogRecommendPushSubscribeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerPush,
      @NonNull RecyclerView recyclerSubscribe, @NonNull AppCompatTextView textPushSetting,
      @NonNull AppCompatTextView textSubscribeSetting, @NonNull AppCompatTextView textTitle,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerPush = recyclerPush;
    this.recyclerSubscribe = recyclerSubscribe;
    this.textPushSetting = textPushSetting;
    this.textSubscribeSetting = textSubscribeSetting;
    this.textTitle = textTitle;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendPushSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendPushSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so the returned root is the layout's own view and not
    // parent.
    View root = inflater.inflate(R.layout.dialog_recommend_push_subscribe_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendPushSubscribeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error path below reports exactly the lookup that
      // failed.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerPush;
      // The implicit cast to RecyclerView throws ClassCastException if the view with this ID is
      // another class, rather than taking the missing-view path.
      RecyclerView recyclerPush = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPush == null) {
        break missingId;
      }

      id = R.id.recyclerSubscribe;
      RecyclerView recyclerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubscribe == null) {
        break missingId;
      }

      id = R.id.textPushSetting;
      AppCompatTextView textPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (textPushSetting == null) {
        break missingId;
      }

      id = R.id.textSubscribeSetting;
      AppCompatTextView textSubscribeSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribeSetting == null) {
        break missingId;
      }

      // The ID resource is text_title, with an underscore, while the field is textTitle; the
      // layout XML must use the underscore form for this lookup to match.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException after all
      // lookups pass.
      return new DialogRecommendPushSubscribeItemBinding((LinearLayout) rootView, ivClose,
          recyclerPush, recyclerSubscribe, textPushSetting, textSubscribeSetting, textTitle,
          tvSubscribe);
    }
    // For example, if ivClose and both RecyclerViews are found but textPushSetting is absent, id
    // is R.id.textPushSetting here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so only that one ID is reported, even when several
    // are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
