/*
 * Binds the fragment_minddoc_plus layout to typed fields: a ConstraintLayout root holding a
 * button, an error view, and date, subtitle, title and type texts. minddocPlusFragment is the root
 * itself, not a child. inflate builds the view unattached, attaches it to the parent only on
 * request, and hands it to bind. bind looks up the six children in a fixed order and either
 * returns a complete binding or throws NullPointerException naming the first one absent.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.profile.R;

public final class FragmentMinddocPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton button;

  @NonNull
  public final FontTextView dateText;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ConstraintLayout minddocPlusFragment;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView type;

  private FragmentMinddocPlusBinding(@NonNull ConstraintLayout rootView, @NonNull FontButton button,
      @NonNull FontTextView dateText, @NonNull ErrorView error,
      @NonNull ConstraintLayout minddocPlusFragment, @NonNull FontTextView subtitle,
      @NonNull FontTextView title, @NonNull FontTextView type) {
    this.rootView = rootView;
    this.button = button;
    this.dateText = dateText;
    this.error = error;
    this.minddocPlusFragment = minddocPlusFragment;
    this.subtitle = subtitle;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinddocPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinddocPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below performs any attachment and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_minddoc_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinddocPlusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // A break from any lookup skips the remaining ones and the return, so the code after this
    // block runs only on failure.
    missingId: {
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dateText;
      FontTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // No search is made, so id keeps R.id.error at this point; the root is cast, and a root of
      // another type throws ClassCastException rather than the missing-view error.
      ConstraintLayout minddocPlusFragment = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: if every view but type exists, the block breaks here with id set to R.id.type,
      // and the message ends in id/type.
      id = R.id.type;
      FontTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup above either succeeded or
      // broke out.
      return new FragmentMinddocPlusBinding((ConstraintLayout) rootView, button, dateText, error,
          minddocPlusFragment, subtitle, title, type);
    }
    // getResourceName turns the id into a full resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
