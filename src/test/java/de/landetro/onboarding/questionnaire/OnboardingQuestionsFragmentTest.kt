/*
 * Drives the onboarding to its questions and checks the pager of questions. One helper walks
 * welcome, legal, account and the questions intro in that order, since each step opens only from
 * the one before it. A second helper reads the question on the pager's current page. One test
 * answers everything through OnboardingSteps.questions and expects the mood step's view. The other
 * test exercises the first question's detail answers, its explanation toggle and the back button.
 */
package de.landetro.onboarding.questionnaire

import android.view.View
import androidx.viewpager.widget.ViewPager
import de.landetro.android.testing.clickText
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.tap
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
import de.landetro.authorization.waitUntil
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The questions: a page per question of the server stand-in's current block; answering all opens the mood step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingQuestionsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * Each call builds a fresh OnboardingSteps and leaves it on the first question of the current
     * block.
     */
    private fun questionsStep() = OnboardingSteps().apply {
        welcome()
        legal()
        account()
        questionsIntro()
    }

    /** The text of the question on the pager's current page (where it scrolls to when next drawn). */
    private fun OnboardingSteps.question(): String? {
        val pager = view<ViewPager>(R.id.questionsPager)
        // A page counts as current when its left edge equals currentItem times (pager width plus
        // page margin); with a 320 px pager, a 16 px margin and currentItem 2 that is 672. The
        // result is null while no child sits there yet, and single() throws if that page shows
        // more or fewer than one text.
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.left == pager.currentItem * (pager.width + pager.pageMargin) }?.let { shownTexts(it).single() }
    }

    @Test
    fun answeringEveryQuestionOpensTheMoodStep() {
        val onboarding = questionsStep()

        onboarding.questions()

        assertTrue(onboarding.view<View>(R.id.alsaVia).isShown)
    }

    @Test
    fun yesOpensTheDetailAnswersTheExplanationTogglesThemAndTheBackButtonShowsThePreviousQuestion() {
        val onboarding = questionsStep()
        val answers = onboarding.view<View>(R.id.answers)
        assertEquals("Did you sleep badly last night?", onboarding.question())

        // The first question has detail answers: the explanation opens and closes them.
        onboarding.view<View>(R.id.explanation).tap()
        waitUntil { "Woke up too early" in shownTexts(answers) }
        assertFalse(onboarding.view<View>(R.id.yesButton).isShown)
        onboarding.view<View>(R.id.explanation).tap()
        assertTrue(onboarding.view<View>(R.id.yesButton).isShown)
        assertFalse(answers.isShown)

        onboarding.view<View>(R.id.yesButton).tap()
        waitUntil { "Woke up too early" in shownTexts(answers) }
        assertEquals(listOf("How did you sleep?", "Trouble falling asleep", "Woke up too early"), shownTexts(answers))
        clickText(answers, "Woke up too early")
        waitUntil { onboarding.question() == "Do you feel without energy?" }
        assertTrue(onboarding.view<View>(R.id.yesButton).isShown)
        assertFalse(onboarding.view<View>(R.id.explanation).isShown)

        val back = onboarding.view<View>(R.id.correct)
        assertTrue(back.isShown && back.width > 0 && back.height > 0)
        tap(back, 0.5f, 0.5f)
        waitUntil { onboarding.question() == "Did you sleep badly last night?" }
        assertEquals(R.id.onboardingQuestionsFragment, onboarding.destination)
    }
}
