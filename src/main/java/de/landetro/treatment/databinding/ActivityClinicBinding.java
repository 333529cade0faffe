/*
 * Binds the clinic screen layout to typed fields. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each of the seven required children by ID and throws on
 * the first one that is absent. The finished object holds the root scroll view and those children,
 * so callers need no lookups of their own.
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
 * View binding for the {@code R.layout.activity_clinic} layout: the clinic screen with its image, texts, sections list and two buttons.
 */
public final class ActivityClinicBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast there without a check, so a layout whose root is not a
   * ScrollView throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontButton primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontButton secondaryButton;

  @NonNull
  public final FontTextView title;

  private ActivityClinicBinding(@NonNull ScrollView rootView, @NonNull FontTextView description, @NonNull FontTextView details, @NonNull AppCompatImageView image, @NonNull FontButton primaryButton, @NonNull RecyclerView recyclerView, @NonNull FontButton secondaryButton, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.details = details;
    this.image = image;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned on its own and attached nowhere.
   */
  @NonNull
  public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added by hand afterwards, so the returned root is
   * the layout's own view and never the parent. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being checked, so after a break it names the missing view.
    // The labeled block lets every failed lookup jump to the single error path below it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. For example, if both
      // description and title were missing, the error would name only description.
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

      id = R.id.primaryButton;
      FontButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      FontButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found a view.
      return new ActivityClinicBinding((ScrollView) rootView, description, details, image, primaryButton, recyclerView, secondaryButton, title);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so the error
    // reads as a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
