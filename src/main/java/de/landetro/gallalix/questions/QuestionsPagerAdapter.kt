/*
 * Adapts a mutable list of QuestionPage views to a ViewPager, so each list index is one page and
 * the same view objects serve as both page and key. Pages can be swapped out as a whole, appended,
 * inserted right after the current page, or removed by index. Each change calls
 * notifyDataSetChanged, after which the pager asks getItemPosition where each page now sits. A
 * removed page is kept in viewToRemove until destroyItem detaches it from the container.
 */
package de.landetro.gallalix.questions

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.landetro.common.extensions.scaleToTop
import de.landetro.gallalix.questions.widget.QuestionPage

/**
 * This is responsible for interaction with [QuestionPage]s and triggers the required actions in the UI.
 */
class QuestionsPagerAdapter : PagerAdapter() {

    /**
     * Holds the page just removed from questions, because its old position no longer points to it
     * once the list has shifted.
     */
    private var viewToRemove: QuestionPage? = null

    private var questions: MutableList<QuestionPage> = ArrayList()

    override fun getCount(): Int {
        return questions.size
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val question = questions[position]
        container.addView(question)
        return question
    }

    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        // Each page view is its own key object, so identity of the view is enough.
        return view == `object` as QuestionPage
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        view: Any
    ) {
        // Example: with pages [A, B, C], removing B makes index 1 hold C, so without viewToRemove
        // the wrong view would be detached.
        container.removeView(viewToRemove ?: questions[position])
        viewToRemove = null
    }

    override fun getItemPosition(`object`: Any): Int {
        // A page no longer in the list gets POSITION_NONE, so the pager destroys it, and every
        // other page reports its current index.
        return when (val index = questions.indexOf(`object`)) {
            -1 -> POSITION_NONE
            else -> index
        }
    }

    fun addView(view: QuestionPage) {
        questions.add(view)
        notifyDataSetChanged()
    }


    /**
     * Replaces the current [questions] with new [questions]
     */
    fun setPagerViews(pager: ViewPager, questions: MutableList<QuestionPage>) {
        // The pager is detached before the list is replaced, so it lets go of the old pages while
        // they are still in the old list.
        pager.adapter = null
        this.questions = questions
        pager.adapter = this
        notifyDataSetChanged()
    }

    /**
     * Adds a [view] question at the next position of the [pager]
     */
    fun addQuestionView(
        pager: ViewPager,
        view: QuestionPage
    ) {
        // Example: with currentItem 2 the new page goes to index 3, and later pages move back by
        // one.
        questions.add(pager.currentItem + 1, view)
        notifyDataSetChanged()
    }

    /**
     * Remove the question view
     * @param index The index of the question to remove
     */
    fun removeQuestionView(index: Int) {
        // An index past the end is ignored.
        if (questions.lastIndex >= index) {
            val view = questions[index]
            viewToRemove = view
            questions.remove(view)
            notifyDataSetChanged()
        }
    }

    fun scaleView(
        currentItem: Int,
        ratio: Float
    ) {
        questions[currentItem].scaleToTop(ratio)
    }

    fun followupQuestionId(currentItem: Int): Int? {
        return questions[currentItem].followupQuestionId()
    }
}
