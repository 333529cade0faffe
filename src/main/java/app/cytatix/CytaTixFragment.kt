/*
 * Shows a letter result with language, share and email controls, taking the result from the
 * fragment arguments and wiring the views to CytaTixViewModel's LiveData. Clicks go through
 * CytaTixClickListener with codes 0 to 2, and observers go through CytaTixCallbacks with codes 0
 * to 4. This lets view events reach the view model and its updates flow back to the views.
 */
package app.cytatix

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.assessment.ResultCytaTix
import app.clinic.BaseFragment
import app.clinic.ClinicExtras
import de.landetro.results.R
import de.landetro.results.databinding.FragmentCytaTixBinding
import main.result.ResultNavigator

class CytaTixFragment : BaseFragment(27) {

    lateinit var navigator: ResultNavigator

    val viewModel: CytaTixViewModel by viewModels()

    val binding: FragmentCytaTixBinding by com.bumptech.glide.d_2.K(this, CytaTixBinder.BINDING_FACTORY)

    override val titleRes: Int?
        get() = R.string.doctor_letter_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing result return early, so no listeners or observers are set
        // and resultCytaTix stays uninitialized.
        val arguments = arguments ?: return
        val cytaTix: ResultCytaTix? = if (Build.VERSION.SDK_INT >= 34) {
            ClinicExtras.getCytaTixArgument(arguments) as ResultCytaTix?
        } else {
            // On older APIs, a stored value of another type becomes null through the safe cast.
            arguments.getParcelable<Parcelable>("ARGUMENT_DOCTOR_LETTER") as? ResultCytaTix
        }
        if (cytaTix == null) return

        // This must be set before anything reads currentUrl or runs the share coroutine, since the
        // property is lateinit.
        viewModel.resultCytaTix = cytaTix
        if (!cytaTix.versions.isNullOrEmpty()) {
            // The first version is preselected; the language observer added below still receives
            // it once the view lifecycle is active.
            viewModel.language.value = viewModel.resultCytaTix.versions!![0]
        } else {
            viewModel.loading.value = true
        }

        binding.shareButton.setOnClickListener(CytaTixClickListener(this, 0))
        binding.emailButton.setOnClickListener(CytaTixClickListener(this, 1))
        binding.languageView.setOnClickListener(CytaTixClickListener(this, 2))
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.loading.observe(viewLifecycleOwner, CytaTixCallbacks(this, 0))
        viewModel.language.observe(viewLifecycleOwner, CytaTixCallbacks(this, 1))
        viewModel.shareEvent.observe(viewLifecycleOwner, CytaTixCallbacks(this, 2))
        viewModel.emailEvent.observe(viewLifecycleOwner, CytaTixCallbacks(this, 3))
        viewModel.languageList.observe(viewLifecycleOwner, CytaTixCallbacks(this, 4))
    }

    companion object
}
