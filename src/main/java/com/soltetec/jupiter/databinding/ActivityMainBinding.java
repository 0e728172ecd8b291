/*
 * Binds the activity_main layout to typed views. inflate builds the tree and passes its root to
 * bind, which looks up twenty-one required views by id in a fixed order and builds the binding, or
 * throws naming the first id it cannot find. The constructor stores fourteen views twice, once
 * under a name taken from the id and once under a second name, so both names reach the same view
 * object. The five checkable tabs are required by bind but kept in no field. The root must be a
 * RelativeLayout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.widget.CheckableLinearLayout;
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup;
import com.soltetec.jupiter.widget.NewLottieAnimationView;

/**
 * Each instance wraps one inflated activity_main tree. All fields are final and assigned in the
 * constructor, so a binding never switches to other views.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final NewLottieAnimationView iconAnimation1;

  @NonNull
  public final NewLottieAnimationView iconAnimation2;

  @NonNull
  public final NewLottieAnimationView iconAnimation3;

  @NonNull
  public final NewLottieAnimationView iconAnimation4;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final CheckableLinearLayoutGroup navGroup;

  @NonNull
  public final RelativeLayout navOutContainer;

  @NonNull
  public final NewLottieAnimationView pkLottieView;

  @NonNull
  public final FragmentContainerView realContentView;

  @NonNull
  public final AppCompatTextView tabLabel1;

  @NonNull
  public final AppCompatTextView tabLabel2;

  @NonNull
  public final AppCompatTextView tabLabel3;

  @NonNull
  public final AppCompatTextView tabLabel4;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow bind's lookup order. tab1 to tab4 and tabPk are received but held in no
   * field, so those tab containers are reachable only through rootView or a lookup by id.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull NewLottieAnimationView iconAnimation1,
      @NonNull NewLottieAnimationView iconAnimation2, @NonNull NewLottieAnimationView iconAnimation3,
      @NonNull NewLottieAnimationView iconAnimation4, @NonNull AppCompatTextView label,
      @NonNull CheckableLinearLayoutGroup navGroup, @NonNull RelativeLayout navOutContainer,
      @NonNull NewLottieAnimationView pkLottieView, @NonNull FragmentContainerView realContentView,
      @NonNull CheckableLinearLayout tab1, @NonNull CheckableLinearLayout tab2,
      @NonNull CheckableLinearLayout tab3, @NonNull CheckableLinearLayout tab4,
      @NonNull CheckableLinearLayout tabPk, @NonNull AppCompatTextView tabLabel1,
      @NonNull AppCompatTextView tabLabel2, @NonNull AppCompatTextView tabLabel3,
      @NonNull AppCompatTextView tabLabel4, @NonNull View viewLine) {
    // This first block stores each view under the field named after its id; realContentView gets
    // no second name.
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.iconAnimation1 = iconAnimation1;
    this.iconAnimation2 = iconAnimation2;
    this.iconAnimation3 = iconAnimation3;
    this.iconAnimation4 = iconAnimation4;
    this.label = label;
    this.navGroup = navGroup;
    this.navOutContainer = navOutContainer;
    this.pkLottieView = pkLottieView;
    this.realContentView = realContentView;
    this.tabLabel1 = tabLabel1;
    this.tabLabel2 = tabLabel2;
    this.tabLabel3 = tabLabel3;
    this.tabLabel4 = tabLabel4;
    this.viewLine = viewLine;
    // This second block repeats fourteen views under the second set of names, and each pair shares
    // one reference. For example, tvTabHome == tabLabel1, so setting text through either changes
    // the same label. frameLayout is assigned only here.
    this.frameLayout = frameLayout;
    // signInContainer and frameLayout2 name the same FrameLayout; frame_layout is a different
    // view, held only in frameLayout.
    this.signInContainer = frameLayout2;
    this.rlBottom = navOutContainer;
    this.rgFragment = navGroup;
    this.viewShadow = viewLine;
    this.tvTabHome = tabLabel1;
    this.tvTabQuote = tabLabel2;
    // normalSvg holds the label text view, typed AppCompatTextView, while selectedImageSvg below
    // holds the pk_lottie_view animation.
    this.normalSvg = label;
    this.tvTabOptional = tabLabel3;
    this.tvTabUser = tabLabel4;
    this.lottieTabHome = iconAnimation1;
    this.lottieTabQuote = iconAnimation2;
    this.selectedImageSvg = pkLottieView;
    this.lottieTabOptional = iconAnimation3;
    this.lottieTabUser = iconAnimation4;
  }

  /*
   * The names MainActivity and MainTabIconUpdater use for the same views: the four tab labels and
   * icon animations in tab order home, market, watchlist, me; the middle (pk) tab is the AI tab;
   * the bottom bar is nav_out_container with the tab group nav_group; frameLayout2 holds the
   * sign-in fragment.
   */
  @NonNull
  public final FrameLayout frameLayout;
  /**
   * Every final field declared here must still be assigned in the constructor or the class will
   * not compile, so adding another name means adding an assignment to the second block.
   */
  @NonNull
  public final FrameLayout signInContainer;
  @NonNull
  public final RelativeLayout rlBottom;
  @NonNull
  public final CheckableLinearLayoutGroup rgFragment;
  @NonNull
  public final View viewShadow;
  @NonNull
  public final AppCompatTextView tvTabHome;
  @NonNull
  public final AppCompatTextView tvTabQuote;
  @NonNull
  public final AppCompatTextView normalSvg;
  @NonNull
  public final AppCompatTextView tvTabOptional;
  @NonNull
  public final AppCompatTextView tvTabUser;
  @NonNull
  public final NewLottieAnimationView lottieTabHome;
  @NonNull
  public final NewLottieAnimationView lottieTabQuote;
  @NonNull
  public final NewLottieAnimationView selectedImageSvg;
  @NonNull
  public final NewLottieAnimationView lottieTabOptional;
  @NonNull
  public final NewLottieAnimationView lottieTabUser;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still holding the failed view's id. For example, if
    // tab_pk is missing, the message names tab_pk, and the tab label and view_line lookups after
    // it are never reached.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.icon_animation_1;
      NewLottieAnimationView iconAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation1 == null) {
        break missingId;
      }

      id = R.id.icon_animation_2;
      NewLottieAnimationView iconAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation2 == null) {
        break missingId;
      }

      id = R.id.icon_animation_3;
      NewLottieAnimationView iconAnimation3 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation3 == null) {
        break missingId;
      }

      id = R.id.icon_animation_4;
      NewLottieAnimationView iconAnimation4 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation4 == null) {
        break missingId;
      }

      // label is the text view that the second set of names calls normalSvg.
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.nav_group;
      CheckableLinearLayoutGroup navGroup = ViewBindings.findChildViewById(rootView, id);
      if (navGroup == null) {
        break missingId;
      }

      id = R.id.nav_out_container;
      RelativeLayout navOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (navOutContainer == null) {
        break missingId;
      }

      id = R.id.pk_lottie_view;
      NewLottieAnimationView pkLottieView = ViewBindings.findChildViewById(rootView, id);
      if (pkLottieView == null) {
        break missingId;
      }

      id = R.id.real_content_view;
      FragmentContainerView realContentView = ViewBindings.findChildViewById(rootView, id);
      if (realContentView == null) {
        break missingId;
      }

      id = R.id.tab_1;
      CheckableLinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      CheckableLinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      CheckableLinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      CheckableLinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      // tab_pk must exist for bind to succeed, even though no field keeps it.
      id = R.id.tab_pk;
      CheckableLinearLayout tabPk = ViewBindings.findChildViewById(rootView, id);
      if (tabPk == null) {
        break missingId;
      }

      id = R.id.tab_label_1;
      AppCompatTextView tabLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel1 == null) {
        break missingId;
      }

      id = R.id.tab_label_2;
      AppCompatTextView tabLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel2 == null) {
        break missingId;
      }

      id = R.id.tab_label_3;
      AppCompatTextView tabLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel3 == null) {
        break missingId;
      }

      id = R.id.tab_label_4;
      AppCompatTextView tabLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel4 == null) {
        break missingId;
      }

      // view_line is typed as a plain View, so a view of any type with this id satisfies bind.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, frameLayout, frameLayout2,
          iconAnimation1, iconAnimation2, iconAnimation3, iconAnimation4, label, navGroup,
          navOutContainer, pkLottieView, realContentView, tab1, tab2, tab3, tab4, tabPk,
          tabLabel1, tabLabel2, tabLabel3, tabLabel4, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the first missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
