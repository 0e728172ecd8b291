/*
 * Wraps the mine_item_icon_box layout, whose ConstraintLayout root and tvContent text view callers
 * reach through public fields. inflate loads the layout, optionally adds it to a parent, and hands
 * the new root to bind. bind checks that ivIcon, iv_new_version and tvContent exist below the
 * root, in that order, and builds the binding only when all three are found. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

/**
 * A view binding implementation for the mine_item_icon_box.xml layout file
 */
public final class MineItemIconBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * When built by bind, root and rootLayout are the same ConstraintLayout, since both come from
   * the one rootView.
   */
  public MineItemIconBoxBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNewVersion, @NonNull TextView tvContent) {
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemIconBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemIconBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_item_icon_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemIconBoxBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_version;
      AppCompatImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new MineItemIconBoxBinding((ConstraintLayout) rootView, rootLayout, ivIcon, ivNewVersion,
          tvContent);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
