/*
 * Binds a splash web dialog layout to typed view references. inflate turns the layout resource
 * into a view tree and passes its root to bind, which looks up each required child by id in a
 * fixed order and builds one holder of final fields. bind stops at the first child it cannot find
 * and throws, naming that id's resource. Four extra fields (leftText, rightText, bottomContainer,
 * image) hold the same view objects as left, right, the bottom container and webImage.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivitySplashWebDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView right;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final ImageView webImage;

  public ActivitySplashWebDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout contentFrame,
      @NonNull TextView left, @NonNull View line2, @NonNull LinearLayout llBottomContainer,
      @NonNull TextView right, @NonNull LinearLayout root, @NonNull FrameLayout titleContainer,
      @NonNull MediumBoldTextView titleText, @NonNull ImageView webImage) {
    // rootView and root receive the same object, because bind passes its cast root view for both
    // parameters.
    this.rootView = rootView;
    this.left = left;
    this.line2 = line2;
    this.right = right;
    this.root = root;
    this.titleText = titleText;
    this.webImage = webImage;
    // These aliases copy references, not views, so a change made through leftText shows through
    // left as well, and the reverse.
    this.leftText = left;
    this.rightText = right;
    this.bottomContainer = llBottomContainer;
    this.image = webImage;
  }

  /* The names PrivacyDialogWebActivity uses for the same views. */
  @NonNull
  public final TextView leftText;
  @NonNull
  public final TextView rightText;
  @NonNull
  public final LinearLayout bottomContainer;
  @NonNull
  public final ImageView image;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout of the inflated tree, which is the same object as root.
    return rootView;
  }

  @NonNull
  public static ActivitySplashWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the call returns the layout root rather
    // than the parent. Attaching is then done by hand with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashWebDialogBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names exactly the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.left;
      // findChildViewById is generic, so a view of another type under this id fails with a
      // ClassCastException at this assignment, not with the missing-view error.
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scroll_view;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.web_image;
      ImageView webImage = ViewBindings.findChildViewById(rootView, id);
      if (webImage == null) {
        break missingId;
      }

      return new ActivitySplashWebDialogBinding(root, container, contentFrame,
          left, line2, llBottomContainer, right, root, titleContainer, titleText, webImage);
    }
    // Example: if line2 is absent, id still holds R.id.line2 here, so the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
