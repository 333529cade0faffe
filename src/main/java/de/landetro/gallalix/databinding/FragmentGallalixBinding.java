/*
 * Exposes the fragment_gallalix views as typed fields: a loading ProgressBar, a note text field, a
 * save button and a tagsList RecyclerView. inflate creates the view tree detached, attaches it
 * only on request and delegates to bind, which looks up loading, note, save and tagsList in that
 * order and throws on the first one absent.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.gallalix.R;

/**
 * Typed handles to fragment_gallalix; loading, note, save and tagsList are all required, so no
 * field is ever null.
 */
public final class FragmentGallalixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FontEditText note;

  @NonNull
  public final FontButton save;

  @NonNull
  public final RecyclerView tagsList;

  /**
   * Private; bind is the sole creator and passes only non-null views.
   */
  private FragmentGallalixBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading, @NonNull FontEditText note, @NonNull FontButton save,
      @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.loading = loading;
    this.note = note;
    this.save = save;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallalixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually keeps root pointing at the inflated LinearLayout
    // that bind casts.
    View root = inflater.inflate(R.layout.fragment_gallalix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallalixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Labeled block used as an early exit: every null result breaks out with id still set, e.g. a
    // missing save button leaves id as R.id.save.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.note;
      FontEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.save;
      FontButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tagsList;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element type; a different root would
      // throw ClassCastException.
      return new FragmentGallalixBinding((LinearLayout) rootView, loading, note, save,
          tagsList);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
