/*
 * Builds the navigation direction from the questions screen, which carries no arguments, around
 * one action resource id.
 */
package de.landetro.gallalix.questions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.gallalix.R;

public class QuestionsFragmentDirections {
  private QuestionsFragmentDirections() {
  }

  /**
   * Each call returns a new object.
   */
  public static NavDirections actionQuestionsFragmentToAlsaviaFragment() {
    return new ActionOnlyNavDirections(R.id.action_questionsFragment_to_alsaviaFragment);
  }
}
