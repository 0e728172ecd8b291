/*
 * Inflates or wraps the title-bar layout and exposes its root RelativeLayout plus four image
 * views. The inflate overloads create the view tree and hand it to bind, and bind can also be
 * called on a view inflated elsewhere. bind requires three child ids to be present and throws
 * otherwise, then passes the found views to the constructor. The constructor looks up the two
 * remaining image fields by id on the root itself.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class IndividualDragonTitleBarBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout titleBarRoot;

  @NonNull
  public final ImageView rivBottom;

  @NonNull
  public final ImageView rivTop;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  public IndividualDragonTitleBarBinding(@NonNull RelativeLayout titleBarRoot,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rootView, @NonNull MediumBoldTextView titleText) {
    this.titleBarRoot = titleBarRoot;
    // rivBottom and rivTop come from a plain findViewById on the root here, not from the checked
    // lookups in bind.
    this.rivBottom = titleBarRoot.findViewById(R.id.riv_bottom);
    this.rivTop = titleBarRoot.findViewById(R.id.riv_top);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return titleBarRoot;
  }

  @NonNull
  public static IndividualDragonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualDragonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching. The view is added afterwards only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.individual_dragon_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualDragonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, a layout without imgBack fails there before right_image is checked.
    missingId: {
      id = R.id.imgBack;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when imgBack and right_image both exist.
      RelativeLayout titleBarRoot = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new IndividualDragonTitleBarBinding((RelativeLayout) rootView, leftImage, rightImage,
          titleBarRoot, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
