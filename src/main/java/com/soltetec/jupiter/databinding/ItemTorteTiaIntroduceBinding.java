/*
 * Inflates or binds a list item rooted in a ConstraintLayout and verifies that five child views
 * exist beneath it. Both inflate overloads build the tree and call bind(), which looks up each id
 * in a fixed order. bind() returns a binding exposing the root, two text views and a plain view,
 * or throws naming the first missing id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemTorteTiaIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the content_3 id.
   */
  @NonNull
  public final TextView content;

  /**
   * Found under the tvDesc id.
   */
  @NonNull
  public final TextView style;

  /**
   * Found under the vp_top id, typed only as View.
   */
  @NonNull
  public final View view3;

  /**
   * bind() supplies the views in lookup order: tvCount, content_3, tvDesc, tv_name and then
   * vp_top.
   */
  public ItemTorteTiaIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView date, @NonNull TextView content, @NonNull TextView style,
      @NonNull MediumBoldTextView tvName, @NonNull View view3) {
    this.rootView = rootView;
    this.content = content;
    this.style = style;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorteTiaIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorteTiaIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the parent is passed only for the root's layout params.
    View root = inflater.inflate(R.layout.item_torte_tia_introduce, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failing bind() leaves an already attached root in parent.
    return bind(root);
  }

  @NonNull
  public static ItemTorteTiaIntroduceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the error.
    int id;
    // Each step records id before its lookup and breaks on null. After the block id is the first
    // missing id in this order, and the return runs only when all five were found.
    missingId: {
      id = R.id.tvCount;
      // The view under tvCount must be a FontTextView, and the one under tv_name a
      // MediumBoldTextView; otherwise the assignment's cast throws ClassCastException.
      FontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.content_3;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp_top;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast happens after all lookups succeed and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemTorteTiaIntroduceBinding((ConstraintLayout) rootView, date, content, style,
          tvName, view3);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
