/*
 * Binds one tag row layout to typed fields: a count text and a tag text. inflate builds
 * R.layout.item_statistics_tag, optionally adds it to a parent, then calls bind. bind looks both
 * views up by id and throws with the resource name of the first one absent. The binding keeps the
 * LinearLayout root and both texts as final fields.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.statistics.R;

public final class ItemStatisticsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final FontTextView tag;

  private ItemStatisticsTagBinding(@NonNull LinearLayout rootView, @NonNull FontTextView count,
      @NonNull FontTextView tag) {
    this.rootView = rootView;
    this.count = count;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so nothing is attached and the root's layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the row rather than the parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_statistics_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // count is checked before tag, so when both are absent the error names count.
    missingId: {
      id = R.id.count;
      FontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tag;
      FontTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException before any binding exists.
      return new ItemStatisticsTagBinding((LinearLayout) rootView, count, tag);
    }
    // Only reachable by a break, so id is the view that was not found, rendered as its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
