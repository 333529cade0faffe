/*
 * Binds the fragment_treatment_partner layout, whose root is a MotionLayout, to typed fields. bind
 * finds button, buttonContainer, disclaimer and recycler by ID in that order and stops at the
 * first one missing. The container field needs no lookup because it is the same object as the
 * root, so getRoot() and container return the same view.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

public final class FragmentTreatmentPartnerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FontButton button;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Same instance as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final MotionLayout container;

  @NonNull
  public final FontTextView disclaimer;

  @NonNull
  public final RecyclerView recycler;

  private FragmentTreatmentPartnerBinding(@NonNull MotionLayout rootView,
      @NonNull FontButton button, @NonNull LinearLayout buttonContainer,
      @NonNull MotionLayout container, @NonNull FontTextView disclaimer,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.disclaimer = disclaimer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while the
    // parent still supplies layout params. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_treatment_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentPartnerBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id set to the missing view's ID, and
    // the code after the block turns it into an exception.
    missingId: {
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The root view itself is the container
      MotionLayout container = (MotionLayout) rootView;

      // The container cast above runs before this lookup. So a root that is not a MotionLayout
      // fails with ClassCastException, even when disclaimer or recycler is also missing.
      id = R.id.disclaimer;
      FontTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast repeats the container cast, which has already succeeded, so it cannot fail here.
      return new FragmentTreatmentPartnerBinding((MotionLayout) rootView, button, buttonContainer,
          container, disclaimer, recycler);
    }
    // Example: with button, buttonContainer and disclaimer present but recycler missing, id is
    // R.id.recycler, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
