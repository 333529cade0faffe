/*
 * Supplies values for lazy properties, choosing by the kind fixed at construction and working from
 * the owner it wraps. Many kinds simply cast the owner to a particular fragment. A companion kind
 * invokes a nested provider and casts its result to ViewModelStoreOwner, which gives that
 * fragment's view model its scope. A few kinds instead check a file before returning it or post
 * work to a view.
 */
package app.profile

import androidx.lifecycle.ViewModelStoreOwner
import app.common.PairLambda
import app.content.ContentFragment
import app.dashboard3.DashboardFragment
import app.ui.results.DisorderDetailsFragment
import app.cytatix.CytaTixFragment
import app.ui.results.FactorDetailsFragment
import app.journal.JournalHistoryFragment
import app.legal.ConsentDialogFragment
import app.calendar2.MonthsArgumentsSupplier
import app.onboarding.OnboardingProvider
import app.results2.FindPractitionerFragment
import app.insights2.ResultDetailsFragment
import results.overview.ResultsFragment
import app.widget.PostingView
import app.widget.ViewPoster
import app.years.YearsArgumentsSupplier
import de.landetro.onboarding.notification.OnboardingNotificationsFragment
import java.io.File

class ProfileLazyProvider(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner as ProfileFragment
            // The owner must be a ProfileLazyProvider whose own result is a ViewModelStoreOwner.
            // For example, kind 1 wrapping kind 0 yields the ProfileFragment.
            1 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            2 -> owner as DashboardFragment
            3 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            4 -> (owner as MonthsArgumentsSupplier).invoke() as ViewModelStoreOwner
            5 -> (owner as YearsArgumentsSupplier).invoke() as ViewModelStoreOwner
            6 -> owner as JournalHistoryFragment
            7 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            8 -> owner as ResultsFragment
            9 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            10 -> owner as ResultDetailsFragment
            11 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            12 -> androidx.lifecycle.V_2.h(owner as ViewModelStoreOwner)
            13 -> {
                // Registers the file's absolute path under the shared lock, which makes the
                // contains-then-add pair atomic across threads. A second registration of the same
                // path fails the check with IllegalStateException, and nothing is added.
                val file = (owner as b0.E_2).a.invoke() as File
                val absolutePath = file.absolutePath
                synchronized(b0.E_2.j) {
                    val activeFiles = b0.E_2.i_3
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            14 -> owner as DisorderDetailsFragment
            15 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            16 -> owner as FactorDetailsFragment
            17 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            18 -> owner as CytaTixFragment
            19 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            20 -> owner as FindPractitionerFragment
            21 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            22 -> {
                val file = (owner as PairLambda).invoke() as File
                val name = file.name
                // Passes only when s_2.I applied to the file name returns preferences_pb.
                // Otherwise check throws IllegalStateException naming the file.
                check(kotlin.text.s_2.I(name, "") == "preferences_pb") {
                    "File extension for file: " + file +
                            " does not match required extension for Preferences file: preferences_pb"
                }
                file
            }
            23 -> owner as ConsentDialogFragment
            24 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            25 -> owner as ContentFragment
            26 -> (owner as ProfileLazyProvider).invoke() as ViewModelStoreOwner
            27 -> (owner as OnboardingProvider).invoke() as ViewModelStoreOwner
            28 -> {
                val view = owner as PostingView
                // Posts ViewPoster kind 3 to the view's message queue and returns Unit at once,
                // without waiting for it to run.
                view.post(ViewPoster(view, 3))
                Unit
            }
            else -> owner as OnboardingNotificationsFragment
        }
    }
}
