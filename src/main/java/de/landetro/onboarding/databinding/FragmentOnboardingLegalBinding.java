/*
 * Binds the views of the fragment_onboarding_legal layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind finds the three required children by id and throws naming the
 * first missing one, or else builds the binding. The root must be a ConstraintLayout, and it also
 * fills consetContainer.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.legal.ConsentSwitchListView;
import de.landetro.common.view.widget.LoadingButton;
import de.landetro.onboarding.R;

public final class FragmentOnboardingLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout consetContainer;

  @NonNull
  public final LoadingButton legalNext;

  @NonNull
  public final ConsentSwitchListView switchView;

  @NonNull
  public final FontTextView text;

  private FragmentOnboardingLegalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consetContainer, @NonNull LoadingButton legalNext,
      @NonNull ConsentSwitchListView switchView, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.consetContainer = consetContainer;
    this.legalNext = legalNext;
    this.switchView = switchView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind. When a parent is given, it
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_legal, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLegalBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
    ConstraintLayout container_ = (ConstraintLayout) rootView;

    // Keeps the id under lookup so that, after a break, the error path names it.
    int id;
    missingId: {
      // Lookups stop at the first miss. If legalNext and text are both absent, only legalNext is
      // reported.
      id = R.id.legalNext;
      LoadingButton legalNext = ViewBindings.findChildViewById(rootView, id);
      if (legalNext == null) {
        break missingId;
      }

      id = R.id.switchView;
      ConsentSwitchListView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root is passed twice, as rootView
      // and as consetContainer.
      return new FragmentOnboardingLegalBinding((ConstraintLayout) rootView, container_, legalNext,
          switchView, text);
    }
    // Converts the id into its resource name, which the NullPointerException below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
