/*
 * Binds the failed icon, loading progress bar and passed icon of the
 * notifications_troubleshoot_state_view layout. Unlike the other bindings here, inflate adds the
 * layout's content directly into the given parent and then binds the parent itself, so the root is
 * the caller's view rather than a newly created one. bind searches that root for the three
 * children in order and throws, naming the first missing ID.
 */
package de.landetro.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.settings.R;

public final class NotificationsTroubleshootStateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView failed;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView passed;

  private NotificationsTroubleshootStateViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView failed, @NonNull ProgressBar loading,
      @NonNull AppCompatImageView passed) {
    this.rootView = rootView;
    this.failed = failed;
    this.loading = loading;
    this.passed = passed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsTroubleshootStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it becomes the binding's root, and the annotation alone does
    // not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so bind finds the children by
    // searching parent.
    inflater.inflate(R.layout.notifications_troubleshoot_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationsTroubleshootStateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.failed;
      AppCompatImageView failed = ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.passed;
      AppCompatImageView passed = ViewBindings.findChildViewById(rootView, id);
      if (passed == null) {
        break missingId;
      }

      return new NotificationsTroubleshootStateViewBinding(rootView, failed, loading, passed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
