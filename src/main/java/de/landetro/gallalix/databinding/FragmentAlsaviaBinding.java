/*
 * Holds typed references to the views of fragment_alsavia, including a custom AlsaViaView. inflate
 * produces the unattached tree, adds it to a parent only when asked, and passes the root to bind,
 * which resolves the three required children and throws a NullPointerException naming the first
 * missing one.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;
import de.landetro.gallalix.alsavia.widget.AlsaViaView;

/**
 * Typed handles to fragment_alsavia; content, alsaVia and title must all exist or bind
 * throws.
 */
public final class FragmentAlsaviaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AlsaViaView alsaVia;

  @NonNull
  public final FontTextView title;

  /**
   * Only bind calls this, after each view lookup has returned non-null.
   */
  private FragmentAlsaviaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull AlsaViaView alsaVia, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.alsaVia = alsaVia;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlsaviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlsaviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater so the result is the layout root itself;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_alsavia, parent, false);
    if (attachToParent) {
      // With the one-argument inflate, parent is null and this branch never runs; a caller passing
      // true with a null parent gets a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlsaviaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run content, alsaVia, title, so the first missing one in that order is the id
    // named in the exception.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.alsaVia;
      AlsaViaView alsaVia = ViewBindings.findChildViewById(rootView, id);
      if (alsaVia == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new FragmentAlsaviaBinding((LinearLayout) rootView, content, alsaVia, title);
    }
    // Reached only by a break, with id naming the lookup that failed, e.g. R.id.alsaVia when
    // content exists but alsaVia does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
