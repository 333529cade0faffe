/*
 * Hosts the edit page for one day's gallalix entry and returns the edited day to the caller. Every
 * page it creates is an EditMoodtrackingFragment. On each page change it hides the keyboard,
 * refreshes the title and navigation icon, and tells the fragment it is shown. The presenter is
 * attached in onCreate before it receives the date and day, and detached in onDestroy. Pause and
 * resume are forwarded to it.
 */
package de.landetro.android.feature.gallalix.presentation.edit

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import databinding.EditMoodtrackingBinding
import de.landetro.android.R
import details.DetailsHeaderItem
import editing.EditMoodtrackingFragment
import extensions.hideKeyboard
import extensions.setImageRes
import javax.inject.Inject
import navigation.FragmentNavigator

class EditGallalixContainerActivity : EditBaseActivity(), EditGallalixView {

    private val args: EditGallalixArgs by lazy { EditGallalixArgs.fromIntent(intent) }

    @Inject
    lateinit var presenter: EditGallalixPresenter

    override val binding: EditMoodtrackingBinding by lazy(LazyThreadSafetyMode.NONE) {
        EditMoodtrackingBinding.inflate(layoutInflater)
    }

    override val mode: Int = 1

    override fun createNavigator() = FragmentNavigator(supportFragmentManager, R.id.container)

    /**
     * The position is not used, so every page request returns a new EditMoodtrackingFragment.
     */
    override fun createPage(position: Int): EditMoodtrackingFragment {
        return EditMoodtrackingFragment.newInstance()
    }

    override fun onFragmentChanged(fragment: Fragment) {
        // Close the keyboard when changing the page.
        hideKeyboard()

        // Update the header
        updateTitle(fragment)
        updateNavigationIcon(fragment)

        // Notify the fragment that it has been shown.
        (fragment as? EditMoodtrackingFragment)?.onPageShown()
    }

    /**
     * Called through EditGallalixView. It returns the day under "EDIT_DAY_EXTRA" with RESULT_OK
     * and closes the activity.
     */
    override fun finishWithDay(day: DetailsHeaderItem) {
        val intent = Intent()
        intent.putExtra("EDIT_DAY_EXTRA", day)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Back always goes through the navigator; there is no fragment-level back handling here.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching comes first, so the presenter has its view before setDate and setDay run.
        presenter.attachView(this)
        bindPresenter(presenter)

        presenter.setDate(args.date)
        // The day is read from the presenter's own header after setDate, so it reflects whatever
        // header state setDate left.
        presenter.setDay(presenter.header.day)

        // General.
        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        // The presenter drops the view before the activity's own teardown runs.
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

    private fun updateTitle(fragment: Fragment) {
        if (fragment is EditMoodtrackingFragment) {
            binding.title.setText(R.string.gallalix_edit_page_title)
        } else {
            binding.title.text = ""
        }
    }

    private fun updateNavigationIcon(fragment: Fragment) {
        // Since createPage only builds edit fragments, the close icon is what normally shows; the
        // back icon covers any other fragment.
        val icon = if (fragment is EditMoodtrackingFragment) {
            R.drawable.ic_close_gray
        } else {
            R.drawable.ic_back_gray
        }

        binding.navigateIcon.setImageRes(icon)
    }

}
