/*
 * Binds the home diagnosis search header, which combines a Lottie-animated diagnosis button,
 * search and stock rows, a stock error panel, a user list and a count label. Inflation and binding
 * share one path. bind checks nine child ids in a fixed order and throws for the first one
 * missing, so a partial layout never yields a binding. Callers then work through the typed fields
 * directly.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevio.marquee.MarqueeView;
import com.soltetec.meta.R;

public final class MetaViewHomeDiagnosisSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as LottieAnimationView, so callers can control its animation directly. The view under
   * btnDiagnosis must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView btnDiagnosis;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final MarqueeView mvStock;

  @NonNull
  public final RelativeLayout rlStockError;

  /**
   * Nothing here sets an adapter or layout manager. A RecyclerView shows no items until callers
   * supply both.
   */
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final View viewTop;

  public MetaViewHomeDiagnosisSearchBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView btnDiagnosis, @NonNull ImageView ivLimitExemption,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llStock,
      @NonNull MarqueeView mvStock, @NonNull RelativeLayout rlStockError,
      @NonNull RecyclerView rvUsers, @NonNull TextView tvNameCount, @NonNull View viewTop) {
    this.root = root;
    this.btnDiagnosis = btnDiagnosis;
    this.llSearch = llSearch;
    this.llStock = llStock;
    this.mvStock = mvStock;
    this.rlStockError = rlStockError;
    this.rvUsers = rvUsers;
    this.tvNameCount = tvNameCount;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MetaViewHomeDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewHomeDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches during inflation.
    // Attachment happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_view_home_diagnosis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewHomeDiagnosisSearchBinding bind(@NonNull View rootView) {
    // Records each id before its lookup. After a break it names the missing view, such as
    // R.id.rvUsers when the user list is absent from the layout.
    int id;
    missingId: {
      id = R.id.btnDiagnosis;
      LottieAnimationView btnDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnosis == null) {
        break missingId;
      }

      // This id uses underscores while its neighbours are camelCase. The lookup matches the layout
      // only with this exact spelling.
      id = R.id.iv_limit_exemption;
      ImageView ivLimitExemption = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitExemption == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llStock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.mvStock;
      MarqueeView mvStock = ViewBindings.findChildViewById(rootView, id);
      if (mvStock == null) {
        break missingId;
      }

      id = R.id.rlStockError;
      RelativeLayout rlStockError = ViewBindings.findChildViewById(rootView, id);
      if (rlStockError == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvNameCount;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast requires the root to be a
      // ConstraintLayout.
      return new MetaViewHomeDiagnosisSearchBinding((ConstraintLayout) rootView, btnDiagnosis,
          ivLimitExemption, llSearch, llStock, mvStock, rlStockError, rvUsers, tvNameCount,
          viewTop);
    }
    // Produces a readable name for the first missing id. For example, if mvStock is absent, the
    // message ends with its id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
