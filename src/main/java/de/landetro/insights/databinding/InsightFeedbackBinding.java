/*
 * Wraps an inflated insight_feedback view tree and holds typed references to its six required
 * children: a container, four FontButtons and a message FontTextView. Both inflate overloads end
 * in bind, and bind can also take an existing root directly. The binding is built only if every
 * child is found; otherwise bind throws, naming the first missing id.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.insights.R;

/**
 * Binding for insight_feedback (written by hand in the form of the generated bindings).
 */
public final class InsightFeedbackBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FontButton firstFeedbackButton;

  @NonNull
  public final FontButton fourthFeedbackButton;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final FontButton secondFeedbackButton;

  @NonNull
  public final FontButton thirdFeedbackButton;

  /**
   * Parameters run in alphabetical id order, which is why fourthFeedbackButton comes before
   * message and secondFeedbackButton. Four of them share the FontButton type, so swapping two
   * arguments still compiles.
   */
  private InsightFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonsContainer, @NonNull FontButton firstFeedbackButton, @NonNull FontButton fourthFeedbackButton, @NonNull FontTextView message, @NonNull FontButton secondFeedbackButton, @NonNull FontButton thirdFeedbackButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.firstFeedbackButton = firstFeedbackButton;
    this.fourthFeedbackButton = fourthFeedbackButton;
    this.message = message;
    this.secondFeedbackButton = secondFeedbackButton;
    this.thirdFeedbackButton = thirdFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. The view is attached
    // afterwards by addView, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.insight_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still holds the missing one, and only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.firstFeedbackButton;
      FontButton firstFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (firstFeedbackButton == null) {
        break missingId;
      }

      id = R.id.fourthFeedbackButton;
      FontButton fourthFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthFeedbackButton == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.secondFeedbackButton;
      FontButton secondFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (secondFeedbackButton == null) {
        break missingId;
      }

      id = R.id.thirdFeedbackButton;
      FontButton thirdFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdFeedbackButton == null) {
        break missingId;
      }

      return new InsightFeedbackBinding((LinearLayout) rootView, buttonsContainer, firstFeedbackButton, fourthFeedbackButton, message, secondFeedbackButton, thirdFeedbackButton);
    }
    // Example: if every view before message is found but message is absent, id is R.id.message
    // here, and the exception text ends with its resource name, of the form package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
