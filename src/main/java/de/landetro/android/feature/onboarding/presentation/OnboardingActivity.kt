/*
 * Hosts the onboarding pager and its progress bar, forwarding every page event to an injected
 * OnboardingPresenter, which drives navigation back through the OnboardingView and
 * OnboardingNavigator methods. Page content is handed to an OnboardingPageController bound to the
 * pager. The activity keeps only the back-press gate, which setSwipeEnabled and goToNextPage
 * update. Pager indices map to progress positions through progressStepFor, and updateProgressView
 * fills or resets the bar at fixed indices. Every exit starts another screen and then finishes
 * this activity.
 */
package de.landetro.android.feature.onboarding.presentation

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import cd.OnboardingActivityBinding
import cf.DayMood
import de.landetro.android.feature.base.Navigator
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.feature.onboarding.presentation.insight.InsightGeneratorScreen
import de.landetro.android.feature.onboarding.presentation.insight.MeldaRexScreen
import hd.applyEdgeToEdge
import hd.applyInsets
import javax.inject.Inject
import ob.AdapterItem
import rf.GallalixQuestion
import rf.TagList

/**
 * UI shell for the onboarding flow. Hosts the onboarding pager and its progress view.
 *
 * All decisions live in the presenter; this class only renders what the presenter asks for
 * and forwards user events back to it.
 */
class OnboardingActivity :
    OnboardingBaseActivity(),
    OnboardingView,
    OnboardingNavigator {

    /**
     * Attached in onCreate and told of each lifecycle step; every content callback below is a
     * one-line forward to it.
     */
    @Inject
    lateinit var presenter: OnboardingPresenter

    /**
     * A NONE-mode lazy, inflated on first access from the main thread, which onCreate triggers
     * through setContentView.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) { OnboardingActivityBinding.inflate(layoutInflater) }

    private val pageController by lazy { OnboardingPageController(this) }

    // Gate for back presses; toggled together with the motion transition.
    private var backNavigationEnabled = false

    /**
     * setContentView comes before presenter.attach, and presenter.onStart runs last, after the
     * pager is bound and the back button wired, so the pages exist by the time the presenter
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.attach(this)

        applyEdgeToEdge()
        bindPager()
        applyInsets(binding.container)
        binding.backButton.setOnClickListener { onBackPressed() }
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun bindPager() {
        val binding = binding

        OnboardingPagerBinder.bind(binding.pager, pageController)
    }

    private fun bindCurrentPage() {
        val binding = binding
        // Posted so onPageSelected runs after the pager has laid out the item just set, and it
        // reads whatever currentItem is at that moment.
        binding.pager.post {
            pageController.onPageSelected(binding.pager.currentItem)
        }
    }

    // Content callbacks into the presenter ---------------------------------------------------

    override fun onNoteEntered(note: String) {
        presenter.onNoteEntered(note)
    }

    fun getCardItems(): List<AdapterItem<*>> {
        return presenter.cardItems()
    }

    override fun onMoodsEntered(moods: String) {
        presenter.onMoodsEntered(moods)
    }

    override fun onFinishRequested() {
        presenter.onFinish()
    }

    override fun onTagsSelected(tags: TagList) {
        presenter.onTagsSelected(tags)
    }

    override fun onMoodRecorded(mood: DayMood, power: Int) {
        presenter.onMoodRecorded(mood, power)
    }

    override fun onContinueRequested() {
        presenter.onContinue()
    }

    override fun onConfirmed() {
        presenter.onConfirm()
    }

    override fun onNextClicked() {
        presenter.onNext()
    }

    override fun finishOnboarding() {
        openMainScreen()
    }

    override fun onQuestionsLoaded(questions: GallalixQuestion) {
        pageController.setQuestions(questions)
    }

    override fun refreshPages() {
        pageController.refreshPages()
    }

    override fun onCurrentPageCleared() {
        pageController.onCurrentPageCleared(getCurrentPage())
    }

    override fun onAnswerSelected(page: Int, position: Int?, lastIndexFilled: Boolean) {
        presenter.onAnswer(page, position, lastIndexFilled)
    }

    // Page navigation -------------------------------------------------------------------------

    override fun showPage(page: Int) {
        val binding = binding
        // Jumps without animation. For example, page 6 maps to step 15, so the bar selects up to
        // 16.
        binding.pager.setCurrentItem(page, false)
        bindCurrentPage()

        updateProgressView(page)
        binding.progress.selectUpTo(binding.pager.progressStepFor() + 1)
    }

    override fun goToNextPage() {
        val binding = binding
        // Back is blocked at once, before the animated scroll starts, and setSwipeEnabled(false)
        // below repeats this while also switching the motion layout.
        backNavigationEnabled = false
        binding.pager.currentItem += 1
        updateProgressView(binding.pager.currentItem)
        binding.progress.setCurrentPosition(binding.pager.progressStepFor())
        setSwipeEnabled(false)
    }

    override fun advanceProgress(steps: Int) {
        // Uses the raw pager index, not progressStepFor. On page 3 with steps 2, the bar moves to
        // position 5.
        binding.progress.setCurrentPosition(getCurrentPage() + steps)
    }

    override fun setSwipeEnabled(enabled: Boolean) {
        backNavigationEnabled = enabled
        if (enabled) {
            binding.motion.x0()
        } else {
            binding.motion.z0()
        }
    }

    // Navigator implementation ----------------------------------------------------------------

    override fun openInsightGenerator() {
        // The activity finishes right after navigating, here and in the two methods below, so back
        // does not return to onboarding.
        Navigator.navigate(InsightGeneratorScreen(), this)
        finish()
    }

    override fun openInsightScreen() {
        Navigator.navigate(MeldaRexScreen(), this)
        finish()
    }

    override fun openMainScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // super is never called, so system back never closes this activity. It only asks the page
        // controller to step back, and only while the gate is enabled.
        if (!backNavigationEnabled) return
        pageController.onPageBack(getCurrentPage())
    }

    // Progress view state ---------------------------------------------------------------------

    private fun updateProgressView(page: Int) {
        val progressView = binding.progress

        // Pages 0 and 1 leave the bar untouched, page 2 fills it, page 3 starts a fresh run of
        // steps, and every later page fills it again.
        if (page == 2) {
            progressView.fillAllSteps()
        }
        if (page == 3) {
            progressView.resetSteps()
        }
        if (page > 3) {
            progressView.fillAllSteps()
        }
    }

    private fun getCurrentPage(): Int {
        return binding.pager.currentItem
    }

    // Pages from index 5 on are shifted by nine progress steps.
    private fun ViewPager2.progressStepFor(): Int {
        // For example, page 4 stays 4 and page 5 becomes 14.
        val page = currentItem
        return when {
            page < 5 -> page
            else -> page + 10 - 1
        }
    }

    override fun scrollToCurrentPage() {
        bindCurrentPage()
    }
}
