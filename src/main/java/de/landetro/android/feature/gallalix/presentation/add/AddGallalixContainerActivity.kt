package de.landetro.android.feature.gallalix.presentation.add

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import databinding.AddMoodtrackingBinding
import de.landetro.android.R
import de.landetro.android.feature.base.FeatureFragment
import editing.EditMoodtrackingFragment
import extensions.findFragment
import extensions.hide
import extensions.hideKeyboard
import extensions.rotate
import extensions.setImageRes
import extensions.setVisible
import extensions.show
import javax.inject.Inject
import logging.Logger
import model.MoodtrackingAnswers
import navigation.FragmentNavigator
import question.QuestionConfig
import question.QuestionFragment
import tracking.MoodtrackingContainerContract
import tracking.MoodtrackingFragmentContract

class AddGallalixContainerActivity : BaseMvpActivity(), AddGallalixView,
    MoodtrackingContainerContract {

    private val args: AddGallalixArgs by lazy { AddGallalixArgs.fromIntent(intent) }

    @Inject
    lateinit var presenter: AddGallalixPresenter

    private var isCloseMode = false

    override val binding: AddMoodtrackingBinding by lazy(LazyThreadSafetyMode.NONE) {
        AddMoodtrackingBinding.inflate(layoutInflater)
    }

    override val mode: Int = 1

    override fun createNavigator() = FragmentNavigator(supportFragmentManager, R.id.container)

    /**
     * The position is ignored. A preset question opens the gallalix page with any preset
     * answers, otherwise the mood question page.
     */
    override fun createPage(position: Int): FeatureFragment = args.question
        ?.let { question ->  MoodtrackingFragmentContract.newInstance(question, args.answers) }
        ?: QuestionFragment.newInstance(QuestionConfig.QuestionType.MOOD)

    override fun onFragmentChanged(fragment: Fragment) {
        // Close the keyboard when changing the page.
        hideKeyboard()

        // Show the progress and the explanation only on the gallalix fragment.
        binding.progress.setVisible(fragment is MoodtrackingFragmentContract)
        binding.explanation.setVisible(fragment is MoodtrackingFragmentContract)

        // Update the header.
        updateTitle(fragment)
        updateNavigationIcon(fragment)

        // Notify the fragment that it has been shown.
        (fragment as? EditMoodtrackingFragment)?.onPageShown()
    }

    override fun onAnswerChanged(position: Int, item: Int?, immediate: Boolean) {
        presenter.changeAnswer(position, item, immediate)
    }

    override fun updateProgress(progress: Int) {
        (binding.progress.progress) = progress
    }

    override fun setIconRotated(rotated: Boolean) {
        isCloseMode = rotated
        // The icon is at 0 degrees in close mode and at -90 degrees otherwise.
        binding.correctIcon.rotate(if (rotated) 0f else -90f)
    }

    override fun addProgressStep() {
        // Each extra step raises the bar's maximum by one, so the current progress fills a smaller
        // share.
        binding.progress.max += 1
    }

    override fun finishWithAnswers(answers: MoodtrackingAnswers) {
        Logger.log("finish gallalix with answers")

        val intent = Intent()
        // Callers read the answers from this result under the "ANSWERS_REQUEST" key.
        intent.putExtra("ANSWERS_REQUEST", answers)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // In close mode, and only while a gallalix page exists, back goes to that fragment
        // instead of the navigator.
        if (isCloseMode && navigator.findFragment(MoodtrackingFragmentContract::class.java) != null) {
            onFragmentBackRequested()
        } else {
            navigateBack()
        }
    }

    private fun onFragmentBackRequested() {
        // Notify the fragment that the user wants to go back.
        navigator.findFragment(MoodtrackingFragmentContract::class.java)
            ?.onBackRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before setupHeader calls presenter.setDate.
        presenter.attachView(this)
        bindPresenter(presenter)

        // General.
        setupHeader()

        binding.back.setOnClickListener { onBackPressed() }
        binding.explanation.setOnClickListener { onExplanationRequested() }
        // Reset only hides the overlay.
        binding.reset.setOnClickListener { binding.resetOverlay.hide() }
    }

    private fun onExplanationRequested() {
        navigator.findFragment(MoodtrackingFragmentContract::class.java)?.onCloseRequested(this)
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    private fun setupHeader() {
        presenter.setDate(args.date)

        args.question?.let { question ->
            // Set the icon
            binding.correctIcon.setImageRes(R.drawable.ic_back_gray)

            // We can set the size of the flow now.
            binding.progress.max = question.items?.size ?: 0

            // Only show the reset prompt if there is no preselection to reset.
            if (args.answers == null && question.isResettable) {
                binding.resetOverlay.show()
            }
        }
    }

    private fun updateTitle(fragment: Fragment) {
        // Show the title only when the fragment has one.
        val title = resolveTitle(fragment)
        // A null title clears the text so the previous page's title does not remain.
        if (title != null) binding.title.setText(title)
        else binding.title.text = ""
    }

    private fun updateNavigationIcon(fragment: Fragment) {
        // Show the close icon on the question page when no question is preselected.
        // Otherwise show the back icon.
        val icon = if (fragment is QuestionFragment && args.question == null) {
            R.drawable.ic_close_gray
        } else {
            R.drawable.ic_back_gray
        }

        binding.correctIcon.setImageRes(icon)
    }

}
