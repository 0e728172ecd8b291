/*
 * Binds a push-message list item: a ConstraintLayout root holding a description text, an image, a
 * status text and a title, each kept in a public final field. inflate inflates the layout and
 * calls bind, which can also take an existing tree. bind looks up the four views by id and throws
 * a NullPointerException naming the first missing one.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class ListItemMessagePushLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pushDescription;

  @NonNull
  public final ImageView pushImage;

  @NonNull
  public final MediumBoldTextView pushStatusText;

  @NonNull
  public final TextView pushTitle;

  public ListItemMessagePushLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pushDescription, @NonNull ImageView pushImage,
      @NonNull MediumBoldTextView pushStatusText, @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.pushDescription = pushDescription;
    this.pushImage = pushImage;
    this.pushStatusText = pushStatusText;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessagePushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessagePushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below, and addView throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.list_item_message_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessagePushLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Leaving this block early skips the return, and id still holds the failed lookup's id. For
    // example, if pushDescription and pushImage were found but pushStatusText was not, the message
    // names pushStatusText.
    missingId: {
      id = R.id.pushDescription;
      TextView pushDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushDescription == null) {
        break missingId;
      }

      id = R.id.pushImage;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      id = R.id.pushStatusText;
      MediumBoldTextView pushStatusText = ViewBindings.findChildViewById(rootView, id);
      if (pushStatusText == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a ConstraintLayout.
      return new ListItemMessagePushLayoutBinding((ConstraintLayout) rootView, pushDescription,
          pushImage, pushStatusText, pushTitle);
    }
    // Produces a name such as "com.soltetec.user:id/pushTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
