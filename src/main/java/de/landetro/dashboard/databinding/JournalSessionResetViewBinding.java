/*
 * Binds the session reset view, whose only required child is a button, rooted at the container the
 * layout is inflated into. inflate adds the content to the given parent and binds the parent, so
 * the button is found among its children.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.dashboard.R;

public final class JournalSessionResetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontButton button;

  private JournalSessionResetViewBinding(@NonNull View rootView, @NonNull FontButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalSessionResetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the layout is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.journal_session_reset_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JournalSessionResetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is absent, the break leaves id set to it and the exception names that
      // resource.
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new JournalSessionResetViewBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
