/*
 * Binds the finish_item layout to eight child views: two buttons (bad and good), two LinearLayout
 * containers, clickView, two FontTextView titles and a FontEditText input. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each child by ID in a fixed sequence
 * and throws a NullPointerException naming the first ID it cannot find. The constructor only
 * copies the references. The public fields are final, so the same view objects stay bound for the
 * object's lifetime.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class FinishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bad;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final FontTextView finishTitle;

  @NonNull
  public final AppCompatButton good;

  @NonNull
  public final FontEditText input;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final FontTextView inputTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes only references it
   * has null-checked.
   */
  private FinishItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton bad,
      @NonNull LinearLayout buttonsContainer, @NonNull ExerciseBackClickView clickView,
      @NonNull FontTextView finishTitle, @NonNull AppCompatButton good,
      @NonNull FontEditText input, @NonNull LinearLayout inputContainer,
      @NonNull FontTextView inputTitle) {
    this.rootView = rootView;
    this.bad = bad;
    this.buttonsContainer = buttonsContainer;
    this.clickView = clickView;
    this.finishTitle = finishTitle;
    this.good = good;
    this.input = input;
    this.inputContainer = inputContainer;
    this.inputTitle = inputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root loses its XML layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to build layout params but does not attach the view. The addView
    // below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.finish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order written, and the first null ends the block. If both good
    // and input are missing, only good is reported, because it is checked first.
    missingId: {
      id = R.id.bad;
      AppCompatButton bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.finishTitle;
      FontTextView finishTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishTitle == null) {
        break missingId;
      }

      id = R.id.good;
      AppCompatButton good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.input;
      // input is typed as FontEditText. A view of another class under R.id.input would throw
      // ClassCastException on assignment before the null check runs.
      FontEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      FontTextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups have succeeded.
      return new FinishItemBinding((ConstraintLayout) rootView, bad, buttonsContainer, clickView,
          finishTitle, good, input, inputContainer, inputTitle);
    }
    // id still holds the ID whose lookup returned null, so the message shows its
    // package:type/entry resource name, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
