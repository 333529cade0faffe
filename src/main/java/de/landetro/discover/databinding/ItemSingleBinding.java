/*
 * Binds the single item layout, a LinearLayout with a duration label, an icon, a locked image, a
 * media-type view and a title, to typed public fields. inflate builds the view tree from the
 * layout resource and hands it to bind. bind resolves the five children in the order duration,
 * icon, locked, mediaTypes, title and stops at the first one absent. A missing child produces a
 * NullPointerException whose message carries that child's resource name.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.discover.R;

public final class ItemSingleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView duration;

  public final AppCompatImageView icon;

  public final AppCompatImageView locked;

  public final MediaTypesView mediaTypes;

  public final FontTextView title;

  private ItemSingleBinding(LinearLayout rootView, FontTextView duration,
      AppCompatImageView icon, AppCompatImageView locked,
      MediaTypesView mediaTypes, FontTextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.icon = icon;
    this.locked = locked;
    this.mediaTypes = mediaTypes;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSingleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it provide layout params; attaching happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here, so callers that attach must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSingleBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.duration;
      FontTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.locked;
      // locked is required just like the other children, so a layout variant without it cannot be
      // bound.
      AppCompatImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.mediaTypes;
      MediaTypesView mediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypes == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemSingleBinding((LinearLayout) rootView, duration, icon, locked, mediaTypes,
          title);
    }
    // With duration and icon found but locked absent, id equals R.id.locked and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
