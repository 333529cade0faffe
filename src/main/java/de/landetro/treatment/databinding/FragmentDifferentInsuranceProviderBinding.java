/*
 * Binds the different-insurance-provider screen: a ScrollView root holding two course texts, an
 * exercises list and two buttons. inflate creates the tree and passes it to bind. bind resolves
 * every child by id and either returns a binding with all five fields set or throws, so callers
 * never see a partial binding.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

/**
 * View binding for the {@code R.layout.fragment_different_insurance_provider} layout.
 */
public final class FragmentDifferentInsuranceProviderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView coursesDetails;

  @NonNull
  public final FontTextView coursesHeader;

  @NonNull
  public final RecyclerView exercises;

  @NonNull
  public final FontButton findTherapist;

  @NonNull
  public final FontButton hotline;

  private FragmentDifferentInsuranceProviderBinding(@NonNull ScrollView rootView, @NonNull FontTextView coursesDetails, @NonNull FontTextView coursesHeader, @NonNull RecyclerView exercises, @NonNull FontButton findTherapist, @NonNull FontButton hotline) {
    this.rootView = rootView;
    this.coursesDetails = coursesDetails;
    this.coursesHeader = coursesHeader;
    this.exercises = exercises;
    this.findTherapist = findTherapist;
    this.hotline = hotline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDifferentInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root for the caller to add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDifferentInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_different_insurance_provider, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps the returned root the
    // inflated view; a null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDifferentInsuranceProviderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: coursesDetails, coursesHeader, exercises, findTherapist, hotline. If
    // exercises is absent, for example, the block exits with id at R.id.exercises, and
    // findTherapist and hotline are never searched.
    missingId: {
      id = R.id.coursesDetails;
      FontTextView coursesDetails = ViewBindings.findChildViewById(rootView, id);
      if (coursesDetails == null) {
        break missingId;
      }

      id = R.id.coursesHeader;
      FontTextView coursesHeader = ViewBindings.findChildViewById(rootView, id);
      if (coursesHeader == null) {
        break missingId;
      }

      id = R.id.exercises;
      RecyclerView exercises = ViewBindings.findChildViewById(rootView, id);
      if (exercises == null) {
        break missingId;
      }

      id = R.id.findTherapist;
      FontButton findTherapist = ViewBindings.findChildViewById(rootView, id);
      if (findTherapist == null) {
        break missingId;
      }

      id = R.id.hotline;
      FontButton hotline = ViewBindings.findChildViewById(rootView, id);
      if (hotline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentDifferentInsuranceProviderBinding((ScrollView) rootView, coursesDetails, coursesHeader, exercises, findTherapist, hotline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
