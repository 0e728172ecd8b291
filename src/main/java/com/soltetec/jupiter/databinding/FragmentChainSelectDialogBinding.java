/*
 * Gives typed access to the fragment_chain_select_dialog layout: a LinearLayout root with an icon
 * image and a RecyclerView. bind requires chainIconImage and then chainRecyclerView, and throws a
 * NullPointerException naming the first one absent. The constructor only stores what it receives.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class FragmentChainSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under id chainIconImage; the field name drops the chain prefix.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView chainRecyclerView;

  public FragmentChainSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull RecyclerView chainRecyclerView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.chainRecyclerView = chainRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChainSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChainSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than through the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_chain_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChainSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are missing, only chainIconImage is reported, because its check runs first.
      id = R.id.chainIconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.chainRecyclerView;
      RecyclerView chainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chainRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChainSelectDialogBinding((LinearLayout) rootView, iconImage,
          chainRecyclerView);
    }
    // Converts the failing id into its package:id/entry name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
