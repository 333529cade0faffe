package de.landetro.dashboard.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.dashboard.ui.journal.widget.JournalWellBeingView;

/**
 * Binding of JournalWellBeingView, which inflates its layout into itself and binds it there
 * (written by hand in the form of the generated bindings).
 */
public final class JournalWellBeingBinding implements ViewBinding {
  @NonNull
  private final JournalWellBeingView rootView;

  @NonNull
  public final FontButton button;

  public JournalWellBeingBinding(@NonNull JournalWellBeingView rootView,
      @NonNull FontButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public JournalWellBeingView getRoot() {
    return rootView;
  }
}
