/*
 * Binds the result-details layout, whose root is a CoordinatorLayout, into one object of typed
 * child references. inflate builds the tree and hands it to bind. bind checks eleven ids in a
 * fixed order and throws on the first one it cannot find. It also wraps the toolbar child in its
 * own CollapsingToolbarWithoutTextBinding, so the views inside that child are reached through the
 * nested binding. The root is exposed both through getRoot and as resultDetails.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;
import de.landetro.results.ui.result.widget.ResultDetailsDisordersView;
import de.landetro.results.ui.result.widget.ResultDetailsFactorsView;
import de.landetro.results.ui.result.widget.ResultDetailsFindPractitionerView;
import de.landetro.results.ui.result.widget.ResultsDetailsDiagnosisView;
import de.landetro.results.ui.result.widget.ResultsDetailsInsightsView;
import de.landetro.results.ui.result.widget.ResultsDetailsNextView;
import de.landetro.results.ui.result.widget.ResultsDetailsSymptomsView;

public final class FragmentResultsDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView detailsTitle;

  @NonNull
  public final ResultsDetailsDiagnosisView diagnosis;

  @NonNull
  public final ResultDetailsDisordersView disorders;

  @NonNull
  public final ResultDetailsFactorsView factors;

  @NonNull
  public final ResultDetailsFindPractitionerView findPractitioner;

  @NonNull
  public final ResultsDetailsInsightsView insights;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ResultsDetailsNextView nextView;

  /**
   * Refers to the same object as rootView, taken from the root by a cast rather than a lookup.
   */
  @NonNull
  public final CoordinatorLayout resultDetails;

  /**
   * Holds a nested binding built from the child found under R.id.resultToolbar, not the child view
   * itself.
   */
  @NonNull
  public final CollapsingToolbarWithoutTextBinding resultToolbar;

  @NonNull
  public final ResultsDetailsSymptomsView symptoms;

  /**
   * Private, so instances come only from bind once all lookups have succeeded.
   */
  private FragmentResultsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView date, @NonNull FontTextView detailsTitle,
      @NonNull ResultsDetailsDiagnosisView diagnosis, @NonNull ResultDetailsDisordersView disorders,
      @NonNull ResultDetailsFactorsView factors,
      @NonNull ResultDetailsFindPractitionerView findPractitioner,
      @NonNull ResultsDetailsInsightsView insights, @NonNull FrameLayout loading,
      @NonNull ResultsDetailsNextView nextView, @NonNull CoordinatorLayout resultDetails,
      @NonNull CollapsingToolbarWithoutTextBinding resultToolbar,
      @NonNull ResultsDetailsSymptomsView symptoms) {
    this.rootView = rootView;
    this.date = date;
    this.detailsTitle = detailsTitle;
    this.diagnosis = diagnosis;
    this.disorders = disorders;
    this.factors = factors;
    this.findPractitioner = findPractitioner;
    this.insights = insights;
    this.loading = loading;
    this.nextView = nextView;
    this.resultDetails = resultDetails;
    this.resultToolbar = resultToolbar;
    this.symptoms = symptoms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added below if requested, and the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_results_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id last tried. For example, if date through findPractitioner are found
    // but insights is not, the break leaves R.id.insights here and the message names it.
    int id;
    missingId: {
      id = R.id.date;
      FontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detailsTitle;
      FontTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.diagnosis;
      ResultsDetailsDiagnosisView diagnosis = ViewBindings.findChildViewById(rootView, id);
      if (diagnosis == null) {
        break missingId;
      }

      id = R.id.disorders;
      ResultDetailsDisordersView disorders = ViewBindings.findChildViewById(rootView, id);
      if (disorders == null) {
        break missingId;
      }

      id = R.id.factors;
      ResultDetailsFactorsView factors = ViewBindings.findChildViewById(rootView, id);
      if (factors == null) {
        break missingId;
      }

      id = R.id.findPractitioner;
      ResultDetailsFindPractitionerView findPractitioner = ViewBindings.findChildViewById(rootView, id);
      if (findPractitioner == null) {
        break missingId;
      }

      id = R.id.insights;
      ResultsDetailsInsightsView insights = ViewBindings.findChildViewById(rootView, id);
      if (insights == null) {
        break missingId;
      }

      id = R.id.loading;
      // Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass, or the
      // assignment throws ClassCastException.
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextView;
      ResultsDetailsNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before resultToolbar and symptoms are searched.
      CoordinatorLayout resultDetails = (CoordinatorLayout) rootView;

      id = R.id.resultToolbar;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound in the next step.
      View resultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resultToolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar binding's bind with the child as its root. Anything that call
      // throws propagates from here, before symptoms is checked.
      CollapsingToolbarWithoutTextBinding binding_resultToolbar = CollapsingToolbarWithoutTextBinding.bind(resultToolbar);

      id = R.id.symptoms;
      ResultsDetailsSymptomsView symptoms = ViewBindings.findChildViewById(rootView, id);
      if (symptoms == null) {
        break missingId;
      }

      return new FragmentResultsDetailsBinding((CoordinatorLayout) rootView, date, detailsTitle,
          diagnosis, disorders, factors, findPractitioner, insights, loading, nextView,
          resultDetails, binding_resultToolbar, symptoms);
    }
    // getResourceName gives the readable name of the id that stopped the lookups, used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
