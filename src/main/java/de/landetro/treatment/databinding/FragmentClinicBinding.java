/*
 * Holds typed references to the clinic page's views under a ScrollView root. inflate creates the
 * view tree from the layout and hands it to bind, while bind can also wrap a tree built elsewhere.
 * Both paths either yield all six child fields set or throw.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

/**
 * View binding for the {@code R.layout.fragment_clinic} layout: the clinic page with its image, texts, points list and button.
 */
public final class FragmentClinicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontButton button;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView points;

  @NonNull
  public final FontTextView title;

  private FragmentClinicBinding(@NonNull ScrollView rootView, @NonNull FontButton button, @NonNull FontTextView description, @NonNull FontTextView details, @NonNull AppCompatImageView image, @NonNull RecyclerView points, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.details = details;
    this.image = image;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned root is the inflated view
    // rather than the parent; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order: button, description, details, image, points, title.
    // The first one missing ends the block with id set to its resource id, so only that one is
    // reported even if several are absent.
    missingId: {
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      FontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.points;
      RecyclerView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentClinicBinding((ScrollView) rootView, button, description, details, image, points, title);
    }
    // getResourceName gives a name of the form package:id/entry for the message, and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
