/*
 * Wraps the disorder_learn_more_view layout, which consists of a single FontButton. bind() checks
 * the view for null and casts it twice, giving a binding whose root and text field refer to the
 * same button.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.results.R;

public final class DisorderLearnMoreViewBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  @NonNull
  public final FontButton text;

  private DisorderLearnMoreViewBinding(@NonNull FontButton rootView, @NonNull FontButton text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DisorderLearnMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisorderLearnMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disorder_learn_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisorderLearnMoreViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts apply to the same object, so changes made through text show up on getRoot() and
    // the reverse; a root that is not a FontButton throws ClassCastException.
    FontButton text = (FontButton) rootView;
    FontButton rootView_ = (FontButton) rootView;

    return new DisorderLearnMoreViewBinding(rootView_, text);
  }
}
