/*
 * Shows the profile screen as a product list and routes user actions from it. The adapter gets
 * this fragment as its listener, so row actions come back as ProfileEvent values in handleEvent,
 * which navigates through the nav graph, starts intents or opens the paywall. onViewCreated
 * connects the view model streams to the adapter, billing, paywall and toasts. onResume compares a
 * stored preference with a view model flag and refreshes when they differ. mainActivity is
 * captured in onAttach and used only to start the billing flow.
 */
package de.landetro.profile.ui.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import de.landetro.android.ui.MainActivity
import de.landetro.common.data.ExerciseInfo
import de.landetro.common.view.SharedViewModel
import de.landetro.paywall.ui.paywall.PricingActivity
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentProfileBinding
import unnamed.BottomNavProvider
import unnamed.ExerciseRequest
import unnamed.Navigator
import unnamed.ProductAdapter
import unnamed.ProductDiff
import unnamed.ProductSpacing
import unnamed.ProfileBaseFragment
import unnamed.ProfileEvent
import unnamed.ProfileEventListener
import unnamed.ViewFinder
import unnamed.showToast
import unnamed.viewBinding
import java.util.Locale
import kotlin.Unit

class ProfileFragment : ProfileBaseFragment(3), BottomNavProvider, ProfileEventListener {
    private val logTag = "ProfileFragment"

    override val isBottomNavVisible = true
    /**
     * Built once per fragment instance and attached again to each new view in onViewCreated, so it
     * outlives view recreation.
     */
    private val adapter = ProductAdapter(ProductDiff(20), this, null)

    /**
     * Must be assigned before any event that reads it fires, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    /**
     * Stays null if the lookup in onAttach finds nothing, and then purchase emissions are dropped
     * silently.
     */
    private var mainActivity: MainActivity? = null

    private val binding by viewBinding(FragmentProfileBinding::bind)
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the host activity, so purchases and resume signals posted there reach this screen.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * The when covers each ProfileEvent case; the navigation branches pass an empty bundle.
     */
    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.OpenSettings -> findNavController()
                .navigate(R.id.action_profile_to_settings, bundleOf())
            is ProfileEvent.OpenNotifications ->
                findNavController().navigate(R.id.action_profile_to_notifications, bundleOf())
            is ProfileEvent.OpenPaywall -> openPaywall()
            is ProfileEvent.OpenLanguage ->
                findNavController().navigate(R.id.action_profile_to_app_language, bundleOf())
            is ProfileEvent.OpenProfileDetails ->
                findNavController().navigate(R.id.action_profile_to_details, bundleOf())
            is ProfileEvent.OpenPrivacy ->
                findNavController().navigate(R.id.action_profile_to_privacy, bundleOf())
            is ProfileEvent.RateApp -> with(navigator) { appActions.openStoreListing(context.packageName) }
            is ProfileEvent.ShareApp -> with(navigator) {
                // A plain text SEND intent carrying the share text, shown through a chooser titled
                // share_app_title.
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", context.resources.getText(R.string.share_app_text))
                intent.type = "text/plain"
                appActions.launcher.startChooser(intent, R.string.share_app_title)
            }
            is ProfileEvent.SendFeedback -> with(navigator) {
                // Fills the feedback template with two fixed literals, the install id, the debug
                // flag as 1 or 0, and the SDK level and release of the device.
                val body = context.getString(
                    R.string.feedback_body,
                    "4.18.32",
                    11775,
                    userRepository.getInstallId(),
                    if (appConfig.isDebug) 1 else 0,
                    Build.VERSION.SDK_INT,
                    Build.VERSION.RELEASE
                )
                // SENDTO with a mailto: URI limits the handlers to mail apps, and the recipient
                // goes in EXTRA_EMAIL.
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("feedback@company.example"))
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_subject))
                intent.putExtra("android.intent.extra.TEXT", body)
                // If launching throws ActivityNotFoundException, the user sees a message instead
                // of a crash.
                try {
                    appActions.launcher.startChooser(intent, R.string.feedback_subject)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the mail intent
                    appActions.messages.show(R.string.feedback_no_mail_app)
                }
            }
            is ProfileEvent.OpenExercise ->
                with(navigator) { exerciseNavigator.navigate(deepLinks.create(ExerciseRequest(0))) }
            is ProfileEvent.OpenCourse -> {
                val exercises = navigator.exerciseNavigator
                // Depends on the device default locale: language "de" in any case gives "1649",
                // while "en" or any other gives "1647".
                val id = if (Locale.getDefault().language.equals("DE", ignoreCase = true)) "1649" else "1647"
                exercises.startExercise(ExerciseInfo(id))
            }
        }
    }

    /**
     * The paywallEnabled flag chooses between PricingActivity, tagged with ARG_LOCATION "profile",
     * and the premium destination in the nav graph.
     */
    fun openPaywall() {
        if (viewModel.paywallEnabled) {
            with(navigator) {
                val intent = Intent(context, PricingActivity::class.java)
                intent.putExtra("ARG_LOCATION", "profile")
                context.startActivity(intent, null)
            }
        } else {
            findNavController().navigate(R.id.action_profile_to_premium, bundleOf())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // run passes the context as this to the lookup.
        mainActivity = context.run { ViewFinder.findMainActivity(this) }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Sync the crisis prevention flag with the stored preference and refresh on change
            if (crisisPreventionShown != settings.preferences.store.sharedPreferences
                    .getBoolean("STORAGE_CRISIS_PREVENTION_VIEW", false)
            ) {
                // Flips only on a mismatch. With the stored value true and the flag false, the
                // flag becomes true, products refresh and purchase emits Unit, which the observer
                // passes to startBillingFlow. Going from true to false refreshes only.
                crisisPreventionShown = !crisisPreventionShown
                refreshAllProducts()
                if (crisisPreventionShown) {
                    purchase.value = Unit
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.root) {
            // this@ is needed because inside with(binding.root) the plain name adapter would mean
            // the list's own adapter property.
            adapter = this@ProfileFragment.adapter
            // context!! throws if the view has no context.
            addItemDecoration(ProductSpacing(context!!))
        }
        with(viewModel) {
            // Bound to viewLifecycleOwner, so observers end with the view and register once per
            // new view.
            data.observe(viewLifecycleOwner) { products -> adapter.submitList(products) }
            purchase.observe(viewLifecycleOwner) { data -> mainActivity?.startBillingFlow(data) }
            openPrivacy.observe(viewLifecycleOwner) { openPaywall() }
            openPricing.observe(viewLifecycleOwner) { openPaywall() }
            error.observe(viewLifecycleOwner) { requireView().showToast(it) }
            // Loads products once per view; the shared onResume signal below can trigger more
            // refreshes.
            refreshAllProducts()
        }
        with(sharedViewModel) {
            purchases.observe(viewLifecycleOwner) { viewModel.verifyAndUpdateAllProducts(it) }
            onResume.observe(viewLifecycleOwner) { viewModel.refreshAllProducts() }
        }
    }

    override fun getLogTag(): String = logTag
    /**
     * The same string that openPaywall sends as ARG_LOCATION.
     */
    override fun getScreenName(): String = "profile"
}
