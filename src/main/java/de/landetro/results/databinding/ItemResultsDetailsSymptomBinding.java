/*
 * Holds the views of the item_results_details_symptom layout: a LinearLayout root with back and
 * front images and subtitle, text and title text views. inflate creates the layout without
 * attaching it, adds it to the parent only on request, and hands it to bind. bind looks each child
 * up by id and builds the holder only when all five exist; otherwise it throws, naming the missing
 * id.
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
 * Holds typed references to the views of the item_results_details_symptom layout.
 */
public final class ItemResultsDetailsSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView front;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemResultsDetailsSymptomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back, @NonNull AppCompatImageView front, @NonNull FontTextView subtitle, @NonNull FontTextView text, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.front = front;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultsDetailsSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsDetailsSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // needs, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_results_details_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsDetailsSymptomBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and the first miss stops them: with front and title both absent,
      // the message names front.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.front;
      AppCompatImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemResultsDetailsSymptomBinding((LinearLayout) rootView, back, front, subtitle, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
