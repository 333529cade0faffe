/*
 * Wraps the journal tag item layout, which consists of a single FontTextView, so tag and the root
 * are that same view. inflate inflates detached and optionally attaches the result. bind then
 * casts the root without any child lookup.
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

public final class ItemJournalTagBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tag;

  private ItemJournalTagBinding(@NonNull FontTextView rootView, @NonNull FontTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_tag, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalTagBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails with ClassCastException here.
    FontTextView tag = (FontTextView) rootView;

    return new ItemJournalTagBinding((FontTextView) rootView, tag);
  }
}
