/*
 * Binds the fragment_manage_data layout to typed fields: a ConstraintLayout root holding a delete
 * button, a delete description text and a manageDataRecycler list. manageDataFragment is the root
 * itself rather than a child. inflate creates the tree unattached, optionally adds it to the
 * parent, and calls bind. bind checks the three children in order and either constructs the
 * binding or throws NullPointerException carrying the resource name of the first one missing.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.profile.R;

public final class FragmentManageDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton deleteButton;

  @NonNull
  public final FontTextView deleteDescription;

  @NonNull
  public final ConstraintLayout manageDataFragment;

  @NonNull
  public final RecyclerView manageDataRecycler;

  private FragmentManageDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton deleteButton, @NonNull FontTextView deleteDescription,
      @NonNull ConstraintLayout manageDataFragment, @NonNull RecyclerView manageDataRecycler) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteDescription = deleteDescription;
    this.manageDataFragment = manageDataFragment;
    this.manageDataRecycler = manageDataRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs in order to cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_manage_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Any null lookup breaks out of this block to the error lines, skipping every later lookup and
    // the constructor.
    missingId: {
      id = R.id.deleteButton;
      FontButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteDescription;
      FontTextView deleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteDescription == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so id is not updated; a failure at the next
      // lookup still reports the correct id, because id is reassigned just before that lookup.
      ConstraintLayout manageDataFragment = (ConstraintLayout) rootView;

      id = R.id.manageDataRecycler;
      RecyclerView manageDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (manageDataRecycler == null) {
        break missingId;
      }

      // Both casts of rootView yield the same object, so getRoot and manageDataFragment return one
      // view.
      return new FragmentManageDataBinding((ConstraintLayout) rootView, deleteButton,
          deleteDescription, manageDataFragment, manageDataRecycler);
    }
    // Converts the numeric id to its full name; for example, an absent deleteDescription gives a
    // message ending in id/deleteDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
