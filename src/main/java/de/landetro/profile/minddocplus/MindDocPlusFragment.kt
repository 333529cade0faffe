/*
 * Shows the subscription status screen and passes its lifecycle on to the presenter, which loads
 * the state on each resume and calls back into the setters here. The view is registered in
 * onViewCreated, which comes before any resume. The error panel's retry asks for the state again,
 * and onDestroy lets the presenter dispose its subscription.
 */
package de.landetro.profile.minddocplus

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.extensions.show
import de.landetro.common.extensions.textWithListener
import de.landetro.common.view.viewBinding
import de.landetro.core.data.api.ErrorType
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentMinddocPlusBinding
import javax.inject.Inject

@AndroidEntryPoint
class MindDocPlusFragment : Hilt_MindDocPlusFragment(R.layout.fragment_minddoc_plus),
                            MindDocPlusContract.View {

    @Inject
    lateinit var presenter: MindDocPlusPresenter

    override fun title(): Int? {
        return R.string.profile_minddoc_plus
    }

    private val binding by viewBinding(FragmentMinddocPlusBinding::bind)

    companion object {
        fun newInstance(): MindDocPlusFragment {
            return MindDocPlusFragment()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume, because the presenter's resume starts a request whose result
        // is sent to the view.
        presenter.setView(this)
        // Retry starts a new request and hides the panel at once. A new failure shows the panel
        // again through showError.
        binding.error.retry {
            presenter.getSubscriptionState()
            binding.error.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the subscription state again on every resume, not only the first.
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun setTitle(title: String) {
        binding.title.setTextWithVisibility(title)
    }

    override fun setDescription(description: String) {
        binding.subtitle.setTextWithVisibility(description)
    }

    override fun setDateText(dateText: String?) {
        binding.dateText.setTextWithVisibility(dateText)
    }

    override fun setSubscriptionText(subscriptionText: String?) {
        binding.type.setTextWithVisibility(subscriptionText)
    }

    /**
     * This is the only place in this class that shows the button. Its click runs the lambda the
     * presenter supplies.
     */
    override fun setButton(text: String, click: () -> Unit) {
        with(binding.button) {
            show()
            textWithListener(text) {
                click()
            }
        }
    }

    override fun showError(errorType: ErrorType) {
        with(binding.error) {
            configure(errorType)
            show()
        }
    }
}
