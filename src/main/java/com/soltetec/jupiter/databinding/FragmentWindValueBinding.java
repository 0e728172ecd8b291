/*
 * Binds the fragment_wind_value layout, rooted at a ConstraintLayout, and exposes its header
 * widget, progress content, recycler view and three text views as public fields. Both inflate
 * overloads end in bind, which checks nine child views in a fixed order before it constructs
 * anything. Among those nine are a horizontal scroll view and two linear layouts that have no
 * matching field, yet bind still requires them. A missing view stops bind at that point, and it
 * throws NullPointerException naming that id.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class FragmentWindValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeHeaderWidget header;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  /**
   * Parameter order differs from both the lookup order and the field order: the texts arrive as
   * first, second, third and the header comes last. Callers building a binding directly must
   * follow this signature, and since the three texts share one type, a swapped argument still
   * compiles.
   */
  public FragmentWindValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptiHorizontalScrollView chooseFilterChildContainer,
      @NonNull LinearLayout headerColumnsContainer, @NonNull LinearLayout panel,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull HomeHeaderWidget header) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root parent-derived layout
    // params; the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wind_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindValueBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id pointing at the lookup that returned null, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView chooseFilterChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseFilterChildContainer == null) {
        break missingId;
      }

      // The same id is also looked up in FragmentWindIndustryBinding. The type expected
      // here depends only on this layout.
      id = R.id.second_layout_3;
      LinearLayout headerColumnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerColumnsContainer == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_8;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // firstText is read from tvName, secondText from eighth_text and thirdText from
      // tenth_text_2, so the field names say nothing about which id backs them; check this mapping
      // before relabeling a column.
      id = R.id.tvName;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tenth_text_2;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The header is checked last, so a layout missing both the header and an earlier view
      // reports the earlier one.
      id = R.id.header_4;
      HomeHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that root type; any other root throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentWindValueBinding((ConstraintLayout) rootView, chooseFilterChildContainer,
          headerColumnsContainer, panel, progressContent, recyclerView, firstText, secondText,
          thirdText, header);
    }
    // id still holds the failed lookup; if rate_layout is absent, for example, the message ends
    // with its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
