/*
 * Binds the index-diagnosis layout: a LinearLayout root whose tab bar and text view are found by
 * id and held as final fields, each also under a second name. Its code matches the
 * capital-diagnosis binding line for line; only the inflated layout resource differs. inflate
 * creates and optionally attaches the tree, then bind does the lookups and throws on the first
 * missing child.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.common.data.R;

public final class FragmentDiagnosisIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  /** The same view as tabLayout (the layout's only tab layout), under the name the fragments read. */
  @NonNull
  public final CommonTabLayout commonTab;

  /** The same view as textView (the layout's only TextView, the up/down list title). */
  @NonNull
  public final TextView tvUpDownTitle;

  public FragmentDiagnosisIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    // Four child fields hold two views: commonTab is tabLayout and tvUpDownTitle is textView.
    this.commonTab = tabLayout;
    this.tvUpDownTitle = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosisIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diagnosis_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisIndexBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException
      // instead of the missing-view error below.
      return new FragmentDiagnosisIndexBinding((LinearLayout) rootView, tabLayout, textView);
    }
    // For example, if textView is absent, id still holds R.id.textView from its last assignment,
    // and that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
