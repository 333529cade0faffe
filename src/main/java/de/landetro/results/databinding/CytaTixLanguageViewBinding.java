/*
 * Binds a single language text view from a layout that is inflated straight into a caller-supplied
 * parent. That parent then serves as the binding's root, and bind() locates the language view
 * beneath it by id.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;

public final class CytaTixLanguageViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView language;

  private CytaTixLanguageViewBinding(@NonNull View rootView, @NonNull FontTextView language) {
    this.rootView = rootView;
    this.language = language;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CytaTixLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, the inflater adds the layout's views to parent directly.
    // That is why parent is passed to bind() and why a null parent is rejected above.
    inflater.inflate(R.layout.doctor_letter_language_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CytaTixLanguageViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.language;
      FontTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      return new CytaTixLanguageViewBinding(rootView, language);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
