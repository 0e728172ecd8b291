/*
 * Binds the fragment_lv2_analyse layout to typed view references. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up ten child ids in a fixed order and
 * throws on the first one that is absent; otherwise it builds an instance around the LinearLayout
 * root. Afterwards only the root and the tvTabZero text view are reachable, through the public
 * fields and getRoot.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.MediumBoldTextView;

public final class FragmentLv2AnalyseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTabZero;

  /**
   * Takes every looked-up view but stores only root and tvTabZero; the tab layouts, their
   * MediumBoldTextView labels and the ViewPager are not kept after construction.
   */
  public FragmentLv2AnalyseBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout layoutTabFirst, @NonNull RelativeLayout layoutTabFour,
      @NonNull RelativeLayout layoutTabSecond, @NonNull RelativeLayout layoutTabThird,
      @NonNull MediumBoldTextView tvTabFirst, @NonNull MediumBoldTextView tvTabFour,
      @NonNull MediumBoldTextView tvTabSecond, @NonNull MediumBoldTextView tvTabThird,
      @NonNull TextView tvTabZero, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tvTabZero = tvTabZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLv2AnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLv2AnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater still uses parent to build layout params but
    // returns the inflated root rather than parent. Attaching is done separately, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_lv2_analyse, parent, false);
    // Passing true with a null parent throws NullPointerException at addView; the one-argument
    // overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLv2AnalyseBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; its id is then reported as missing.
    int id;
    // Example: if the first two tab layouts resolve but layout_tab_second does not, id still holds
    // R.id.layout_tab_second at the break, so that name is reported and the remaining seven
    // lookups never run.
    missingId: {
      id = R.id.layout_tab_first;
      RelativeLayout layoutTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabFirst == null) {
        break missingId;
      }

      id = R.id.layout_tab_four;
      RelativeLayout layoutTabFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabFour == null) {
        break missingId;
      }

      id = R.id.layout_tab_second;
      RelativeLayout layoutTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSecond == null) {
        break missingId;
      }

      id = R.id.layout_tab_third;
      RelativeLayout layoutTabThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabThird == null) {
        break missingId;
      }

      id = R.id.tv_tab_first;
      MediumBoldTextView tvTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFirst == null) {
        break missingId;
      }

      id = R.id.tv_tab_four;
      MediumBoldTextView tvTabFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFour == null) {
        break missingId;
      }

      id = R.id.tv_tab_second;
      MediumBoldTextView tvTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSecond == null) {
        break missingId;
      }

      id = R.id.tv_tab_third;
      MediumBoldTextView tvTabThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThird == null) {
        break missingId;
      }

      id = R.id.tv_tab_zero;
      TextView tvTabZero = ViewBindings.findChildViewById(rootView, id);
      if (tvTabZero == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type,
      // and it is reached only after all ten lookups succeed.
      return new FragmentLv2AnalyseBinding((LinearLayout) rootView, layoutTabFirst, layoutTabFour,
          layoutTabSecond, layoutTabThird, tvTabFirst, tvTabFour, tvTabSecond, tvTabThird,
          tvTabZero, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
