package de.landetro.treatment.clinic

import app.analytics.AnalyticsHolder
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import animation.ListItemAnimator
import app.callbacks.ActivityInjector
import callbacks.FunctionObserver
import app.callbacks.ViewBindingFactory
import app.clinic.ClinicArgumentProvider
import app.clinic.ClinicClickListener
import app.clinic.ClinicStateObserver
import clinic.ClinicViewModel
import com.google.gson.internal.f_2
import component.ComponentHolder
import databinding.ActivityClinicBinding
import app.injection.HiltActivityComponentManager
import javax.inject.Inject
import navigation.Navigator
import partner.model.ClinicProvider
import app.ui.NetworkAwareActivity
import app.ui.VerticalSpacingItemDecoration
import viewmodel.HiltViewModelHelper

class ClinicActivity : NetworkAwareActivity(), ComponentHolder {

    @JvmField
    var savedStateHandleHolder: f_2? = null

    /**
     * Volatile lets the unlocked first check see a fully built manager.
     */
    @Volatile
    @JvmField
    var activityComponentManager: HiltActivityComponentManager? = null

    @Inject
    lateinit var navigator: Navigator

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Runs the member injection once the activity has a context
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    /**
     * Not synchronized; shown code reads it only from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this, 3))

    private val schonKlinikSpacing by lazy(ClinicArgumentProvider(this, 0))

    private val defaultSpacing by lazy(ClinicArgumentProvider(this, 1))

    private val clinicType by lazy(ClinicArgumentProvider(this, 2))

    private val clinicName by lazy(ClinicArgumentProvider(this, 3))

    private val viewModel by viewModels<ClinicViewModel>()

    /**
     * The viewModels() delegate uses this wrapped factory to create ClinicViewModel.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return HiltViewModelHelper.createFactory(this, super.getDefaultViewModelProviderFactory())
    }

    // Lazily creates the activity component manager, guarded by a double-checked lock
    fun componentManager(): HiltActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = HiltActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls super.onCreate, so this must stay first and onCreate must not call super again.
        initComponent(savedInstanceState)
        setTheme(2132017955)
        setContentView((binding as ActivityClinicBinding).root)
        // Region and in-app flag are set before any LiveData is observed below.
        viewModel.region = com.bumptech.glide.c_2.p(this)
        viewModel.canOpenInApp = com.bumptech.glide.d_2.w(this, "DE")
        (clinicType as ClinicProvider?)?.let { clinicType ->
            viewModel.consultationClinic = clinicType
            // Spacing and animator are only applied when a clinic type was passed; otherwise the
            // list keeps its defaults.
            with((binding as ActivityClinicBinding).recyclerView) {
                isNestedScrollingEnabled = false
                addItemDecoration(
                    VerticalSpacingItemDecoration(
                        if (clinicType == ClinicProvider.SCHON_KLINIK) (schonKlinikSpacing as Number).toInt()
                        else (defaultSpacing as Number).toInt(),
                        false,
                        false
                    )
                )
                itemAnimator = ListItemAnimator()
            }
        }

        (clinicName as String?)?.let { name ->
            viewModel.locationName = name
        }

        with((binding as ActivityClinicBinding).primaryButton) {
            setOnClickListener(
                ClinicClickListener(this@ClinicActivity, 0)
            )
        }

        with((binding as ActivityClinicBinding).secondaryButton) {
            setOnClickListener(
                ClinicClickListener(this@ClinicActivity, 1)
            )
        }

        // Observers are registered last, after all view model fields are set.
        viewModel.titleLiveData.observe(this, FunctionObserver(2, ClinicStateObserver(this, 0)))
        viewModel.closeLiveData.observe(this, FunctionObserver(2, ClinicStateObserver(this, 1)))
        viewModel.subtitleLiveData.observe(this, FunctionObserver(2, ClinicStateObserver(this, 2)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the creation extras handed over in initComponent so the holder no longer
        // references this activity's state.
        savedStateHandleHolder?.b = null
    }

    override fun onResume() {
        super.onResume()
        val provider = clinicType as ClinicProvider?
        val screenName = "clinic_" + (provider?.getIdentifier() ?: "")
        val analytics = AnalyticsHolder.getAnalytics()
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", "ClinicActivity")
        // Logged on every resume, so each return to this screen counts as a new view and reloads
        // the title.
        analytics.a(bundle, "screen_view")
        viewModel.loadTitle()
    }

    // Creates the activity and hands the default creation extras to the saved state holder
    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state holder is only set up when the application is a ComponentHolder.
        if (application is ComponentHolder) {
            val holder = componentManager().savedStateHandleHolder()
            savedStateHandleHolder = holder
            if (holder.i()) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }

    override fun component(): Any {
        return componentManager().component()
    }

}
