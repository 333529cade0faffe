/*
 * A bottom-sheet dialog that loads the user's consent options, shows them in a switch list and
 * records each item's acceptance in ConsentViewModel.consentItems. onViewCreated starts the fetch
 * in viewModelScope and sends each result to consentLoaded or consentError. The handlers passed
 * with viewLifecycleOwner to consentLoaded, consentError, saved and loadFailed drive the UI from
 * there. consentItems is shared state: the load handler rebuilds it, setConsent edits it and the
 * saved handler reads it. The saved handler applies every choice to Batch, AppsFlyer, Firebase and
 * Crashlytics, then dismisses the dialog. setConsent depends on a load having filled both
 * consentLoaded and consentItems.
 */
package app.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseTracking
import app.callbacks.UiActionFunction
import app.consent2.ConsentListener
import app.deeplink2.DeepLinkHandler
import app.exercise.ui.DispatchLambda
import app.loading.EnabledState
import app.loading.RedeemStateIdle
import app.misc.AppHelper
import app.network.ErrorResult
import app.network.SuccessResult
import app.results2.FunctionObserver
import app.toast.AnalyticsLogger
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch
import consent.ConsentAcceptedItem
import consent.ConsentItem
import consent.ConsentOptions
import de.landetro.common.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import results.ui.items.ViewActionRunner

class ConsentDialogFragment : BaseBottomSheetFragment(),
    ConsentListener {

    @Inject
    lateinit var navigator: DeepLinkHandler

    private val binding by d_2.K(this, ConsentBindingFactory::bind)
    private val viewModel by viewModels<ConsentViewModel>()

    /**
     * Reached through ConsentListener, because the fragment passes itself to
     * settingsList.bindConsent.
     */
    override fun openLink(linkType: String) {
        navigator.showPopup(linkType)
    }

    /**
     * If consentList or its mandatoryConsents is null, the !! on the next line throws before
     * consentItems is touched.
     */
    override fun setConsent(accepted: Boolean, consentItem: ConsentItem) {
        val consentList : ConsentOptions? = viewModel.consentLoaded.d()
        val mandatoryConsents = consentList?.mandatoryConsents
        if (mandatoryConsents!! > 0) {
            val consents: List<ConsentItem> = consentList!!.items
            // groupBy splits the items into true and false groups, and [true] is null when no item
            // is both mandatory and seen. In that case validCount never equals a number and the
            // button stays idle. For example, with mandatoryConsents 2, one mandatory item seen
            // and one not gives 1, so the button stays RedeemStateIdle. Once both are seen the
            // count is 2 and the button becomes EnabledState. The count uses isSeen, not the
            // accepted flag passed in.
            val validCount = consents.groupBy { it.isMandatory && it.isSeen }[true]?.size
            binding.button.setState(if (validCount == mandatoryConsents) EnabledState else RedeemStateIdle)
        }
        // Only the view model's copy changes, not consentList's items. first throws
        // NoSuchElementException if the uuid is absent, for example before the load handler has
        // filled the list.
        viewModel.consentItems.first { it.uuid == consentItem.uuid }.isAccepted = accepted
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.dialog_consent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logAction("fetch consent")

        // BottomSheetBehavior.from needs the dialog's container, which is the binding root's
        // parent. It throws IllegalArgumentException if that view has no BottomSheetBehavior in
        // its layout params.
        val bottomSheet = binding.root.parent as View

        with(BottomSheetBehavior.from(bottomSheet)) {
            C(BottomSheetBehavior.STATE_EXPANDED)
            A(false)

            I = false
        }
        // This runs in viewModelScope rather than the view's lifecycle, so collection can continue
        // after this view is destroyed, until the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.commonRepository.fetchConsent(true)
                .collect {
                    when(it) {
                        is ErrorResult ->  viewModel.consentError.i(it.error)
                        is SuccessResult -> viewModel.consentLoaded.i(it.data)
                    }
                }
        }

        //Observers for various states
        viewModel.consentLoaded.e(
            viewLifecycleOwner,
            FunctionObserver(2, { data : ConsentOptions? ->
                binding.apply {
                    if (data != null) {
                        // An empty item list means there is nothing to ask, so the dialog is
                        // dismissed instead of bound.
                        if(data.items.isNotEmpty()) {
                            settingsList.bindConsent(
                                data,
                                this@ConsentDialogFragment,
                                    { navigator.showPopup("privacy") },
                                    { navigator.sendSupportEmail() })
                            // Entries are replaced on every delivered load.
                            viewModel.consentItems.clear()
                            viewModel.consentItems
                                .addAll(
                                    data.items.map {
                                        // When the server sends no isAccepted value, firebase and
                                        // crashlytics default to accepted and every other type
                                        // defaults to declined. For example, a batch item with
                                        // null becomes false, while a crashlytics item with null
                                        // becomes true.
                                        ConsentAcceptedItem(
                                            it.uuid,
                                            it.type,
                                            when(it.type) {
                                                "firebase", "crashlytics" -> it.isAccepted ?: true
                                                else -> it.isAccepted ?: false
                                            }
                                        )
                                    }
                                )
                        }
                        else {
                            dialog?.dismiss()
                        }
                    }
                    // With mandatory consents, the button starts idle and setConsent enables it
                    // once every mandatory item is seen. With zero, it is enabled at once.
                    button.setState(
                        if (data?.mandatoryConsents!! > 0)
                            RedeemStateIdle
                        else
                            EnabledState
                    )
                    c_2.K(loader, false)
                    c_2.K(consentScroll, true)
                    c_2.K(error, false)
                    AnalyticsLogger.logEvent("fetch consent")
                }
            })
        )

        viewModel.consentError.e(
            viewLifecycleOwner,
            FunctionObserver(2, {
                                 binding.apply {
                                     c_2.K(error, true)
                                     error.showError(it!!)
                                     c_2.K(loader, false)
                                     c_2.K(consentScroll, false)
                                 }
            })
        )

        // Item types other than the four handled here, such as terms and privacy, get no SDK call.
        // They are only persisted by saveConsent.
        viewModel.saved.e(
            viewLifecycleOwner,
            FunctionObserver(2, {
                viewModel.consentItems.forEach {
                    when(it.type) {
                        "batch" ->  {

                            activity?.apply{
                                if(it.isAccepted){
                                    // Batch is only opted in when it is currently opted out, and
                                    // onStart is called right after so Batch starts for this
                                    // activity without waiting for the next lifecycle start.
                                    if(Batch.isOptedOut(this)) {
                                        Batch.optIn(this)
                                        Batch.onStart(this)
                                    }
                                }
                                else {
                                    // Opting out is likewise skipped when Batch is already opted
                                    // out, so repeated saves do not repeat the call.
                                    if(Batch.isOptedOut(this).not()) {
                                        Batch.optOut(this)
                                    }
                                }
                            }
                        }
                        "appsflyer" -> {

                            activity?.apply {
                                if(it.isAccepted) {

                                    val appsFlyerInstance = AppsFlyerLib.getInstance()
                                    appsFlyerInstance.init("YOUR_APPSFLYER_DEV_KEY", null, this)
                                    appsFlyerInstance.start(this)

                                    // The AppsFlyer UID is kept in d_2.a, and the decline branch
                                    // resets it to null.
                                    d_2.a =
                                        appsFlyerInstance.getAppsFlyerUID(this)
                                }
                                else {
                                    AppsFlyerLib.getInstance().stop(true, this)
                                    d_2.a = null
                                }
                            }
                        }
                        "firebase" -> {
                            // firebaseEnabled is written even when firebaseAnalytics is null,
                            // because the safe call skips only the collection setting.
                            val isAccepted = it.isAccepted
                            FirebaseTracking.firebaseAnalytics?.setAnalyticsCollectionEnabled(isAccepted)
                            FirebaseTracking.firebaseEnabled = isAccepted
                        }
                        "crashlytics" -> {
                            viewModel.manager.setCrashlyticsEnabled(it.isAccepted)
                        }
                    }
                }
                // Dismissal comes only after every item in consentItems has been applied.
                dialog?.dismiss()
            })
        )

        viewModel.loadFailed.e(
            viewLifecycleOwner,
            FunctionObserver(2, DispatchLambda(this, 7, viewModel))
        )

        with(binding) {
            with(viewModel) {
                // The button is idle until the load handler sets its state from mandatoryConsents.
                button.setState(RedeemStateIdle)
                button.setOnClickListener(
                    UiActionFunction(this@ConsentDialogFragment, 13, this)
                )

                error.setRetryAction(
                    ViewActionRunner(this, 10)
                )
            }
        }
    }

    companion object {
        private val DEFAULT_CONFIG = AppHelper<ConsentDialogFragment>(10)
    }

}
