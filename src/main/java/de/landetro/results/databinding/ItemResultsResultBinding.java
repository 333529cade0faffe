/*
 * Holds the views of the item_results_result layout: an icon image plus subtitle and title text
 * views under a LinearLayout root. inflate builds the layout unattached, adds it to the parent
 * only on request, and passes it to bind. bind resolves icon, subtitle and title by id in that
 * order and throws for the first one that is absent.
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

/**
 * Holds typed references to the views of the item_results_result layout.
 */
public final class ItemResultsResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  private ItemResultsResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's own root for bind, and attaching happens on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_results_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports exactly the id that failed.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemResultsResultBinding((LinearLayout) rootView, icon, subtitle, title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
