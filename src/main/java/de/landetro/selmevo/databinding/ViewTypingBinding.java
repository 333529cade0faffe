/*
 * Binding for view_typing, whose root is itself a TypingMessageView with no child views bound.
 * inflate creates the layout, optionally attaches it to a parent, and passes the root to bind,
 * which only checks for null and casts it.
 */
package de.landetro.selmevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.selmevo.R;
import de.landetro.selmevo.presentation.widget.TypingMessageView;

public final class ViewTypingBinding implements ViewBinding {
  @NonNull
  private final TypingMessageView rootView;

  private ViewTypingBinding(@NonNull TypingMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TypingMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the TypingMessageView itself. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypingBinding bind(@NonNull View rootView) {
    // A null root is reported with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a TypingMessageView.
    return new ViewTypingBinding((TypingMessageView) rootView);
  }
}
