/*
 * Builds navigation directions from this screen that carry no arguments, one per target, each
 * around a single action resource id.
 */
package de.landetro.gallalix.gallalix;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.gallalix.R;

public class GallalixFragmentDirections {
  private GallalixFragmentDirections() {
  }

  public static NavDirections actionGallalixFragmentToAlsaviaFragment() {
    return new ActionOnlyNavDirections(R.id.action_gallalixFragment_to_alsaviaFragment);
  }

  /**
   * Like the method above, this returns a new object on each call and attaches no arguments.
   */
  public static NavDirections actionGallalixFragmentToGallalixTagsFragment() {
    return new ActionOnlyNavDirections(R.id.action_gallalixFragment_to_gallalixTagsFragment);
  }
}
