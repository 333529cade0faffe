/*
 * Gives typed access to the details_answer_view layout: a LinearLayout root with a count text, a
 * title text and an icon. inflate() builds the views and passes the root to bind(). bind() finds
 * the three children by id in that order and throws a NullPointerException naming the first
 * missing one. It also works on a root inflated elsewhere.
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

public final class DetailsAnswerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView detailsAnswerCount;

  @NonNull
  public final FontTextView detailsAnswerTitle;

  @NonNull
  public final AppCompatImageView icon;

  private DetailsAnswerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView detailsAnswerCount, @NonNull FontTextView detailsAnswerTitle,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.detailsAnswerCount = detailsAnswerCount;
    this.detailsAnswerTitle = detailsAnswerTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached view; without a parent the inflater builds no LayoutParams from the
    // root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned binding always wraps the new
    // LinearLayout rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.details_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsAnswerViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.detailsAnswerCount;
      FontTextView detailsAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (detailsAnswerCount == null) {
        break missingId;
      }

      id = R.id.detailsAnswerTitle;
      FontTextView detailsAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsAnswerTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException even when all three children were found.
      return new DetailsAnswerViewBinding((LinearLayout) rootView, detailsAnswerCount,
          detailsAnswerTitle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
