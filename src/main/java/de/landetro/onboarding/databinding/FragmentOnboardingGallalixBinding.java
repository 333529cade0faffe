/*
 * Binds the views of the fragment_onboarding_gallalix layout, whose root is a LinearLayout, to
 * typed fields. inflate builds the tree and hands its root to bind. bind looks up the four
 * required children by id and throws naming the first missing one, or else builds the binding.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.onboarding.R;

public final class FragmentOnboardingGallalixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton done;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FontEditText note;

  @NonNull
  public final RecyclerView tagsList;

  private FragmentOnboardingGallalixBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton done, @NonNull ProgressBar loading, @NonNull FontEditText note,
      @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.done = done;
    this.loading = loading;
    this.note = note;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingGallalixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingGallalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root. When a parent is given, it still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_gallalix, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingGallalixBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the error path can name the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. If done and tagsList are both absent, only done is
      // reported.
      id = R.id.done;
      FontButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.note;
      FontEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tagsList;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentOnboardingGallalixBinding((LinearLayout) rootView, done, loading, note,
          tagsList);
    }
    // Resolves the id to its resource name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
