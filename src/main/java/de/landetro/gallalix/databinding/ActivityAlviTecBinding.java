/*
 * Gives typed access to the views of the activity_question_explanation layout. inflate builds the
 * tree detached, adds it to the parent only on request, then passes the root to bind, which finds
 * the close and content children in that order and throws, naming the first one it cannot find.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.gallalix.R;

public final class ActivityAlviTecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final RecyclerView content;

  private ActivityAlviTecBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout close, @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlviTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlviTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_explanation, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlviTecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityAlviTecBinding((LinearLayout) rootView, close, content);
    }
    // id still holds the last lookup attempted, so the message names exactly the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
