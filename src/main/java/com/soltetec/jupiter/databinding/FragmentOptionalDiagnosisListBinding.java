/*
 * Binds the diagnosis list layout after inflating it directly into a parent that becomes the
 * binding's root. bind requires six children, a header, a progress content view, a RecyclerView
 * and three text tabs, checking them in that order and throwing a NullPointerException that names
 * the first id missing.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;

import java.util.Objects;

public final class FragmentOptionalDiagnosisListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FragmentOptionalDiagnosisListBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat header, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tabOne,
      @NonNull AppCompatTextView tabTwo, @NonNull AppCompatTextView tabThree) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException whose message is "parent"; nothing is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate call attaches the layout's views to it, so bind then
    // searches under parent itself, and getRoot returns parent.
    inflater.inflate(R.layout.fragment_optional_diagnosis_list, parent);
    return FragmentOptionalDiagnosisListBinding.bind(parent);
  }

  @NonNull
  public static FragmentOptionalDiagnosisListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The header is checked before progressContent, so a layout missing both reports llTop.
      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvDiagnosis;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_one;
      AppCompatTextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      // The tabs map by id order: tab_one is the first, tab_one_2 the second and tvTitleValue the
      // third, whereas the capital list binding uses tab_one_2 and tvTitleValue as its first and
      // second tabs.
      id = R.id.tab_one_2;
      AppCompatTextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      AppCompatTextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      return new FragmentOptionalDiagnosisListBinding(rootView, header, progressContent,
          recyclerView, tabOne, tabTwo, tabThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
