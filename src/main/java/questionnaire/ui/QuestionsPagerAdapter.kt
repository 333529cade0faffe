/*
 * Serves a mutable list of QuestionView pages to a ViewPager and uses each view itself as its page
 * key.
 */
package questionnaire.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.question.QuestionView
import java.util.ArrayList

class QuestionsPagerAdapter : PagerAdapter() {
    var views = ArrayList<QuestionView>()
    var currentView: QuestionView? = null

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, objectToTest: Any): Boolean = view == objectToTest as QuestionView

    /**
     * A view no longer in the list reports POSITION_NONE, so the pager drops it.
     */
    override fun getItemPosition(objectToTest: Any): Int = if (objectToTest in views) views.indexOf(objectToTest) else POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any = views[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // When currentView is set, that view is removed instead of the one at position. It is then
        // cleared, so it serves only this one removal.
        container.removeView(currentView ?: views[position])
        currentView = null
    }
}
