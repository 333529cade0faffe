/*
 * Gives typed access to the details_header_view layout: a LinearLayout root holding a details
 * text, a title text and an icon. inflate() creates the views and hands the root to bind(). bind()
 * looks up the three children by id and either builds the binding or throws a NullPointerException
 * naming the first id not found.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;

public final class DetailsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final FontTextView detailsHeaderTitle;

  @NonNull
  public final AppCompatImageView icon;

  private DetailsHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull FontTextView details,
      @NonNull FontTextView detailsHeaderTitle, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.details = details;
    this.detailsHeaderTitle = detailsHeaderTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the LinearLayout itself, not parent, reaches bind(). A
    // parent, if given, still supplies LayoutParams, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.details_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsHeaderViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.details;
      // The search covers only the root's descendants; the root itself is never matched, which is
      // why it is cast at the end instead.
      FontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsHeaderTitle;
      FontTextView detailsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new DetailsHeaderViewBinding((LinearLayout) rootView, details, detailsHeaderTitle,
          icon);
    }
    // Reached only through a break, with id holding the failed lookup. For example, id is
    // R.id.icon when details and title were found but icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
