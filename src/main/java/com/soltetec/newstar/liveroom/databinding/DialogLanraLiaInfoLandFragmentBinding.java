/*
 * Builds the typed holder for dialog_big_live_info_land_fragment. inflate produces the tree and
 * passes it to bind, which walks the seven required IDs in a fixed sequence, stops at the first
 * one absent and throws a NullPointerException carrying its resource name. Otherwise bind returns
 * a binding whose fields all point into that one tree.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for dialog_big_live_info_land_fragment. It requires the same seven child IDs and view
 * types as DialogLanraLiaInfoFragmentBinding, so both bindings expose identical fields. A layout
 * change in one that drops an ID makes only that binding throw.
 */
public final class DialogLanraLiaInfoLandFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerLiveBrackets;

  @NonNull
  public final AppCompatImageView headerLiveText;

  @NonNull
  public final RecyclerView headerTeacherList;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MediumBoldTextView tvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * Takes the views as given without checks; only bind ensures each one was found, so direct
   * construction must pass non-null views itself.
   */
  public DialogLanraLiaInfoLandFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerLiveBrackets, @NonNull AppCompatImageView headerLiveText,
      @NonNull RecyclerView headerTeacherList, @NonNull CircleImageView ivAvatar,
      @NonNull MediumBoldTextView tvBtn, @NonNull TextView tvDes,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.headerLiveBrackets = headerLiveBrackets;
    this.headerLiveText = headerLiveText;
    this.headerTeacherList = headerTeacherList;
    this.ivAvatar = ivAvatar;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanraLiaInfoLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanraLiaInfoLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment set would return the parent, so attach is false here and addView
    // below attaches instead; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_big_live_info_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanraLiaInfoLandFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the first missing ID.
    int id;
    missingId: {
      // Each lookup first overwrites id, which makes id the failing ID at any break; e.g. with
      // every view present except ivAvatar, the first three lookups pass and the fourth breaks
      // with R.id.ivAvatar.
      id = R.id.headerLiveBrackets;
      AppCompatImageView headerLiveBrackets = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveBrackets == null) {
        break missingId;
      }

      id = R.id.headerLiveText;
      AppCompatImageView headerLiveText = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveText == null) {
        break missingId;
      }

      id = R.id.headerTeacherList;
      RecyclerView headerTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (headerTeacherList == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      MediumBoldTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // tvName is the last check; passing it means every lookup above has already succeeded.
      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than found, as findChildViewById searches only below it; a
      // non-ConstraintLayout root throws ClassCastException.
      return new DialogLanraLiaInfoLandFragmentBinding((ConstraintLayout) rootView,
          headerLiveBrackets, headerLiveText, headerTeacherList, ivAvatar, tvBtn, tvDes, tvName);
    }
    // getResourceName converts the numeric ID into its resource name, so the message names the
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
