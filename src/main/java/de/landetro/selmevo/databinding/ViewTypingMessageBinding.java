/*
 * Binding for view_typing_message: a LinearLayout root with three AnimatableDotView children.
 * inflate builds the layout, optionally attaches it, and always ends in bind. bind resolves the
 * dots in a fixed order and throws as soon as one is missing. The three dot fields are final and
 * set together, so a bound instance always holds all three.
 */
package de.landetro.selmevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.selmevo.R;
import de.landetro.selmevo.presentation.widget.AnimatableDotView;

public final class ViewTypingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dot fields follow the layout ids firstDot, secondDot and thirdDot.
   */
  @NonNull
  public final AnimatableDotView firstDot;

  @NonNull
  public final AnimatableDotView secondDot;

  @NonNull
  public final AnimatableDotView thirdDot;

  private ViewTypingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatableDotView firstDot, @NonNull AnimatableDotView secondDot,
      @NonNull AnimatableDotView thirdDot) {
    this.rootView = rootView;
    this.firstDot = firstDot;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the root and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so root is the layout itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_typing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypingMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // The dots are resolved first to third. For example, if firstDot is found but secondDot is
      // not, id still holds R.id.secondDot when the block is left, and thirdDot is never looked
      // up.
      id = R.id.firstDot;
      AnimatableDotView firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.secondDot;
      AnimatableDotView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.thirdDot;
      AnimatableDotView thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a wrong root type is reported as a
      // ClassCastException only after all three dots are found.
      return new ViewTypingMessageBinding((LinearLayout) rootView, firstDot, secondDot, thirdDot);
    }
    // Only the first missing dot is named, converted from its id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
