/*
 * Builds navigation directions from this screen that carry no arguments, each around one action
 * resource id.
 */
package de.landetro.gallalix.alsavia;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.gallalix.R;

public class AlsaviaFragmentDirections {
  private AlsaviaFragmentDirections() {
  }

  /**
   * Each call returns a new object.
   */
  public static NavDirections actionAlsaviaFragmentToGallalixFragment() {
    return new ActionOnlyNavDirections(R.id.action_alsaviaFragment_to_gallalixFragment);
  }
}
