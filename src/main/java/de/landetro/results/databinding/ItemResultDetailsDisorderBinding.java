/*
 * Gives typed access to a disorder row in the result details: an icon, a title and a subtitle
 * under a LinearLayout root. bind looks up the children in the order icon, subtitle, title and
 * reports the first one it cannot find. The inflate overloads only create the layout and delegate
 * to bind.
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

public final class ItemResultDetailsDisorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  private ItemResultDetailsDisorderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull FontTextView subtitle,
      @NonNull FontTextView title) {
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
  public static ItemResultDetailsDisorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultDetailsDisorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the row reaches bind whether or not a parent is given. Attaching
    // afterwards calls addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_result_details_disorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultDetailsDisorderBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. After a break it names the first absent child, e.g.
    // R.id.subtitle when icon was found but subtitle was not.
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

      // Reached only when all three children were found. The root cast can still throw
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ItemResultDetailsDisorderBinding((LinearLayout) rootView, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
