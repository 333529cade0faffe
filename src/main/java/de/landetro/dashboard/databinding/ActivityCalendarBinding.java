/*
 * Holds typed references to the views of the activity_calendar layout. inflate() builds the layout
 * and passes its root to bind(), which looks up the close icon, fragment container, header and
 * year header text by id and fails fast if any is absent. The root must be a FrameLayout, because
 * bind() casts it.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FontTextView yearHeaderText;

  private ActivityCalendarBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView close,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout header,
      @NonNull FontTextView yearHeaderText) {
    this.rootView = rootView;
    this.close = close;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.yearHeaderText = yearHeaderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only lets it derive layout
    // parameters. When attachToParent is true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported.
    // For example, a layout without close breaks out at once with id still equal to R.id.close.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.yearHeaderText;
      FontTextView yearHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (yearHeaderText == null) {
        break missingId;
      }

      return new ActivityCalendarBinding((FrameLayout) rootView, close, fragmentContainer, header,
          yearHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
