/*
 * Binds the dragon-tiger company layout: a ProgressContent root holding a container, a list, two
 * title texts and a divider. bind checks five children in a fixed order, treats the root itself as
 * the progress view, and throws on the first missing id. inflate creates the tree, optionally
 * attaches it, and calls bind. Every field is final and set once in the constructor.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentDragonTigerCompanyBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Parameters follow bind's lookup order, while fields are assigned in a different order.
   * rootView and progressContent both receive the same root.
   */
  public FragmentDragonTigerCompanyBinding(@NonNull ProgressContent rootView,
      @NonNull LinearLayout container, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvSecondTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.vDivider = vDivider;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is governed by attachToParent alone.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerCompanyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // container is checked first, so a missing container is reported even when later children
      // are also absent.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast sits between lookups: a wrong root type throws ClassCastException only after
      // container has been found.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // v_divider is typed as plain View, so a view of any class with that id satisfies the check.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentDragonTigerCompanyBinding((ProgressContent) rootView, container,
          progressContent, recyclerView, tvFirstTitle, tvSecondTitle, vDivider);
    }
    // For example, if both titles are missing, the break comes at tv_first_title, and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
