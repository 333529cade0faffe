/*
 * Packs many small zero-argument callbacks into one class: each instance keeps an integer kind
 * plus two captured objects, and invoke() switches on the kind to decide how to read them. Most
 * kinds resolve a ViewModel provider factory, first asking the object held by an f_2 source and
 * falling back to a specific fragment held as target. Kinds 4 and 7 instead hand m_2 entries to a
 * p_2 navigator and return Unit, and kind 26 returns a File under the app's files directory. The
 * kind and the runtime types of source and target must agree, because invoke() casts them without
 * checking and a mismatch throws ClassCastException.
 */
package app.clinic

import Fb.B_2
import settings.SettingsFragment
import H1.m_2
import H1.p_2
import android.content.Context
import android.util.Log
import androidx.fragment.app.G_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.h0
import app.account.AccountFragment
import app.dashboard3.DashboardFragment
import app.insights2.ResultDetailsFragment
import app.journal.JournalHistoryFragment
import app.profile.ProfileFragment
import app.results2.FindPractitionerFragment
import app.ui.fragment.ManageDataFragment
import app.ui.results.BaseDetailsFragment
import app.ui.results.DisorderDetailsFragment
import app.ui.results.FactorDetailsFragment
import app.cytatix.CytaTixFragment
import app.legal.ConsentDialogFragment
import app.datastore.b_2
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment
import editpassword.EditPasswordFragment
import hb.f_2
import hotline.HotlineFragment
import insights.NewInsightsFragment
import insights.SeenInsightsFragment
import insurance.InsuranceFragment
import profile.plus.PlusFragment
import profileinfo.AdditionalInfoFragment
import results.overview.ResultsFragment
import selvira.SelviRaFragment
import treatment.partner.TreatmentPartnerFragment
import treatment.therapy.TherapyFragment
import ub.h_2
import java.io.File
import kotlin.jvm.internal.Intrinsics

/**
 * All three fields are set once in a constructor and only read in invoke(), so an instance never
 * changes. Each call repeats its work rather than caching a result, so invoking a kind 4 or kind 7
 * instance twice runs the navigator calls twice.
 */
class ViewModelFactoryLambda : h_2, Function0<Any?> {
    /**
     * Selects the branch in invoke(). Values 4, 7 and 26 have dedicated actions, and the other
     * values from 0 to 28 each name a fragment type for the fallback factory. Any other value,
     * including negatives or 29 and above, falls into the else branch, which expects a
     * ConsentDialogFragment target.
     */
    @JvmField val kind: Int
    /**
     * Source and target are untyped. For factory kinds, source must be an f_2 whose value is an
     * h0, and target the fragment named in that kind's branch. For kind 4, source is an m_2 and
     * target a p_2. For kind 7, target is a p_2 and source a G_2. For kind 26, target is a Context
     * and source a b_2.
     */
    @JvmField val source: Any?
    @JvmField val target: Any?

    constructor(entry: m_2, navigator: p_2, fragment: G_2) : super(0) {
        this.kind = 7
        this.target = navigator
        this.source = fragment
    }

    /**
     * Builds a kind 4 callback with the navigator as target and the entry as source, so invoke()
     * passes exactly this entry to the navigator's e method.
     */
    constructor(navigator: p_2, entry: m_2, flag: Boolean) : super(0) {
        this.kind = 4
        this.target = navigator
        this.source = entry
    }

    /**
     * General form used for every other kind. Nothing here checks that kind, target and source
     * belong together, so a wrong pairing only fails later, when invoke() casts them.
     */
    constructor(target: Any?, kind: Int, source: Any?) : super(0) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    /**
     * Returns Any?, so callers cast the result themselves. It is a ViewModel provider factory for
     * the factory kinds, Unit for kinds 4 and 7, and a File for kind 26.
     */
    override fun invoke(): Any? {
        // The kind selects which captured objects are used and what is produced
        when (this.kind) {
            0 -> {
                // Reads the value from the f_2 source and casts it to h0. If the value has another
                // type, this throws ClassCastException before any fallback is tried.
                val value = (this.source as f_2).value as h0
                // A safe cast: an h0 that does not implement HasDefaultViewModelProviderFactory
                // yields null here and goes straight to the fragment's factory.
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    // Only a non-null factory from the source object is returned at this point;
                    // otherwise control drops through to the fragment's own default factory.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                // Fallback for kind 0, taken from the ClinicFragment in target. Example: if the
                // source value is an h0 without a default factory, the call returns
                // ClinicFragment's factory. If the value does provide one, target is never read,
                // and a wrong target type goes unnoticed.
                val defaultViewModelProviderFactory = (this.target as ClinicFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // Kind 1 repeats the kind 0 lookup with an AccountFragment fallback. The factory
            // branches differ only in the fragment type cast in their last step, so each new
            // factory kind needs its own branch and a matching target.
            1 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as AccountFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            2 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as EditPasswordFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // Kind 3 falls back to SettingsFragment. Its target must be that exact type (or a
            // subtype), because the cast on the fallback line is unchecked.
            3 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as SettingsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            4 -> {
                // Kind 4 casts source to m_2 and target to p_2, then calls e once with that entry.
                // The call's result is discarded and Unit is returned.
                val entry = this.source as m_2
                (this.target as p_2).e(entry)
                return Unit
            }
            5 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as HotlineFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            6 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as InsuranceFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // Kind 7 takes the p_2 navigator from target. It then reads the navigator's field f,
            // that object's field a cast to B_2, and the result of h() cast to an Iterable of m_2
            // entries.
            7 -> {
                val navigator = this.target as p_2
                // Each entry in that collection is handled one at a time in iteration order. An
                // empty collection makes the branch do nothing except return Unit.
                for (entry in (navigator.f.a as B_2).h() as Iterable<m_2>) {
                    // The message is built only when the log check passes, so string concatenation
                    // and the toString calls on entry and fragment are skipped otherwise. Whether
                    // the line is written depends on the FragmentManager tag, while the line
                    // itself goes out under the FragmentNavigator tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + (this.source as G_2) + " viewmodel being cleared")
                    }
                    // Calls b on the navigator for each entry. The source G_2 plays no part in
                    // this call and serves only to name the fragment in the log.
                    navigator.b(entry)
                }
                // Unit is returned whether or not any entries were processed.
                return Unit
            }
            8 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as NewInsightsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            9 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as SeenInsightsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            10 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as AdditionalInfoFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            11 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as ManageDataFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            12 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as TreatmentPartnerFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            13 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as SelviRaFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            14 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as PlusFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            15 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as TherapyFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            16 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as ProfileFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // Worked case for kind 17: if the f_2 value is an h0 that is not a
            // HasDefaultViewModelProviderFactory, both checks fail and the result is
            // DashboardFragment's default factory from target.
            17 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as DashboardFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            18 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as MonthsCalendarFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // Kinds 18 and 19 use the same lookup but need different calendar fragment targets.
            // Swapping their kind numbers would make the fallback cast fail.
            19 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as YearsCalendarFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            20 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as JournalHistoryFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            21 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as ResultsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            22 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as ResultDetailsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // Kinds 22 to 25 cover the result and detail fragments. Each branch casts target to
            // exactly one of those types, so a shared base type is accepted only where that base
            // type itself is named.
            23 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as BaseDetailsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            24 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as DisorderDetailsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            25 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as FactorDetailsFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            26 -> {
                // Kind 26 expects a Context as target and a b_2 as source, whose field a supplies
                // the name used for the file.
                val context = this.target as Context
                val name = (this.source as b_2).a
                // Combines the name with the .preferences_pb string through Intrinsics.i. The
                // argument order here and on the next line determines the final file name, so
                // changing it changes the path.
                val fileName = Intrinsics.i(".preferences_pb", name)
                // The File is resolved against the application context's files directory, not
                // against the given context, so every caller that uses the same b_2 name gets the
                // same path. Only a File object is created here; nothing is read from or written
                // to disk.
                return File(context.applicationContext.filesDir, Intrinsics.i(fileName, "datastore/"))
            }
            // Kinds 27 and 28 follow the factory pattern with CytaTixFragment and
            // FindPractitionerFragment fallbacks. They sit after kind 26, so numbering is not
            // grouped by behaviour.
            27 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as CytaTixFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            28 -> {
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as FindPractitionerFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            else -> {
                // Any kind not matched above, not only 29, ends up here with a
                // ConsentDialogFragment fallback. An out-of-range kind with some other target
                // therefore fails on the cast only when the source value provides no factory.
                val value = (this.source as f_2).value as h0
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                val defaultViewModelProviderFactory = (this.target as ConsentDialogFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
        }
    }
}
