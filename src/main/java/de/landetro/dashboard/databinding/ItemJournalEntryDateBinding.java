/*
 * Binds a layout whose root is itself the only view, a FontTextView showing the entry date, so
 * entryDate and getRoot() are the same object. bind needs no id lookup, only a null check and a
 * cast.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ItemJournalEntryDateBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView entryDate;

  private ItemJournalEntryDateBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView entryDate) {
    this.rootView = rootView;
    this.entryDate = entryDate;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalEntryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalEntryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_entry_date, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalEntryDateBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    FontTextView entryDate = (FontTextView) rootView;

    return new ItemJournalEntryDateBinding((FontTextView) rootView, entryDate);
  }
}
