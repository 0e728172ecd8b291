/*
 * Inflates or attaches the fragment_optional_analysis layout and gives typed access to its survey
 * view, its four fragment containers and its scrolling root. Both inflate overloads end in bind,
 * which finds each child by id and only then calls the constructor. The constructor stores each
 * view twice, under the layout-derived name and under a shorter alias, so the two names of a pair
 * always refer to the same object. rootView, rootLayout and scrollView are all the root itself.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.optional.fennero.widget.OptionalSurveyView;

public final class FragmentFenneRoBinding implements ViewBinding {
  @NonNull
  public final FixedNestedScrollView rootView;

  @NonNull
  public final OptionalSurveyView fenneRoSurvey;

  @NonNull
  public final FragmentContainerView portfolioStructureContainer;

  @NonNull
  public final FragmentContainerView portfolioStructureContainerTwo;

  @NonNull
  public final FragmentContainerView portfolioStructureContainerThree;

  @NonNull
  public final FragmentContainerView portfolioStructureContainerFour;

  /**
   * bind passes the same cast root for both rootView and this field, so the two are one object and
   * getRoot returns it too.
   */
  @NonNull
  public final FixedNestedScrollView rootLayout;

  /*
   * The same views under the names FenneRoFragment reads: the survey view, the scroll root, the
   * first container (diagnosis) and containers two to four.
   */
  @NonNull
  public final OptionalSurveyView surveyView;

  @NonNull
  public final FixedNestedScrollView scrollView;

  @NonNull
  public final FragmentContainerView fvDiagnosis;

  @NonNull
  public final FragmentContainerView containerTwo;

  @NonNull
  public final FragmentContainerView containerThree;

  @NonNull
  public final FragmentContainerView containerFour;

  /**
   * Does no lookup or checking of its own; it only copies references and fills each alias from its
   * source parameter, so it relies on bind having found every view first.
   */
  public FragmentFenneRoBinding(@NonNull FixedNestedScrollView rootView,
      @NonNull OptionalSurveyView fenneRoSurvey,
      @NonNull FragmentContainerView portfolioStructureContainer,
      @NonNull FragmentContainerView portfolioStructureContainerTwo,
      @NonNull FragmentContainerView portfolioStructureContainerThree,
      @NonNull FragmentContainerView portfolioStructureContainerFour,
      @NonNull FixedNestedScrollView rootLayout) {
    this.rootView = rootView;
    this.fenneRoSurvey = fenneRoSurvey;
    this.portfolioStructureContainer = portfolioStructureContainer;
    this.portfolioStructureContainerTwo = portfolioStructureContainerTwo;
    this.portfolioStructureContainerThree = portfolioStructureContainerThree;
    this.portfolioStructureContainerFour = portfolioStructureContainerFour;
    this.rootLayout = rootLayout;
    this.surveyView = fenneRoSurvey;
    this.scrollView = rootLayout;
    this.fvDiagnosis = portfolioStructureContainer;
    this.containerTwo = portfolioStructureContainerTwo;
    this.containerThree = portfolioStructureContainerThree;
    this.containerFour = portfolioStructureContainerFour;
  }

  @Override
  @NonNull
  public FixedNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenneRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenneRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. The add happens below only when asked, and attachToParent
    // true with a null parent fails with a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_optional_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenneRoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the return and falls to the throw below, with id still holding the id that
    // just failed. For example, if the survey and the first container are found but
    // portfolio_structure_container_two is not, id holds that container's id and the remaining two
    // containers are never searched.
    missingId: {
      id = R.id.optional_analysis_survey;
      OptionalSurveyView fenneRoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (fenneRoSurvey == null) {
        break missingId;
      }

      id = R.id.portfolio_structure_container;
      FragmentContainerView portfolioStructureContainer = ViewBindings.findChildViewById(rootView, id);
      if (portfolioStructureContainer == null) {
        break missingId;
      }

      id = R.id.portfolio_structure_container_two;
      FragmentContainerView portfolioStructureContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (portfolioStructureContainerTwo == null) {
        break missingId;
      }

      id = R.id.portfolio_structure_container_three;
      FragmentContainerView portfolioStructureContainerThree = ViewBindings.findChildViewById(rootView, id);
      if (portfolioStructureContainerThree == null) {
        break missingId;
      }

      id = R.id.portfolio_structure_container_four;
      FragmentContainerView portfolioStructureContainerFour = ViewBindings.findChildViewById(rootView, id);
      if (portfolioStructureContainerFour == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly, so a root that is not a
      // FixedNestedScrollView fails here with a ClassCastException instead of the missing-view
      // error.
      FixedNestedScrollView rootLayout = (FixedNestedScrollView) rootView;

      return new FragmentFenneRoBinding((FixedNestedScrollView) rootView,
          fenneRoSurvey, portfolioStructureContainer, portfolioStructureContainerTwo,
          portfolioStructureContainerThree, portfolioStructureContainerFour, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
