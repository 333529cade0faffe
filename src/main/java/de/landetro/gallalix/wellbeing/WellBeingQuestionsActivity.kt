/*
 * Runs the well-being question flow: it inflates its binding, loads the question list from args
 * into a pager that cannot be swiped, sizes the progress bar to the question count, and attaches
 * observers to four view-model streams. Dependency components live in a lazily built
 * ActivityComponents. performCreate initializes them right after the platform onCreate, and
 * onDestroy releases them. The view model sits in this activity's viewModelStore, which both
 * fragments here also read through requireActivity().
 */
package de.landetro.gallalix.wellbeing

import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityCallbacks
import unnamed.ActivityComponents
import unnamed.ActivityLambda
import unnamed.ActivityObserver
import unnamed.ActivityWellBeingQuestionsBinding
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.BindingInitializer
import unnamed.ClickListener
import unnamed.ComponentHolder
import unnamed.ContextAvailableListener
import unnamed.LazyViewModel
import unnamed.ObserverAdapter
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.WellBeingPagerAdapter
import unnamed.WellBeingQuestionsArgs
import unnamed.WellBeingQuestionsViewModel
import unnamed.applyInsets

class WellBeingQuestionsActivity : BaseActivity(), ComponentHolder {

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Volatile, so a value written under componentsLock is visible to threads that read it outside
     * the lock in componentManager.
     */
    @Volatile
    var components: ActivityComponents? = null
    val componentsLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 5))
    }

    /**
     * Built on first access with no locking; onCreate is its first reader, so inflation happens on
     * the main thread before setContentView.
     */
    val binding: ActivityWellBeingQuestionsBinding by lazy(LazyThreadSafetyMode.NONE, BindingInitializer(6, this))
    val viewModel: WellBeingQuestionsViewModel by LazyViewModel(
        WellBeingQuestionsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    val args: WellBeingQuestionsArgs by lazy(ActivityLambda(this, 1))

    /**
     * Every view model obtained through the default factory, including viewModel above, is created
     * by this factory, which wraps the platform default.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        performCreate(savedInstanceState)
        // Applied after the platform onCreate but before setContentView, so the views inflated
        // from the binding use this theme.
        setTheme(2132083600)
        setContentView(binding.root)
        binding.root.applyInsets()
        binding.closeButton.setOnClickListener(ClickListener(17, this))
        // Pages change only from code, never from swipes.
        binding.pager.isUserInputEnabled = false

        val questions = args.questions
        // One progress step per question; for example, five questions give a maximum of 5.
        binding.progressBar.max = questions.size
        binding.pager.adapter = WellBeingPagerAdapter(this@WellBeingQuestionsActivity, questions)

        viewModel.currentPage.observe(this, ObserverAdapter(ActivityObserver(this, 0), 16))
        viewModel.showNext.observe(this, ObserverAdapter(ActivityObserver(this, 1), 16))
        viewModel.state.observe(this, ObserverAdapter(ActivityObserver(this, 2), 16))
        viewModel.showError.observe(this, ObserverAdapter(ActivityObserver(this, 3), 16))
        viewModel.startIndex = args.startIndex
        ActivityCallbacks.register(this, ActivityLambda(this, 0))
        Analytics.log("wellbeing_questions_open")
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().release()
    }

    // Creates the component manager lazily with double-checked locking.
    fun componentManager(): ActivityComponents {
        if (components == null) {
            synchronized(componentsLock) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // instance.
                if (components == null) {
                    components = ActivityComponents(this)
                }
            }
        }
        return components!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun performCreate(savedInstanceState: Bundle?) {
        // The platform onCreate runs before initialize, so the components are set up on an
        // activity that has finished platform creation.
        super.onCreate(savedInstanceState)
        componentManager().initialize()
    }
}
