/*
 * Each instance has one constructor integer, viewType, and it decides what two methods do. In
 * onCreateViewHolder it picks a family of list item layouts, and in getInstance it picks between a
 * Cipher and a Mac lookup. Building a holder runs through a switch on that integer, then a switch
 * on the adapter's item type. The chosen case inflates a layout, fetches its required children in
 * a fixed order and wraps them in a binding and a holder. The other methods stand alone: log level
 * mapping, inset padding, error reporting, component rewrapping and list clearing. No state other
 * than viewType and the companion slot is kept, so calls need no order.
 */
package app.parcel2

import adapter.AdapterDelegate
import app.discover.list.BindableViewHolder
import adapter.ViewHolderProvider
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import callbacks.ComponentHook
import callbacks.NamedFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.play_billing.T_2
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.Slider
import com.google.crypto.tink.shaded.protobuf.B_2
import com.google.firebase.components.ComponentRegistrar
import compat.InsetsSnapshot
import compat.ViewPadding
import compat.ViewState
import components.ComponentSpec
import app.dashboard.adapter.DashboardViewHolder
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.common.view.customfont.FontTextView
import de.landetro.exercise.presentation.widget.ExerciseBackClickView
import de.landetro.exercise.presentation.widget.HighlightedTextView
import exceptions.UnhandledErrorException
import exercise.ui.ControlsViewHolder
import exercise.ui.ExerciseViewHolder
import exercise.ui.MultipickerViewHolder
import exercise.ui.PlayerViewHolder
import exercisebinding.AnswerItemBinding
import exercisebinding.ContentItemBinding
import exercisebinding.ControlsBinding
import exercisebinding.PickerItemBinding
import exercisebinding.TextItemBinding
import functions.EngineFactory
import app.ui.adapter.ViewBindingHolder
import insets.InsetsListener
import insets.PaddingState
import itembinding.ExerciseBackItemBinding
import itembinding.TextRootBinding
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.WeakHashMap
import java.util.logging.Level
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import app.ui.binding.FragmentLayoutBinding
import listbinding.BulletItemBinding
import listbinding.CardBinding
import listbinding.ListItemBinding
import logging.EventLogger
import placeholder.PlaceholderViewHolder
import app.registry.ResourceUtils
import progressbinding.ProgressBinding
import reactive.ErrorHandler
import registry.ListResetter
import app.binding.FrameTextBinding
import rowbinding.IconRowBinding
import app.binding.MoodEntryBinding
import app.binding.MultiViewBinding
import app.binding.ProgressRowBinding
import app.binding.SwitchableViewBinding
import app.view.binding.ScreenBinding
import screenbinding.ScreenItemBinding
import app.view.binding.ShimmerBinding
import app.view.binding.TextViewBinding
import values.LongMapper
import views.ViewFinder

/**
 * Shared implementation of several callbacks; [viewType] selects the variant used by
 * [onCreateViewHolder] and [getInstance].
 */
class ViewHolderFactory(@JvmField val viewType: Int) : ViewHolderProvider, AdapterDelegate, ComponentHook,
    LongMapper, B_2, ListResetter, EventLogger, EngineFactory, InsetsListener, ErrorHandler {

    companion object {
        @JvmField
        var instance: ViewHolderFactory? = null

        /**
         * Returns the index of [key] in [array] or, when the key is absent, the index of the
         * greatest smaller key (-1 if there is none).
         */
        @JvmStatic
        fun floorIndexOf(array: SparseArray<*>, key: Int): Int {
            // indexOfKey binary-searches the sorted keys. For an absent key it returns the bitwise
            // complement of the position where that key would be inserted, which is always a
            // negative number.
            val index = array.indexOfKey(key)
            // For an absent key, inv() recovers the insertion point and subtracting one steps back
            // to the greatest smaller key. With keys 10, 20 and 30: key 20 returns 1 directly. Key
            // 25 gives -3, inv is 2, and the result is 1 (key 20). Key 35 has insertion point 3,
            // so the result is 2. Key 5 has insertion point 0, so the result is -1, which means no
            // smaller key exists. An empty array likewise yields -1 for any key.
            return if (index >= 0) index else index.inv() - 1
        }

        /** Maps a java.util.logging level to an android.util.Log priority. */
        @JvmStatic
        fun toAndroidPriority(level: Level): Int {
            // The standard levels carry these values: FINEST 300, FINER 400, FINE 500, CONFIG 700,
            // INFO 800, WARNING 900 and SEVERE 1000. ALL sits at Integer.MIN_VALUE and OFF at
            // Integer.MAX_VALUE. A custom level falls into whichever band its number lands in.
            val levelValue = level.intValue()
            // The thresholds are tested from low to high, so each band is half-open. A value of
            // exactly 800 is not below 800 and becomes INFO, not DEBUG.
            if (levelValue < 800) {
                // Below 500 covers FINER, FINEST and ALL, which become VERBOSE. The range 500 to
                // 799 covers FINE and CONFIG, which become DEBUG.
                return if (levelValue < 500) Log.VERBOSE else Log.DEBUG
            }
            // Values from 800 to 899 map to INFO. That is the standard INFO level plus any custom
            // level between it and WARNING.
            if (levelValue < 900) {
                return Log.INFO
            }
            // Values from 900 to 999 map to WARN. That is WARNING plus anything below SEVERE.
            if (levelValue < 1000) {
                return Log.WARN
            }
            // SEVERE and everything above it end as ERROR, including OFF at Integer.MAX_VALUE.
            // This helper does not filter OFF; log and logWithThrowable skip it before they map a
            // level.
            return Log.ERROR
        }
    }

    /**
     * Adds the window insets on top of the padding held in initialState and writes the sum to the
     * view as relative padding. The state object is changed in place, so whatever it held on entry
     * is the base the insets are added to, and the caller sees the new values afterwards.
     */
    override fun onApplyWindowInsets(v: View, insets: InsetsSnapshot, initialState: PaddingState): InsetsSnapshot {
        // The bottom inset needs no direction handling, so it goes straight onto the bottom
        // padding before the sides are worked out.
        initialState.bottom += insets.bottomInset()
        val viewMap: WeakHashMap<*, *> = ViewState.viewMap
        // The value 1 is View.LAYOUT_DIRECTION_RTL. Any other result, including left-to-right, is
        // handled as left-to-right, so the left inset goes to start and the right inset to end.
        val isRtl = ViewPadding.getLayoutDirection(v) == 1
        val left: Int = insets.leftInset()
        val right: Int = insets.rightInset()
        // Start and end follow the reading direction, so in right-to-left layout start takes the
        // right inset and end takes the left one. Example: left inset 0, right inset 48, start 16,
        // end 16. In RTL this gives start 64 and end 16; in LTR the same values give start 16 and
        // end 64.
        initialState.start += if (isRtl) right else left
        initialState.end += if (isRtl) left else right
        // Relative padding is set rather than left and right padding, so the view places start and
        // end on the matching physical side itself. Top is written back exactly as the state holds
        // it, since no top inset is added.
        ViewPadding.setPaddingRelative(
            v, initialState.start, initialState.top, initialState.end, initialState.bottom
        )
        // The insets are returned unchanged, so nothing is consumed and later listeners receive
        // the same values.
        return insets
    }

    /**
     * Accepts an untyped value. Anything that is neither null nor a Throwable makes the cast below
     * throw ClassCastException, and then no report is made at all.
     */
    override fun onError(e: Any?) {
        // A null argument survives this nullable cast. The message then ends in "null", and a
        // fresh NullPointerException is passed as the cause, so the wrapper exception always
        // carries a non-null cause.
        val throwable = e as Throwable?

        // Reports an error that reached a subscriber without an onError handler
        ResourceUtils.reportError(
            UnhandledErrorException(
                "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $throwable",
                throwable ?: NullPointerException()
            )
        )
    }

    /**
     * Returns a new list with the same length and order as the registrar's components. Every
     * component with a name is rebuilt with a NamedFactory in its factory slot. Every nameless one
     * is added as the very same object, so its factory and identity are kept.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentSpec> {
        // This cast is unchecked: only the list itself is cast. An element that is not a
        // ComponentSpec fails with ClassCastException when the loop reaches it, not here.
        @Suppress("UNCHECKED_CAST")
        val components = registrar.components as List<ComponentSpec>
        // Filled strictly in input order with one entry per input component, so an index in the
        // result refers to the same component as in the registrar's list.
        val result = mutableListOf<ComponentSpec>()

        for (component in components) {
            var newComponent = component

            // The name is the only field that decides the branch. A null name leaves the component
            // untouched, while an empty or duplicate name still gets wrapped.
            val name = component.name
            if (name != null) {
                // The wrapper receives the name, the constant 20 and the original component
                // itself. It is built from the unmodified component before any field is read for
                // the copy.
                val decorated = NamedFactory(name, 20, component)
                val type = newComponent.type
                val events = newComponent.events
                val types = newComponent.providedTypes
                val deps = newComponent.dependencies
                val instantiation = newComponent.instantiation
                // The constructor order differs from the read order above: name, provided types,
                // dependencies, instantiation, type, the wrapper, then events. Keep this order
                // when changing ComponentSpec, because swapping two slots of the same type would
                // still compile and put values in the wrong fields.
                newComponent = ComponentSpec(
                    name, types, deps, instantiation,
                    type, decorated, events
                )
            }

            // Named and unnamed components both reach this add, so no component is dropped and no
            // duplicate is removed.
            result.add(
                newComponent
            )
        }

        // The result is a new mutable list the caller owns. The registrar's own list is read but
        // not changed.
        return result
    }

    /**
     * Identity mapping: every input comes back unchanged, including negative numbers and both Long
     * extremes.
     */
    override fun adjust(value: Long): Long = value

    /**
     * Writes one log entry under the tag "EventBus". It holds the message, a newline and the full
     * stack trace of thrown, at the Android priority the level maps to.
     */
    override fun logWithThrowable(level: Level, message: String, thrown: Throwable) {
        // OFF is skipped because its value, Integer.MAX_VALUE, would otherwise pass every
        // threshold and be logged as ERROR.
        if (level != Level.OFF) {
            // The same bands as toAndroidPriority: below 500 VERBOSE, 500 to 799 DEBUG, 800 to 899
            // INFO, 900 to 999 WARN, 1000 and up ERROR. This method, log and toAndroidPriority
            // each keep their own copy, so a band change must be made in all three to keep them in
            // step.
            val priority: Int = when {
                level.intValue() < 800 -> {
                    if (level.intValue() < 500) Log.VERBOSE else Log.DEBUG
                }

                // For example, INFO at 800 fails the first test and passes this one, and WARNING
                // at 900 fails it and falls to the next test.
                level.intValue() < 900 -> Log.INFO
                level.intValue() < 1000 -> Log.WARN
                else -> Log.ERROR
            }

            // Log.getStackTraceString turns thrown, with its causes, into text. That text is
            // appended to what T_2.k returns for the message and a newline, so message and trace
            // arrive as a single entry rather than two separate lines in the log.
            Log.println(
                priority,
                "EventBus", T_2.k(message, "\n").append(Log.getStackTraceString(thrown)).toString()
            )
        }
    }

    /**
     * Looks up a JCE engine by algorithm name. A viewType of 19 yields a Cipher, and every other
     * viewType yields a Mac. The return type is Any, so callers must cast to the class their
     * viewType implies.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String?, provider: Provider?): Any {
        return when (this.viewType) {
            // With a null provider, the most preferred installed provider that supports the
            // algorithm is used. With a provider given, only that provider is asked.
            // NoSuchPaddingException can come only from the Cipher path; an unsupported algorithm
            // raises NoSuchAlgorithmException on both paths.
            19 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(
                algorithm,
                provider
            )

            else -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(
                algorithm, provider
            )
        }
    }

    /**
     * Logs msg under the tag "EventBus" with no throwable attached. It uses the same OFF filter
     * and level bands as logWithThrowable, written inline once more.
     */
    override fun log(level: Level, msg: String) {
        if (level != Level.OFF) {
            // The when expression produces the priority in place as the first argument. For
            // example, CONFIG at 700 passes the first test and, not being below 500, becomes
            // DEBUG.
            Log.println(
                when {
                    level.intValue() < 800 -> {
                        if (level.intValue() < 500) Log.VERBOSE else Log.DEBUG
                    }

                    level.intValue() < 900 -> Log.INFO
                    level.intValue() < 1000 -> Log.WARN
                    else -> Log.ERROR
                }, "EventBus", msg
            )
        }
    }

    /**
     * Empties the given list in place and returns nothing. Null, or an object that is not a list,
     * makes the cast throw. A list that does not support clear, such as an unmodifiable one,
     * throws UnsupportedOperationException from clear instead.
     */
    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }

    /**
     * Creates the view holder for the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {

        // This switch is on this.viewType, the factory's constructor value, not on the parameter
        // of the same name. That parameter is the adapter's item type, read only in the inner
        // switches. Factory values 4, 9, 11, 13 and 14 each serve their own set of item types, and
        // any other factory value goes to the last branch.
        when (this.viewType) {
            // The exercise family covers thirty item types. They are spread over three nested
            // switches, and only the innermost one throws for an item type it does not know.
            4 -> {
                // The result, from, is the object every inflate call in this branch is made on,
                // each time with parent and attachToRoot false.
                val from = T_2.f(parent, "parent")
                // Item types not matched here pass through the else to a second switch and then a
                // third. Which level holds a case changes only where its code is written, not what
                // it returns.
                when (viewType) {

                    // Most cases follow one pattern. Each required child is fetched by ID and
                    // null-checked in order, and the first missing one ends creation with a
                    // NullPointerException naming that resource, so later children are never
                    // checked. A cast to a widget class throws ClassCastException if the layout
                    // declares another class under that ID.
                    2131361911 -> {
                        // With attachToRoot false, inflate returns the new root itself rather than
                        // parent and leaves it detached. RecyclerView adds holder views on its own
                        // and rejects a child that already has a parent. parent is still passed so
                        // the root's layout params are built for that container.
                        val inflate = from.inflate(2131558458, parent, false)
                        // The child is cast on lookup. A null result passes the nullable cast and
                        // leads to this case's last throw, while a view of another class throws
                        // ClassCastException here.
                        val improveCta = ViewFinder.findChildById(2131361922, inflate) as AppCompatImageView?
                        if (improveCta != null) {
                            val brieflyExplainTheIssue =
                                ViewFinder.findChildById(2131362011, inflate) as ExerciseBackClickView?
                            if (brieflyExplainTheIssue != null) {
                                // The root is cast once and passed to the binding twice, as the
                                // root and as the fourth argument. A layout whose root is not a
                                // ConstraintLayout fails at this cast, before any further child is
                                // fetched.
                                val buttonScreenCta = inflate as ConstraintLayout
                                val chooseAction = ViewFinder.findChildById(2131362103, inflate) as FontTextView?
                                if (chooseAction != null) {
                                    // This child is kept as a plain View with no widget cast, so
                                    // any view class under this ID is accepted as long as one
                                    // exists.
                                    val constraintLayout3 = ViewFinder.findChildById(2131362150, inflate)
                                    if (constraintLayout3 != null) {
                                        val container = ViewFinder.findChildById(2131362199, inflate) as FontTextView?
                                        if (container != null) {
                                            val contentDescriptionText =
                                                ViewFinder.findChildById(2131362330, inflate) as AppCompatImageView?
                                            if (contentDescriptionText != null) {
                                                val ctaIcon =
                                                    ViewFinder.findChildById(2131362739, inflate) as AppCompatImageView?
                                                if (ctaIcon != null) {
                                                    val endValueProvider =
                                                        ViewFinder.findChildById(2131362749, inflate) as AppCompatImageView?
                                                    if (endValueProvider != null) {
                                                        val fragmentShareExerciseImageDescription =
                                                            ViewFinder.findChildById(2131362858, inflate) as AppCompatSeekBar?
                                                        if (fragmentShareExerciseImageDescription != null) {
                                                            val iconSize =
                                                                ViewFinder.findChildById(2131362934, inflate) as FontTextView?
                                                            if (iconSize != null) {
                                                                val improveCtaDescription =
                                                                    ViewFinder.findChildById(2131362996, inflate) as FontTextView?
                                                                if (improveCtaDescription != null) {
                                                                    // ControlsViewHolder receives a binding built from
                                                                    // thirteen arguments. They must follow the binding's
                                                                    // constructor order, in which the root appears
                                                                    // twice, so reordering the lookups is safe but
                                                                    // reordering these arguments is not.
                                                                    return ControlsViewHolder(
                                                                        ControlsBinding(
                                                                            buttonScreenCta,
                                                                            improveCta,
                                                                            brieflyExplainTheIssue,
                                                                            buttonScreenCta,
                                                                            chooseAction,
                                                                            constraintLayout3,
                                                                            container,
                                                                            contentDescriptionText,
                                                                            ctaIcon,
                                                                            endValueProvider,
                                                                            fragmentShareExerciseImageDescription,
                                                                            iconSize,
                                                                            improveCtaDescription
                                                                        )
                                                                    )
                                                                }
                                                                // The throws below run in the reverse order of the
                                                                // lookups above. Each names the resource whose
                                                                // lookup just returned null, via getResourceName on
                                                                // the inflated view's resources.
                                                                throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362996)))
                                                            }
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362934)))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362858)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362749)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362739)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362330)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362199)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362150)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362103)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362011)))
                        }
                        // Reached when the very first lookup fails, before anything else is
                        // checked. If the ID has no resource name, getResourceName throws its own
                        // NotFoundException, which then takes the place of this exception.
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131361922)))
                    }

                    // Six children are fetched here, but two of them, the LinearLayout and the
                    // FontTextView right after it, are only null-checked. They must exist in the
                    // layout yet are not passed to the binding.
                    2131361912 -> {
                        val inflate2 = from.inflate(2131558460, parent, false)
                        val autoSwitch = ViewFinder.findChildById(2131362011, inflate2) as ExerciseBackClickView?
                        if (autoSwitch != null) {
                            val collapseFood = ViewFinder.findChildById(2131362078, inflate2) as FontTextView?
                            if (collapseFood != null) {
                                val containerFood = ViewFinder.findChildById(2131362079, inflate2) as LinearLayout?
                                if (containerFood != null) {
                                    val endValueLabel = ViewFinder.findChildById(2131362357, inflate2) as FontTextView?
                                    if (endValueLabel != null) {
                                        val endValueProvider2 =
                                            ViewFinder.findChildById(2131362389, inflate2) as AppCompatImageView?
                                        if (endValueProvider2 != null) {
                                            val iconSize2 = ViewFinder.findChildById(2131362934, inflate2) as FontTextView?
                                            if (iconSize2 != null) {
                                                val improveCtaDescription2 =
                                                    ViewFinder.findChildById(2131362996, inflate2) as FontTextView?
                                                if (improveCtaDescription2 != null) {
                                                    return ExerciseViewHolder(
                                                        ExerciseBackItemBinding(
                                                            inflate2 as ConstraintLayout,
                                                            autoSwitch,
                                                            collapseFood,
                                                            endValueProvider2,
                                                            iconSize2,
                                                            improveCtaDescription2
                                                        )
                                                    )
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(2131362996)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(2131362934)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(2131362389)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(2131362357)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(2131362079)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(2131362078)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(2131362011)))
                    }

                    // A text item with a root, a clickable view and one text view. The 0 passed to
                    // TextItemBinding here differs from the 1, 2 and 3 used for the same class in
                    // later cases, so each case must keep its own number.
                    2131361932 -> {
                        val inflate3 = from.inflate(2131558462, parent, false)
                        val collapseNumber = ViewFinder.findChildById(2131362011, inflate3) as ExerciseBackClickView?
                        if (collapseNumber != null) {
                            val improveCtaDescription3 = ViewFinder.findChildById(2131362970, inflate3) as FontTextView?
                            if (improveCtaDescription3 != null) {
                                // Built with no extra holder argument, so the same holder
                                // constructor is reached as in the case above.
                                return ExerciseViewHolder(
                                    TextItemBinding(
                                        inflate3 as ConstraintLayout,
                                        collapseNumber,
                                        improveCtaDescription3,
                                        0
                                    )
                                )
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate3.resources.getResourceName(2131362970)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate3.resources.getResourceName(2131362011)))
                    }

                    // The child under this ID must be a RecyclerView. This method only hands it to
                    // the binding and sets no adapter or layout manager on it.
                    2131361960 -> {
                        val inflate4 = from.inflate(2131558467, parent, false)
                        val collapseNumber2 = ViewFinder.findChildById(2131362011, inflate4) as ExerciseBackClickView?
                        if (collapseNumber2 != null) {
                            val endValueProvider3 = ViewFinder.findChildById(2131362543, inflate4) as RecyclerView?
                            if (endValueProvider3 != null) {
                                // CardBinding is built in six cases, with trailing numbers 22
                                // through 27, one per case, and children of different types. The
                                // explicit casts to ViewGroup, Any and View in two later cases fix
                                // which overload is chosen there.
                                return ExerciseViewHolder(
                                    CardBinding(
                                        inflate4 as ConstraintLayout,
                                        collapseNumber2,
                                        endValueProvider3,
                                        22
                                    )
                                )
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate4.resources.getResourceName(2131362543)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate4.resources.getResourceName(2131362011)))
                    }

                    // The only case in the first level whose root is a LinearLayout. An image and
                    // a text view are both required, and no back-click view is looked up.
                    2131361959 -> {
                        val inflate5 = from.inflate(2131558466, parent, false)
                        val xmlStringDescriptionItem =
                            ViewFinder.findChildById(2131361958, inflate5) as AppCompatImageView?
                        if (xmlStringDescriptionItem != null) {
                            val improveCtaDescription4 = ViewFinder.findChildById(2131362970, inflate5) as FontTextView?
                            if (improveCtaDescription4 != null) {
                                // BulletItemBinding gets the trailing number 5. The holder gets no
                                // extra argument.
                                return ExerciseViewHolder(
                                    BulletItemBinding(
                                        inflate5 as LinearLayout,
                                        xmlStringDescriptionItem,
                                        improveCtaDescription4,
                                        5
                                    )
                                )
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate5.resources.getResourceName(2131362970)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate5.resources.getResourceName(2131361958)))
                    }

                    else -> {
                        // The second level, reached only by item types not matched in the first.
                        // It has nine cases, and its else leads to the third level.
                        when (viewType) {
                            // The root ConstraintLayout also fills the third argument, so the
                            // binding gets the same instance in two slots.
                            2131362149 -> {
                                val inflate6 = from.inflate(2131558507, parent, false)
                                val collapseNumber3 = ViewFinder.findChildById(2131362011, inflate6) as ExerciseBackClickView?
                                if (collapseNumber3 != null) {
                                    val constraintLayout4 = inflate6 as ConstraintLayout
                                    val improveCtaDescription5 =
                                        ViewFinder.findChildById(2131362970, inflate6) as FontTextView?
                                    if (improveCtaDescription5 != null) {
                                        // FragmentLayoutBinding gets 13 here. A later case builds
                                        // the same class with 14 and an extra holder argument.
                                        return ExerciseViewHolder(
                                            FragmentLayoutBinding(
                                                constraintLayout4,
                                                collapseNumber3,
                                                constraintLayout4,
                                                improveCtaDescription5,
                                                13
                                            )
                                        )
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate6.resources.getResourceName(2131362970)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate6.resources.getResourceName(2131362011)))
                            }

                            // The same shape as the first text case, but TextItemBinding gets 1
                            // and the holder an extra 0.toByte(), which reaches a different
                            // ExerciseViewHolder constructor.
                            2131362193 -> {
                                val inflate7 = from.inflate(2131558511, parent, false)
                                val collapseNumber4 = ViewFinder.findChildById(2131362011, inflate7) as ExerciseBackClickView?
                                if (collapseNumber4 != null) {
                                    val darkButtonText = ViewFinder.findChildById(2131362193, inflate7) as FontTextView?
                                    if (darkButtonText != null) {
                                        return ExerciseViewHolder(
                                            TextItemBinding(
                                                inflate7 as ConstraintLayout,
                                                collapseNumber4,
                                                darkButtonText,
                                                1
                                            ),
                                            0.toByte()
                                        )
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate7.resources.getResourceName(2131362193)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate7.resources.getResourceName(2131362011)))
                            }

                            // Four children are looked up, and the last is only a presence test
                            // written inside the condition. Its view is never stored or passed on.
                            2131362279 -> {
                                val inflate8 = from.inflate(2131558527, parent, false)
                                val collapseNumber5 = ViewFinder.findChildById(2131362011, inflate8) as ExerciseBackClickView?
                                if (collapseNumber5 != null) {
                                    val expandedFieldsSection =
                                        ViewFinder.findChildById(2131362208, inflate8) as FontTextView?
                                    if (expandedFieldsSection != null) {
                                        val fieldTitleTextAppearance =
                                            ViewFinder.findChildById(2131362210, inflate8) as FontTextView?
                                        if (fieldTitleTextAppearance != null) {
                                            // Required to exist, yet only compared with null. A
                                            // layout without it fails creation even though the
                                            // binding never receives it.
                                            if ((ViewFinder.findChildById(2131362211, inflate8) as LinearLayout?) != null) {
                                                return ExerciseViewHolder(
                                                    ContentItemBinding(
                                                        inflate8 as ConstraintLayout,
                                                        collapseNumber5,
                                                        expandedFieldsSection,
                                                        fieldTitleTextAppearance,
                                                        0
                                                    )
                                                )
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate8.resources.getResourceName(2131362211)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate8.resources.getResourceName(2131362210)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate8.resources.getResourceName(2131362208)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate8.resources.getResourceName(2131362011)))
                            }

                            // A nine-view answer item. The button, edit field and LinearLayout
                            // types are all enforced by cast, so a layout that swaps in another
                            // class under any of these IDs fails here rather than later in the
                            // holder.
                            2131362307 -> {
                                val inflate9 = from.inflate(2131558536, parent, false)
                                val answerButton = ViewFinder.findChildById(2131361923, inflate9) as AppCompatButton?
                                if (answerButton != null) {
                                    val answerContainer = ViewFinder.findChildById(2131361965, inflate9) as LinearLayout?
                                    if (answerContainer != null) {
                                        val collapseNumber6 =
                                            ViewFinder.findChildById(2131362011, inflate9) as ExerciseBackClickView?
                                        if (collapseNumber6 != null) {
                                            val expandedHeaderSection =
                                                ViewFinder.findChildById(2131362308, inflate9) as FontTextView?
                                            if (expandedHeaderSection != null) {
                                                val expandedSection =
                                                    ViewFinder.findChildById(2131362347, inflate9) as AppCompatButton?
                                                if (expandedSection != null) {
                                                    val highlightText =
                                                        ViewFinder.findChildById(2131362400, inflate9) as FontEditText?
                                                    if (highlightText != null) {
                                                        val hintTextLayout =
                                                            ViewFinder.findChildById(2131362401, inflate9) as LinearLayout?
                                                        if (hintTextLayout != null) {
                                                            val improveCtaDescription6 =
                                                                ViewFinder.findChildById(2131362404, inflate9) as FontTextView?
                                                            if (improveCtaDescription6 != null) {
                                                                // After the root, the arguments follow the lookup
                                                                // order exactly.
                                                                return ExerciseViewHolder(
                                                                    AnswerItemBinding(
                                                                        inflate9 as ConstraintLayout,
                                                                        answerButton,
                                                                        answerContainer,
                                                                        collapseNumber6,
                                                                        expandedHeaderSection,
                                                                        expandedSection,
                                                                        highlightText,
                                                                        hintTextLayout,
                                                                        improveCtaDescription6
                                                                    )
                                                                )
                                                            }
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131362404)))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131362401)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131362400)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131362347)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131362308)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131362011)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131361965)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate9.resources.getResourceName(2131361923)))
                            }

                            // Four of the seven lookups, two images and two Space views, only gate
                            // creation. The binding gets the root, the back-click view, the header
                            // and the text view.
                            2131362336 -> {
                                val inflate10 = from.inflate(2131558580, parent, false)
                                // Both the image and the Space view must be present, but neither
                                // is kept.
                                if ((ViewFinder.findChildById(2131361940, inflate10) as AppCompatImageView?) != null) {
                                    if ((ViewFinder.findChildById(2131361941, inflate10) as Space?) != null) {
                                        val collapseNumber7 =
                                            ViewFinder.findChildById(2131362011, inflate10) as ExerciseBackClickView?
                                        if (collapseNumber7 != null) {
                                            val headerText = ViewFinder.findChildById(2131362871, inflate10) as FontTextView?
                                            if (headerText != null) {
                                                val improveCtaDescription7 =
                                                    ViewFinder.findChildById(2131362970, inflate10) as AppCompatTextView?
                                                if (improveCtaDescription7 != null) {
                                                    if ((ViewFinder.findChildById(2131363009, inflate10) as AppCompatImageView?) != null) {
                                                        if ((ViewFinder.findChildById(2131363010, inflate10) as Space?) != null) {
                                                            // FragmentLayoutBinding with 14 and a byte extra for
                                                            // the holder. The earlier case at this level used 13
                                                            // with no extra.
                                                            return ExerciseViewHolder(
                                                                FragmentLayoutBinding(
                                                                    inflate10 as ConstraintLayout,
                                                                    collapseNumber7,
                                                                    headerText,
                                                                    improveCtaDescription7,
                                                                    14
                                                                ),
                                                                0.toByte()
                                                            )
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflate10.resources.getResourceName(2131363010)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate10.resources.getResourceName(2131363009)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate10.resources.getResourceName(2131362970)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate10.resources.getResourceName(2131362871)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate10.resources.getResourceName(2131362011)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate10.resources.getResourceName(2131361941)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate10.resources.getResourceName(2131361940)))
                            }

                            // The text child must be a HighlightedTextView. A plain FontTextView
                            // under this ID fails the cast even though other cases accept that
                            // class for the same ID.
                            2131362364 -> {
                                val inflate11 = from.inflate(2131558585, parent, false)
                                val collapseNumber8 = ViewFinder.findChildById(2131362011, inflate11) as ExerciseBackClickView?
                                if (collapseNumber8 != null) {
                                    val improveCtaDescription8 =
                                        ViewFinder.findChildById(2131362970, inflate11) as HighlightedTextView?
                                    if (improveCtaDescription8 != null) {
                                        // CardBinding number 23, plus a byte extra for the holder.
                                        return ExerciseViewHolder(
                                            CardBinding(
                                                inflate11 as ConstraintLayout,
                                                collapseNumber8,
                                                improveCtaDescription8,
                                                23
                                            ),
                                            0.toByte()
                                        )
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate11.resources.getResourceName(2131362970)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate11.resources.getResourceName(2131362011)))
                            }

                            // The ConstraintLayout found under the second ID is checked but not
                            // passed on. ContentItemBinding gets 1 here, against 0 in the earlier
                            // ContentItemBinding case.
                            2131362367 -> {
                                val inflate12 = from.inflate(2131558586, parent, false)
                                val collapseNumber9 = ViewFinder.findChildById(2131362011, inflate12) as ExerciseBackClickView?
                                if (collapseNumber9 != null) {
                                    val centerView = ViewFinder.findChildById(2131362077, inflate12) as ConstraintLayout?
                                    if (centerView != null) {
                                        val collapseFood2 = ViewFinder.findChildById(2131362078, inflate12) as FontTextView?
                                        if (collapseFood2 != null) {
                                            val improveCtaDescription9 =
                                                ViewFinder.findChildById(2131362996, inflate12) as FontTextView?
                                            if (improveCtaDescription9 != null) {
                                                // Arguments after the root are the back-click view,
                                                // the FontTextView and the text view, in lookup
                                                // order minus the skipped layout.
                                                return ExerciseViewHolder(
                                                    ContentItemBinding(
                                                        inflate12 as ConstraintLayout,
                                                        collapseNumber9,
                                                        collapseFood2,
                                                        improveCtaDescription9,
                                                        1
                                                    ),
                                                    0.toByte()
                                                )
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate12.resources.getResourceName(2131362996)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate12.resources.getResourceName(2131362078)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate12.resources.getResourceName(2131362077)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate12.resources.getResourceName(2131362011)))
                            }

                            2131362389 -> {
                                val inflate13 = from.inflate(2131558587, parent, false)
                                val collapseNumber10 = ViewFinder.findChildById(2131362011, inflate13) as ExerciseBackClickView?
                                if (collapseNumber10 != null) {
                                    val endValueProvider4 =
                                        ViewFinder.findChildById(2131362389, inflate13) as ShapeableImageView?
                                    if (endValueProvider4 != null) {
                                        // CardBinding number 24, this time with a
                                        // ShapeableImageView as the second child.
                                        return ExerciseViewHolder(
                                            CardBinding(
                                                inflate13 as ConstraintLayout,
                                                collapseNumber10,
                                                endValueProvider4,
                                                24
                                            ),
                                            '\u0000'
                                        )
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate13.resources.getResourceName(2131362389)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate13.resources.getResourceName(2131362011)))
                            }

                            // ScreenBinding receives eight arguments here, ending in 4. A later
                            // case builds it from seven views with no number, so the two calls
                            // reach different constructors.
                            2131362422 -> {
                                val inflate14 = from.inflate(2131558597, parent, false)
                                val collapseNumber11 = ViewFinder.findChildById(2131362011, inflate14) as ExerciseBackClickView?
                                if (collapseNumber11 != null) {
                                    val headerText2 = ViewFinder.findChildById(2131362082, inflate14) as FontTextView?
                                    if (headerText2 != null) {
                                        val endValueProvider5 =
                                            ViewFinder.findChildById(2131362389, inflate14) as AppCompatImageView?
                                        if (endValueProvider5 != null) {
                                            val iconSize3 = ViewFinder.findChildById(2131362934, inflate14) as FontTextView?
                                            if (iconSize3 != null) {
                                                val improveCtaDescription10 =
                                                    ViewFinder.findChildById(2131362996, inflate14) as FontTextView?
                                                if (improveCtaDescription10 != null) {
                                                    val defaultButton =
                                                        ViewFinder.findChildById(2131363005, inflate14) as LinearLayoutCompat?
                                                    if (defaultButton != null) {
                                                        // Argument order follows the lookup order after the
                                                        // root, with the LinearLayoutCompat last before the
                                                        // number.
                                                        return ExerciseViewHolder(
                                                            ScreenBinding(
                                                                inflate14 as ConstraintLayout,
                                                                collapseNumber11,
                                                                headerText2,
                                                                endValueProvider5,
                                                                iconSize3,
                                                                improveCtaDescription10,
                                                                defaultButton,
                                                                4
                                                            )
                                                        )
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate14.resources.getResourceName(2131363005)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate14.resources.getResourceName(2131362996)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate14.resources.getResourceName(2131362934)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate14.resources.getResourceName(2131362389)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate14.resources.getResourceName(2131362082)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate14.resources.getResourceName(2131362011)))
                            }

                            else -> {
                                // The third and last level. An item type missing from all three
                                // switches ends in UnsupportedOperationException, so every new
                                // type of this family needs a case in one of them.
                                when (viewType) {
                                    // The only case that yields a MultipickerViewHolder. The root
                                    // is a LinearLayout, and two FontButtons and a RecyclerView
                                    // are required.
                                    2131362650 -> {
                                        val inflate15 = from.inflate(2131558731, parent, false)
                                        val confirmButton = ViewFinder.findChildById(2131361884, inflate15) as FontButton?
                                        if (confirmButton != null) {
                                            val continueButton = ViewFinder.findChildById(2131361902, inflate15) as FontButton?
                                            if (continueButton != null) {
                                                val finishViewContainer =
                                                    ViewFinder.findChildById(2131362650, inflate15) as RecyclerView?
                                                if (finishViewContainer != null) {
                                                    // FragmentLayoutBinding with 15, the third trailing
                                                    // number used for this class.
                                                    return MultipickerViewHolder(
                                                        FragmentLayoutBinding(
                                                            inflate15 as LinearLayout,
                                                            confirmButton,
                                                            continueButton,
                                                            finishViewContainer,
                                                            15
                                                        )
                                                    )
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate15.resources.getResourceName(2131362650)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate15.resources.getResourceName(2131361902)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate15.resources.getResourceName(2131361884)))
                                    }

                                    // This layout's root is the switch itself, so no child lookup
                                    // is made.
                                    2131362651 -> {
                                        val inflate16 = from.inflate(2131558732, parent, false)
                                        if (inflate16 != null) {
                                            // The cast doubles as the type check on the layout's
                                            // root. The same SwitchCompat instance fills both the
                                            // root and the child slot of the binding.
                                            val containerMeditation = inflate16 as SwitchCompat
                                            return ExerciseViewHolder(
                                                SwitchableViewBinding(
                                                    containerMeditation,
                                                    containerMeditation
                                                )
                                            )
                                        }
                                        throw NullPointerException("rootView")
                                    }

                                    // A picker with a confirm button, a back-click view, a list
                                    // and a text view. PickerItemBinding gets 0 here and 1 in the
                                    // later picker case.
                                    2131362652 -> {
                                        val inflate17 = from.inflate(2131558733, parent, false)
                                        val confirmMoodPicker = ViewFinder.findChildById(2131361901, inflate17) as FontButton?
                                        if (confirmMoodPicker != null) {
                                            val collapseNumber12 =
                                                ViewFinder.findChildById(2131362011, inflate17) as ExerciseBackClickView?
                                            if (collapseNumber12 != null) {
                                                val finishViewContainer2 =
                                                    ViewFinder.findChildById(2131362650, inflate17) as RecyclerView?
                                                if (finishViewContainer2 != null) {
                                                    val improveCtaDescription11 =
                                                        ViewFinder.findChildById(2131362996, inflate17) as FontTextView?
                                                    if (improveCtaDescription11 != null) {
                                                        return ExerciseViewHolder(
                                                            PickerItemBinding(
                                                                inflate17 as ConstraintLayout,
                                                                confirmMoodPicker,
                                                                collapseNumber12,
                                                                finishViewContainer2,
                                                                improveCtaDescription11,
                                                                0
                                                            )
                                                        )
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate17.resources.getResourceName(2131362996)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate17.resources.getResourceName(2131362650)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate17.resources.getResourceName(2131362011)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate17.resources.getResourceName(2131361901)))
                                    }

                                    // A single-view layout in which the root FontTextView is the
                                    // whole binding, with trailing number 6.
                                    2131362653 -> {
                                        val inflate18 = from.inflate(2131558734, parent, false)
                                        if (inflate18 != null) {
                                            return ExerciseViewHolder(
                                                TextViewBinding(
                                                    inflate18 as FontTextView,
                                                    6
                                                )
                                            )
                                        }
                                        throw NullPointerException("rootView")
                                    }

                                    // The item type value equals the ID of the RecyclerView this
                                    // case looks up. The two are compared only as numbers in the
                                    // switch.
                                    2131362744 -> {
                                        val inflate19 = from.inflate(2131558753, parent, false)
                                        val answerButtonContainer =
                                            ViewFinder.findChildById(2131361901, inflate19) as FontButton?
                                        if (answerButtonContainer != null) {
                                            val answerRecyclerView =
                                                ViewFinder.findChildById(2131362744, inflate19) as RecyclerView?
                                            if (answerRecyclerView != null) {
                                                // The root is cast to LinearLayoutCompat and then
                                                // widened to ViewGroup, and the button is widened to
                                                // Any, so the CardBinding overload with those
                                                // declared types is chosen.
                                                val compat = inflate19 as LinearLayoutCompat
                                                // CardBinding number 25. The holder gets an Int 0 as
                                                // its extra argument.
                                                return ExerciseViewHolder(
                                                    CardBinding(
                                                        compat as ViewGroup,
                                                        answerButtonContainer as Any,
                                                        answerRecyclerView as View,
                                                        25
                                                    ),
                                                    0
                                                )
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate19.resources.getResourceName(2131362744)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate19.resources.getResourceName(2131361901)))
                                    }

                                    // A root-only text layout. The same FontTextView fills both
                                    // the root and the text slot of TextRootBinding, with trailing
                                    // number 4.
                                    2131362745 -> {
                                        val inflate20 = from.inflate(2131558754, parent, false)
                                        if (inflate20 != null) {
                                            val textView = inflate20 as FontTextView
                                            return ExerciseViewHolder(
                                                TextRootBinding(
                                                    textView,
                                                    textView,
                                                    4
                                                )
                                            )
                                        }
                                        throw NullPointerException("rootView")
                                    }

                                    // The same four children as the earlier picker but from
                                    // another layout. PickerItemBinding gets 1, and the holder
                                    // gets an extra 0.toByte().
                                    2131362746 -> {
                                        val inflate21 = from.inflate(2131558755, parent, false)
                                        val confirmMoodPickerButton =
                                            ViewFinder.findChildById(2131361901, inflate21) as FontButton?
                                        if (confirmMoodPickerButton != null) {
                                            val collapseNumber13 =
                                                ViewFinder.findChildById(2131362011, inflate21) as ExerciseBackClickView?
                                            if (collapseNumber13 != null) {
                                                val answerRecyclerView2 =
                                                    ViewFinder.findChildById(2131362744, inflate21) as RecyclerView?
                                                if (answerRecyclerView2 != null) {
                                                    val improveCtaDescription12 =
                                                        ViewFinder.findChildById(2131362996, inflate21) as FontTextView?
                                                    if (improveCtaDescription12 != null) {
                                                        return ExerciseViewHolder(
                                                            PickerItemBinding(
                                                                inflate21 as ConstraintLayout,
                                                                confirmMoodPickerButton,
                                                                collapseNumber13,
                                                                answerRecyclerView2,
                                                                improveCtaDescription12,
                                                                1
                                                            ),
                                                            0.toByte()
                                                        )
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate21.resources.getResourceName(2131362996)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate21.resources.getResourceName(2131362744)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate21.resources.getResourceName(2131362011)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate21.resources.getResourceName(2131361901)))
                                    }

                                    // The only layout in this family with a FrameLayout root. Its
                                    // single required child is the text view, and no back-click
                                    // view is looked up.
                                    2131362747 -> {
                                        val inflate22 = from.inflate(2131558756, parent, false)
                                        val improveCtaDescription13 =
                                            ViewFinder.findChildById(2131362970, inflate22) as FontTextView?
                                        if (improveCtaDescription13 != null) {
                                            return ExerciseViewHolder(
                                                FrameTextBinding(
                                                    inflate22 as FrameLayout,
                                                    improveCtaDescription13,
                                                    3
                                                )
                                            )
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate22.resources.getResourceName(2131362970)))
                                    }

                                    // Two of the four lookups, a ConstraintLayout and an image,
                                    // only gate creation. The holder's extra argument is
                                    // 0.toShort(), a fourth overload type beside Int, Byte and
                                    // Char.
                                    2131362787 -> {
                                        val inflate23 = from.inflate(2131558776, parent, false)
                                        val collapseNumber14 =
                                            ViewFinder.findChildById(2131362011, inflate23) as ExerciseBackClickView?
                                        if (collapseNumber14 != null) {
                                            // The ID checked here is read as a FontTextView or
                                            // LinearLayoutCompat in other layouts. The cast must
                                            // match the class declared in this particular layout.
                                            if ((ViewFinder.findChildById(2131362078, inflate23) as ConstraintLayout?) != null) {
                                                if ((ViewFinder.findChildById(2131362788, inflate23) as AppCompatImageView?) != null) {
                                                    val improveCtaDescription14 =
                                                        ViewFinder.findChildById(2131362970, inflate23) as AppCompatTextView?
                                                    if (improveCtaDescription14 != null) {
                                                        return ExerciseViewHolder(
                                                            CardBinding(
                                                                inflate23 as ConstraintLayout,
                                                                collapseNumber14,
                                                                improveCtaDescription14,
                                                                26
                                                            ),
                                                            0.toShort()
                                                        )
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate23.resources.getResourceName(2131362970)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate23.resources.getResourceName(2131362788)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate23.resources.getResourceName(2131362078)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate23.resources.getResourceName(2131362011)))
                                    }

                                    // A slider item. This ID is read as a Material Slider here, as
                                    // an AppCompatSeekBar in the controls case and as a
                                    // ProgressBar in the media case, so each cast must match the
                                    // class in its own layout.
                                    2131362885 -> {
                                        val inflate24 = from.inflate(2131558790, parent, false)
                                        val confirmMultiselectionButton =
                                            ViewFinder.findChildById(2131361901, inflate24) as FontButton?

                                        if (confirmMultiselectionButton != null) {
                                            val finishTextView = ViewFinder.findChildById(2131362580, inflate24) as FontTextView?
                                            if (finishTextView != null) {
                                                val helpSubtitleTextView =
                                                    ViewFinder.findChildById(2131362590, inflate24) as FontTextView?
                                                if (helpSubtitleTextView != null) {
                                                    val fragmentShareExerciseImageDescription2 =
                                                        ViewFinder.findChildById(2131362858, inflate24) as Slider?
                                                    if (fragmentShareExerciseImageDescription2 != null) {
                                                        // MultiViewBinding gets 8 here, 9 in a later case
                                                        // and no number in the default branch.
                                                        return ExerciseViewHolder(
                                                            MultiViewBinding(
                                                                inflate24 as LinearLayoutCompat,
                                                                confirmMultiselectionButton,
                                                                finishTextView,
                                                                helpSubtitleTextView,
                                                                fragmentShareExerciseImageDescription2,
                                                                8
                                                            )
                                                        )
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate24.resources.getResourceName(2131362858)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate24.resources.getResourceName(2131362590)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate24.resources.getResourceName(2131362580)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate24.resources.getResourceName(2131361901)))
                                    }

                                    // Seven views feed the seven-argument form of ScreenBinding.
                                    // The LinearLayoutCompat lookup only gates creation and is not
                                    // passed.
                                    2131362886 -> {
                                        val inflate25 = from.inflate(2131558791, parent, false)
                                        val confirmMultiSelectionButton =
                                            ViewFinder.findChildById(2131361901, inflate25) as FontButton?
                                        if (confirmMultiSelectionButton != null) {
                                            val improveCtaDescription15 =
                                                ViewFinder.findChildById(2131362011, inflate25) as ExerciseBackClickView?
                                            if (improveCtaDescription15 != null) {
                                                // A presence check only: the view found is discarded
                                                // once it is shown to exist.
                                                if ((ViewFinder.findChildById(2131362078, inflate25) as LinearLayoutCompat?) != null) {
                                                    val fragmentShareExerciseImageDescription3 =
                                                        ViewFinder.findChildById(2131362580, inflate25) as FontTextView?
                                                    if (fragmentShareExerciseImageDescription3 != null) {
                                                        val iconSize4 =
                                                            ViewFinder.findChildById(2131362590, inflate25) as FontTextView?
                                                        if (iconSize4 != null) {
                                                            val improveCtaDescription16 =
                                                                ViewFinder.findChildById(2131362858, inflate25) as Slider?
                                                            if (improveCtaDescription16 != null) {
                                                                val iconSize5 =
                                                                    ViewFinder.findChildById(2131362996, inflate25) as FontTextView?
                                                                if (iconSize5 != null) {
                                                                    // After the root the order is: button, back-click
                                                                    // view, two text views, slider, text view. The
                                                                    // holder's byte extra selects its overload.
                                                                    return ExerciseViewHolder(
                                                                        ScreenBinding(
                                                                            inflate25 as ConstraintLayout,
                                                                            confirmMultiSelectionButton,
                                                                            improveCtaDescription15,
                                                                            fragmentShareExerciseImageDescription3,
                                                                            iconSize4,
                                                                            improveCtaDescription16,
                                                                            iconSize5
                                                                        ),
                                                                        0.toByte()
                                                                    )
                                                                }
                                                                throw NullPointerException("Missing required view with ID: ".plus(inflate25.resources.getResourceName(2131362996)))
                                                            }
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflate25.resources.getResourceName(2131362858)))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflate25.resources.getResourceName(2131362590)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate25.resources.getResourceName(2131362580)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate25.resources.getResourceName(2131362078)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate25.resources.getResourceName(2131362011)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate25.resources.getResourceName(2131361901)))
                                    }

                                    // The third TextItemBinding case of this level, with trailing
                                    // number 2 and a char extra for the holder.
                                    2131362931 -> {
                                        val inflate26 = from.inflate(2131558800, parent, false)
                                        val collapseNumber15 =
                                            ViewFinder.findChildById(2131362011, inflate26) as ExerciseBackClickView?
                                        if (collapseNumber15 != null) {
                                            val improveCtaDescription17 =
                                                ViewFinder.findChildById(2131362970, inflate26) as FontTextView?
                                            if (improveCtaDescription17 != null) {
                                                return ExerciseViewHolder(
                                                    TextItemBinding(
                                                        inflate26 as ConstraintLayout,
                                                        collapseNumber15,
                                                        improveCtaDescription17,
                                                        2
                                                    ),
                                                    '\u0000'
                                                )
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate26.resources.getResourceName(2131362970)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate26.resources.getResourceName(2131362011)))
                                    }

                                    // The text child here has the same ID number as the item type.
                                    // TextItemBinding gets 3, and the holder gets an Int 0.
                                    2131362970 -> {
                                        val inflate27 = from.inflate(2131558813, parent, false)
                                        val collapseNumber16 =
                                            ViewFinder.findChildById(2131362011, inflate27) as ExerciseBackClickView?
                                        if (collapseNumber16 != null) {
                                            val headerTitle = ViewFinder.findChildById(2131362970, inflate27) as FontTextView?
                                            if (headerTitle != null) {
                                                return ExerciseViewHolder(
                                                    TextItemBinding(
                                                        inflate27 as ConstraintLayout,
                                                        collapseNumber16,
                                                        headerTitle,
                                                        3
                                                    ),
                                                    0
                                                )
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate27.resources.getResourceName(2131362970)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate27.resources.getResourceName(2131362011)))
                                    }

                                    // An edit-field item. The root LinearLayoutCompat is widened
                                    // to ViewGroup and the FontEditText to View before CardBinding
                                    // is built with 27.
                                    2131362987 -> {
                                        val inflate28 = from.inflate(2131558819, parent, false)
                                        val confirmMultiSelectionRecyclerViewButton =
                                            ViewFinder.findChildById(2131361901, inflate28) as FontButton?
                                        if (confirmMultiSelectionRecyclerViewButton != null) {
                                            val highlightText2 =
                                                ViewFinder.findChildById(2131362400, inflate28) as FontEditText?
                                            if (highlightText2 != null) {
                                                val compat = inflate28 as LinearLayoutCompat
                                                // The only holder call in this method with two
                                                // extras, 0.toByte() and false, which reaches a
                                                // third ExerciseViewHolder constructor.
                                                return ExerciseViewHolder(
                                                    CardBinding(
                                                        compat as ViewGroup,
                                                        confirmMultiSelectionRecyclerViewButton as Any,
                                                        highlightText2 as View,
                                                        27
                                                    ),
                                                    0.toByte(),
                                                    false
                                                )
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate28.resources.getResourceName(2131362400)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate28.resources.getResourceName(2131361901)))
                                    }

                                    // MultiViewBinding with trailing number 9 and a byte extra.
                                    // Four views are required after the root.
                                    2131362988 -> {
                                        val inflate29 = from.inflate(2131558820, parent, false)
                                        val confirmMultiSelectionRecyclerViewButton2 =
                                            ViewFinder.findChildById(2131361901, inflate29) as FontButton?
                                        if (confirmMultiSelectionRecyclerViewButton2 != null) {
                                            val collapseNumber17 =
                                                ViewFinder.findChildById(2131362011, inflate29) as ExerciseBackClickView?
                                            if (collapseNumber17 != null) {
                                                val collapseFood3 =
                                                    ViewFinder.findChildById(2131362078, inflate29) as FontTextView?
                                                if (collapseFood3 != null) {
                                                    val improveCtaDescription18 =
                                                        ViewFinder.findChildById(2131362996, inflate29) as FontTextView?
                                                    if (improveCtaDescription18 != null) {
                                                        return ExerciseViewHolder(
                                                            MultiViewBinding(
                                                                inflate29 as ConstraintLayout,
                                                                confirmMultiSelectionRecyclerViewButton2,
                                                                collapseNumber17,
                                                                collapseFood3,
                                                                improveCtaDescription18,
                                                                9
                                                            ),
                                                            0.toByte()
                                                        )
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate29.resources.getResourceName(2131362996)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate29.resources.getResourceName(2131362078)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate29.resources.getResourceName(2131362011)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate29.resources.getResourceName(2131361901)))
                                    }

                                    // A media item, and the only case that produces a
                                    // PlayerViewHolder. It requires a media3 PlayerView and a
                                    // ProgressBar as well as two images.
                                    2131363042 -> {
                                        val inflate30 = from.inflate(2131558826, parent, false)
                                        val answerImage = ViewFinder.findChildById(2131361921, inflate30) as AppCompatImageView?
                                        if (answerImage != null) {
                                            val collapseNumber18 =
                                                ViewFinder.findChildById(2131362011, inflate30) as ExerciseBackClickView?
                                            if (collapseNumber18 != null) {
                                                // The root is cast only after the first two lookups
                                                // succeed. A missing image is therefore reported
                                                // before a wrong root class is detected.
                                                val playerLayout = inflate30 as ConstraintLayout
                                                val endValueProvider6 =
                                                    ViewFinder.findChildById(2131362749, inflate30) as AppCompatImageView?
                                                if (endValueProvider6 != null) {
                                                    // No cast is applied, so any view class under this
                                                    // ID passes the check and is passed on as a View.
                                                    val moodIconImageView = ViewFinder.findChildById(2131362750, inflate30)
                                                    if (moodIconImageView != null) {
                                                        val boxFrameLayout =
                                                            ViewFinder.findChildById(2131362751, inflate30) as PlayerView?
                                                        if (boxFrameLayout != null) {
                                                            val fragmentShareExerciseImageDescription4 =
                                                                ViewFinder.findChildById(2131362858, inflate30) as ProgressBar?
                                                            if (fragmentShareExerciseImageDescription4 != null) {
                                                                val improveCtaDescription19 =
                                                                    ViewFinder.findChildById(2131362996, inflate30) as FontTextView?
                                                                if (improveCtaDescription19 != null) {
                                                                    // The root fills the first and fourth slots, as in
                                                                    // the controls case, and the other arguments follow
                                                                    // the lookup order.
                                                                    return PlayerViewHolder(
                                                                        AnswerItemBinding(
                                                                            playerLayout,
                                                                            answerImage,
                                                                            collapseNumber18,
                                                                            playerLayout,
                                                                            endValueProvider6,
                                                                            moodIconImageView,
                                                                            boxFrameLayout,
                                                                            fragmentShareExerciseImageDescription4,
                                                                            improveCtaDescription19
                                                                        )
                                                                    )
                                                                }
                                                                throw NullPointerException("Missing required view with ID: ".plus(inflate30.resources.getResourceName(2131362996)))
                                                            }
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflate30.resources.getResourceName(2131362858)))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflate30.resources.getResourceName(2131362751)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate30.resources.getResourceName(2131362750)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate30.resources.getResourceName(2131362749)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate30.resources.getResourceName(2131362011)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate30.resources.getResourceName(2131361921)))
                                    }

                                    else -> throw UnsupportedOperationException("no viewHolder found")
                                }
                            }
                        }
                    }
                }
            }

            // A family of two item types. The second hands inflation to FrameTextBinding.inflate,
            // so that layout's child checks happen inside the binding rather than here.
            9 -> {
                val from = T_2.f(parent, "parent")
                when (viewType) {
                    // MoodEntryBinding with a LinearLayout root, an image and two text views, all
                    // required and all passed on.
                    2131362430 -> {
                        val inflate31 = from.inflate(2131558428, parent, false)
                        val answerImage2 = ViewFinder.findChildById(2131362000, inflate31) as AppCompatImageView?
                        if (answerImage2 != null) {
                            val endValueLabel2 = ViewFinder.findChildById(2131362521, inflate31) as FontTextView?
                            if (endValueLabel2 != null) {
                                val increaseCta = ViewFinder.findChildById(2131363037, inflate31) as FontTextView?
                                if (increaseCta != null) {
                                    return ExerciseViewHolder(
                                        MoodEntryBinding(
                                            inflate31 as LinearLayout,
                                            answerImage2,
                                            endValueLabel2,
                                            increaseCta,
                                            0
                                        )
                                    )
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate31.resources.getResourceName(2131363037)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate31.resources.getResourceName(2131362521)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate31.resources.getResourceName(2131362000)))
                    }

                    // DashboardViewHolder takes the binding alone here. The family for factory
                    // value 11 builds it with an extra 0.
                    2131362458 -> {
                        return DashboardViewHolder(
                            FrameTextBinding.inflate(
                                from,
                                parent
                            )
                        )
                    }

                    else -> throw UnsupportedOperationException("no viewHolder found")
                }
            }

            // Two item types: one delegates to FragmentLayoutBinding.inflate, and one is inflated
            // and checked here.
            11 -> {
                val from = T_2.f(parent, "parent")
                when (viewType) {
                    // The extra Int 0 selects a DashboardViewHolder constructor other than the
                    // one-argument form used for factory value 9.
                    2131362457 -> {
                        return DashboardViewHolder(
                            FragmentLayoutBinding
                                .inflate(
                                    from,
                                    parent
                                ),
                            0
                        )
                    }

                    // A row with an image, a progress bar and a text view. Of four lookups, the
                    // second image and the text view only gate creation. ProgressRowBinding gets
                    // 0, and the same pattern for factory value 14 uses 1.
                    2131362461 -> {
                        val inflate32 = from.inflate(2131558625, parent, false)
                        val answerImage3 = ViewFinder.findChildById(2131362000, inflate32) as AppCompatImageView?
                        if (answerImage3 != null) {
                            // A presence check only; the view found here is not kept.
                            if ((ViewFinder.findChildById(2131362373, inflate32) as AppCompatImageView?) != null) {
                                val completionProgressBar =
                                    ViewFinder.findChildById(2131362547, inflate32) as ProgressBar?
                                if (completionProgressBar != null) {
                                    if ((ViewFinder.findChildById(2131362996, inflate32) as FontTextView?) != null) {
                                        // ViewBindingHolder wraps the binding. The families for
                                        // factory values 11, 13 and 14 and the default branch use
                                        // it in place of ExerciseViewHolder.
                                        return ViewBindingHolder(
                                            ProgressRowBinding(
                                                inflate32 as LinearLayout,
                                                answerImage3,
                                                completionProgressBar,
                                                0
                                            )
                                        )
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate32.resources.getResourceName(2131362996)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate32.resources.getResourceName(2131362547)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate32.resources.getResourceName(2131362373)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate32.resources.getResourceName(2131362000)))
                    }

                    else -> throw UnsupportedOperationException("no viewHolder found")
                }
            }

            // Six item types across two holder kinds: ViewBindingHolder for content rows and
            // PlaceholderViewHolder for the shimmer and progress-bar layouts.
            13 -> {
                val from = T_2.f(parent, "parent")
                when (viewType) {
                    // Inflation and child checks are left to ScreenItemBinding.inflate.
                    2131362409 -> {
                        return ViewBindingHolder(
                            ScreenItemBinding.inflate(
                                from,
                                parent
                            )
                        )
                    }

                    // A root-only text layout. TextViewBinding gets 0, against 1 in the next
                    // root-only text case and 6 in the exercise family.
                    2131362413 -> {
                        val inflate35 = from.inflate(2131558623, parent, false)
                        if (inflate35 != null) {
                            return ViewBindingHolder(
                                TextViewBinding(
                                    inflate35 as FontTextView,
                                    0
                                )
                            )
                        }
                        throw NullPointerException("rootView")
                    }

                    // The root must be a ShimmerFrameLayout. PlaceholderViewHolder receives the
                    // number 4 and the root view rather than a binding object.
                    2131362412 -> {
                        val inflate33 = from.inflate(2131558621, parent, false)
                        if (inflate33 != null) {
                            val shimmerLayout = inflate33 as ShimmerFrameLayout
                            ShimmerBinding(shimmerLayout, 0)
                            return PlaceholderViewHolder(
                                4,
                                shimmerLayout
                            )
                        }
                        throw NullPointerException("rootView")
                    }

                    // The same root-only text shape as the earlier case here, with TextViewBinding
                    // number 1.
                    2131362859 -> {
                        val inflate36 = from.inflate(2131558658, parent, false)
                        if (inflate36 != null) {
                            // The extra 0.toByte() selects a ViewBindingHolder constructor
                            // different from the one-argument calls around it.
                            return ViewBindingHolder(
                                TextViewBinding(
                                    inflate36 as FontTextView,
                                    1
                                ),
                                0.toByte()
                            )
                        }
                        throw NullPointerException("rootView")
                    }

                    // The root must be a ProgressBar. The placeholder holder gets 11 and the bar
                    // itself.
                    2131362478 -> {
                        val inflate37 = from.inflate(2131558648, parent, false)
                        if (inflate37 != null) {
                            val progressBar = inflate37 as ProgressBar
                            ProgressBinding(progressBar, 0)
                            return PlaceholderViewHolder(
                                11,
                                progressBar
                            )
                        }
                        throw NullPointerException("rootView")
                    }

                    // A second shimmer layout, told apart from the first by the number 3 given to
                    // PlaceholderViewHolder.
                    2131362411 -> {
                        val inflate34 = from.inflate(2131558622, parent, false)
                        if (inflate34 != null) {
                            val shimmerLayout = inflate34 as ShimmerFrameLayout
                            ShimmerBinding(shimmerLayout, 1)
                            return PlaceholderViewHolder(
                                3,
                                shimmerLayout
                            )
                        }
                        throw NullPointerException("rootView")
                    }

                    // Inflation and child checks are left to ListItemBinding.inflate.
                    2131362459 -> {
                        return ViewBindingHolder(
                            ListItemBinding.inflate(
                                from,
                                parent
                            )
                        )
                    }

                    else -> throw UnsupportedOperationException("no viewHolder found")
                }
            }

            // Three row types built from image, progress bar, switch and text children, all
            // wrapped in ViewBindingHolder.
            14 -> {
                val from = T_2.f(parent, "parent")
                when (viewType) {
                    // The same child IDs and checks as the progress row for factory value 11 but
                    // another layout. ProgressRowBinding gets 1 and the holder a 0.toByte().
                    2131362465 -> {
                        val inflate38 = from.inflate(2131558632, parent, false)
                        val answerImage4 = ViewFinder.findChildById(2131362000, inflate38) as AppCompatImageView?
                        if (answerImage4 != null) {
                            if ((ViewFinder.findChildById(2131362373, inflate38) as AppCompatImageView?) != null) {
                                val completionProgressBar2 =
                                    ViewFinder.findChildById(2131362547, inflate38) as ProgressBar?
                                if (completionProgressBar2 != null) {
                                    if ((ViewFinder.findChildById(2131362996, inflate38) as FontTextView?) != null) {
                                        return ViewBindingHolder(
                                            ProgressRowBinding(
                                                inflate38 as LinearLayout,
                                                answerImage4,
                                                completionProgressBar2,
                                                1
                                            ),
                                            0.toByte()
                                        )
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate38.resources.getResourceName(2131362996)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate38.resources.getResourceName(2131362547)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate38.resources.getResourceName(2131362373)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate38.resources.getResourceName(2131362000)))
                    }

                    // The root LinearLayout and the SwitchCompat child are passed with trailing
                    // number 0. This differs from the two-view call in the exercise family, where
                    // the switch is the root.
                    2131362466 -> {
                        val inflate39 = from.inflate(2131558633, parent, false)
                        val switchbox = ViewFinder.findChildById(2131362925, inflate39) as SwitchCompat?
                        if (switchbox != null) {
                            return ViewBindingHolder(
                                SwitchableViewBinding(
                                    inflate39 as LinearLayout,
                                    switchbox,
                                    0
                                )
                            )
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate39.resources.getResourceName(2131362925)))
                    }

                    // All three lookups only gate creation. IconRowBinding receives just the root
                    // and 0.
                    2131362467 -> {
                        val inflate40 = from.inflate(2131558634, parent, false)
                        if ((ViewFinder.findChildById(2131362000, inflate40) as AppCompatImageView?) != null) {
                            if ((ViewFinder.findChildById(2131362373, inflate40) as AppCompatImageView?) != null) {
                                if ((ViewFinder.findChildById(2131362996, inflate40) as FontTextView?) != null) {
                                    return ViewBindingHolder(
                                        IconRowBinding(
                                            inflate40 as LinearLayout,
                                            0
                                        )
                                    )
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflate40.resources.getResourceName(2131362996)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate40.resources.getResourceName(2131362373)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate40.resources.getResourceName(2131362000)))
                    }

                    else -> throw UnsupportedOperationException("no viewHolder found")
                }
            }

            else -> {
                // The default for every factory value not listed above. The item type parameter is
                // not read here, so every item type gets this same layout and binding, and no
                // UnsupportedOperationException can arise.
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(2131558822, parent, false)
                // Four children are required in order. The first missing one is named in the
                // NullPointerException below, and later ones go unchecked.
                val xmlStringChildTitleAppearance = ViewFinder.findChildById(2131362397, inflate) as FontTextView?
                if (xmlStringChildTitleAppearance != null) {
                    val endValueLabel = ViewFinder.findChildById(2131362521, inflate) as FontTextView?
                    if (endValueLabel != null) {
                        val switchbox = ViewFinder.findChildById(2131362925, inflate) as SwitchCompat?
                        if (switchbox != null) {
                            val switchboxHolder = ViewFinder.findChildById(2131362940, inflate) as LinearLayout?
                            if (switchboxHolder != null) {
                                // MultiViewBinding with five views and no trailing number, unlike
                                // its uses with 8 and 9 in the exercise family.
                                return ViewBindingHolder(
                                    MultiViewBinding(
                                        inflate as LinearLayout,
                                        xmlStringChildTitleAppearance,
                                        endValueLabel,
                                        switchbox,
                                        switchboxHolder
                                    )
                                )
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362940)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362925)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362521)))
                }
                // Reached when the layout lacks the first child. The throws above cover the later
                // children in reverse order.
                throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131362397)))
            }
        }
    }
}
