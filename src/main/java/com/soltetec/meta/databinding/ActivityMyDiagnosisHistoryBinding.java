/*
 * Wraps the activity_my_diagnosis_history layout. inflate creates the tree and passes it to bind.
 * bind looks up thirteen child views, including calendar views, month arrows, a date label, a
 * refresh container, a list, a progress container and a title bar. It constructs the binding only
 * when all are present. Eleven of those views plus the ConstraintLayout root are exposed as final
 * fields. The status bar and week views are required but not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.calendar.widget.LastWeekView;
import com.soltetec.newstarmeta.base.calendar.widget.WeekView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyDiagnosisHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LastWeekView lastWeekView;

  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final View placeHolderView;

  @NonNull
  public final ImageView preMonthImage;

  @NonNull
  public final ProgressContent progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView showCalendarImage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Thirteen views are passed, but statusBarView and weekView are not assigned to fields. The
   * constructor relies on bind having already checked that every argument exists.
   */
  public ActivityMyDiagnosisHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull View dividerLine, @NonNull LastWeekView lastWeekView,
      @NonNull ImageView nextMonthImage, @NonNull View placeHolderView,
      @NonNull ImageView preMonthImage, @NonNull ProgressContent progress,
      @NonNull RecyclerView recyclerView, @NonNull ImageView showCalendarImage,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StatusBarView statusBarView,
      @NonNull TitleBar titleBar, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dividerLine = dividerLine;
    this.lastWeekView = lastWeekView;
    this.nextMonthImage = nextMonthImage;
    this.placeHolderView = placeHolderView;
    this.preMonthImage = preMonthImage;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.showCalendarImage = showCalendarImage;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDiagnosisHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDiagnosisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attaching happens only when attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_diagnosis_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDiagnosisHistoryBinding bind(@NonNull View rootView) {
    // Lookups run in the order written. id always holds the id being looked up, so a break leaves
    // it naming the first missing view.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.lastWeekView;
      // The view found under this id must be a LastWeekView, or the assignment throws
      // ClassCastException rather than breaking.
      LastWeekView lastWeekView = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekView == null) {
        break missingId;
      }

      id = R.id.nextMonthImage;
      ImageView nextMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthImage == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.preMonthImage;
      ImageView preMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (preMonthImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressContent progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The layout id is recyclerview in lower case, while the field is recyclerView. Renaming the
      // id in the layout changes the R.id constant used here.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showCalendarImage;
      ImageView showCalendarImage = ViewBindings.findChildViewById(rootView, id);
      if (showCalendarImage == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // statusBarView and weekView are still required here even though the binding does not keep
      // them. A layout without them makes bind throw.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires a ConstraintLayout
      // root.
      return new ActivityMyDiagnosisHistoryBinding((ConstraintLayout) rootView, dateText,
          dividerLine, lastWeekView, nextMonthImage, placeHolderView, preMonthImage, progress,
          recyclerView, showCalendarImage, smartRefresh, statusBarView, titleBar, weekView);
    }
    // Example: if the first twelve views are found but weekView is not, id equals R.id.weekView,
    // and the message names weekView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
