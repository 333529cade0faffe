/*
 * Binds the fragment's root as its pager; the root must itself be a ViewPager2, or the cast throws
 * ClassCastException.
 */
package de.landetro.gallalix.wellbeing

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import unnamed.FragmentWellBeingQuestionsBinding

internal object WellBeingQuestionsFragmentBinding :
    (View) -> FragmentWellBeingQuestionsBinding {
  override fun invoke(rootView: View): FragmentWellBeingQuestionsBinding {
    val view = rootView as ViewPager2
    return FragmentWellBeingQuestionsBinding(view)
  }
}
