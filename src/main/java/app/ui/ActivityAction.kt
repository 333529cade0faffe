/*
 * Runs one of three activity actions, chosen by kind, when invoked as a no-argument function. Kind
 * 0 builds a GallalixViewModel and gives it the activity's fragment manager. When an AuthViewModel
 * is found, kind 0 also gives it the main-thread executor and an AuthenticationCallback. Kind 1
 * fills a ClinicViewModel with three string resources and returns the result of create(), and any
 * other kind calls finishAffinity.
 */
package app.ui

import app.reflect.ClassNames
import app.support2.AuthViewModel
import app.support2.GallalixViewModel
import app.ui.fragment.AuthenticationCallback
import de.landetro.common.view.AuthorizationActivity
import androidx.core.content.ContextCompat
import kotlin.jvm.functions.Function0

class ActivityAction(val activity: AuthorizationActivity, val kind: Int):
    Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val executor = ContextCompat.getMainExecutor(activity)
            val callback = AuthenticationCallback(activity, 1)
            val prompt = GallalixViewModel()
            if (activity == null) {
                throw IllegalArgumentException("FragmentActivity must not be null.")
            }
            if (executor == null) {
                throw IllegalArgumentException("Executor must not be null.")
            }
            val fragmentManager = activity.supportFragmentManager
            val provider = ClinicViewModel(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )
            val modelClass = AuthViewModel::class
            // A null canonical name ends kind 0 with IllegalArgumentException before any view
            // model lookup is made.
            val name = ClassNames.canonicalName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key is the default-key prefix plus the canonical class name, the same key form
            // androidx ViewModelProvider uses for a plain get call.
            val viewModel = provider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
            ) as AuthViewModel?
            prompt.fragmentManager = fragmentManager
            // Executor and callback are set only when the lookup yields an AuthViewModel, and the
            // prompt is returned in either case.
            if (viewModel != null) {
                viewModel.executor = executor
                viewModel.callback = callback
            }
            prompt
        }
        1 -> ClinicViewModel(15, 0.toByte()).apply {
            primary = activity.getString(2131951933)
            secondary = activity.getString(2131951932)
            tertiary = activity.getString(2131951713)
        }.create()
        else -> activity.finishAffinity()
    }
}
