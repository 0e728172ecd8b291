/*
 * Binds the capital list layout after inflating it straight into a caller-supplied parent, so the
 * parent itself is the root that bind searches. bind checks five children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, and getRoot hands back the
 * root given to the constructor.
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

public final class FragmentOptionalCapitalListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FragmentOptionalCapitalListBinding(@NonNull View rootView,
      @NonNull ProgressContent progressContent, @NonNull LinearLayoutCompat header,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tabOne,
      @NonNull AppCompatTextView tabTwo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalCapitalListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent to this two-argument inflate attaches the inflated views to it,
    // which is why the next line binds the parent rather than a separate inflated root.
    inflater.inflate(R.layout.fragment_optional_capital_list, parent);
    return FragmentOptionalCapitalListBinding.bind(parent);
  }

  @NonNull
  public static FragmentOptionalCapitalListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.capitalProgressContent;
      ProgressContent content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvCapital;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_one_2;
      AppCompatTextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      // The second tab is looked up by tvTitleValue, and the first by tab_one_2 above; if both are
      // absent, tab_one_2 is the one reported because it is checked first.
      id = R.id.tvTitleValue;
      AppCompatTextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      return new FragmentOptionalCapitalListBinding(rootView, content, header, recyclerView, tabOne,
          tabTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
