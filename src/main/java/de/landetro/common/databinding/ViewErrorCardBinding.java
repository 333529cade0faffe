/*
 * Holds typed references to the error card's message text and retry button. inflate adds the
 * layout's views to the given parent and then binds that same parent, so the parent becomes the
 * binding's root. bind looks both children up by id and stops at the first one it cannot find.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;

/**
 * Binding of view_error_card (written by hand in the form of a generated view binding).
 */
public final class ViewErrorCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView messageView;

  @NonNull
  public final FontButton button;

  public ViewErrorCardBinding(@NonNull View rootView, @NonNull FontTextView messageView, @NonNull FontButton button) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent fails here with a named
    // exception rather than inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_error_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorCardBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the first missing view. For
    // example, with message_view present but try_again_button absent, the exception reports the
    // resource name of try_again_button.
    int id;
    missingId: {
      id = R.id.message_view;
      FontTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ViewErrorCardBinding(rootView, messageView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
