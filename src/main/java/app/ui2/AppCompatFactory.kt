/*
 * One class implements several unrelated interfaces, and only createViewHolder and f change what
 * they do with the constructor's type. Codec queries read the platform MediaCodecList, and the
 * secure-decoder check matches a single fixed name and MIME pair. createViewHolder inflates one
 * layout per viewType in the branch for type 21, type 23 or any other type, looks up the required
 * children by id, and wraps them in a binding and a holder. It throws when a required child is
 * absent or the viewType is unknown. The remaining overrides are no-ops or return constant values.
 */
package app.ui2

import N0.x_2
import X0.A_2
import X0.F_2
import X0.n_2
import X0.q_2
import app.ui.adapter.ViewBindingHolder
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonBinding
import app.binding.FrameTextBinding
import app.binding.LinearCompatBinding
import app.binding.MultiViewBinding
import app.binding.SingleButtonBinding
import app.binding.SwitchableViewBinding
import app.binding.TwoButtonBinding
import app.binding.TwoTextBinding
import bullets.BulletItemBinding
import com.google.android.gms.internal.play_billing.T_2
import com.google.crypto.tink.shaded.protobuf.B_2
import app.dashboard.adapter.DashboardViewHolder
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.dashboard.ui.calendar.months.widget.DayColumnView
import de.landetro.gallalix.gallalix.widget.GallalixTagView
import de.landetro.profile.ui.profile.ProfileCrisisPreventionView
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import discover.DiscoverListItem
import events.EventSink
import holders.ItemHolder
import app.ui.binding.FragmentLayoutBinding
import app.ui.binding.LinearLayoutBinding
import app.view.binding.ListBinding
import app.selection.dialog.OptionViewHolder
import app.callbacks.PlaybackCallbacks
import profiles.ProfileBinding
import resources.ResourceProvider
import screens.ConstraintBinding
import screens.FrameBinding
import z3.e_2
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.KeyAgreement

// type selects which of the bundled behaviours an instance provides
class AppCompatFactory(val type: Int) :
    PlaybackCallbacks,
    ClickListener,
    x_2,
    EventSink,
    B_2,
    ResourceProvider,
    DiscoverListItem,
    q_2 {

    /**
     * Together with a(index), this lets callers walk the device's codecs by index, from 0 up to
     * but not including this count.
     */
    override fun d(): Int = MediaCodecList.getCodecCount()

    /**
     * index must lie in 0 until d(); MediaCodecList.getCodecInfoAt throws for an index outside
     * that range.
     */
    override fun a(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * Answers false for every codec and capability set, including null arguments.
     */
    override fun c(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean =
        false

    /**
     * True only for the exact pair "secure-playback" and "video/avc". Because the literals sit on
     * the left of ==, a null name or mime gives false instead of throwing. capabilities are not
     * consulted.
     */
    override fun k(
        name: String?,
        mime: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean = "secure-playback" == name && "video/avc" == mime

    /**
     * Events are dropped for every type.
     */
    override fun onEvent(event: Int, data: Serializable?) {}

    // Bindings are built by hand; missingId holds the id reported when a child view is absent
    override fun createViewHolder(group: ViewGroup, viewType: Int): BindableViewHolder {
        // Dispatches on type first and then on viewType. Inside each branch, every viewType check
        // either returns or throws, so the first matching check wins and an unmatched viewType
        // ends in UnsupportedOperationException.
        when (type) {
            21 -> {
                // One inflater serves every viewType in this branch. Each inflate passes
                // attachToRoot false, so the new view takes layout params from group but is not
                // added to it here.
                val inflater = T_2.f(group, "parent")
                // This layout needs no child lookups: its root is used directly as a
                // LinearLayoutCompat, and only binding.root is handed to ItemHolder together with
                // 6.
                if (viewType == 2131362493) {
                    val view = inflater.inflate(2131558772, group, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val compat = view as LinearLayoutCompat
                    val binding = LinearCompatBinding(compat)
                    return ItemHolder(6, binding.root)
                }
                if (viewType == 2131362490) {
                    val view = inflater.inflate(2131558769, group, false)
                    // missingId follows the child being looked up, so the exception names the
                    // first one that is absent. For example, if the first button is found but the
                    // second is null, missingId has already moved to 2131362879 and the message
                    // names that id.
                    var missingId = 2131362550
                    val button = e_2.j(2131362550, view) as FontButton?
                    if (button != null) {
                        missingId = 2131362879
                        val button1 = e_2.j(2131362879, view) as FontButton?
                        if (button1 != null) {
                            val layout = view as LinearLayout
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException after both buttons have been found.
                            return ViewBindingHolder(TwoButtonBinding(layout, button, button1, 0))
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // The root is itself the view being bound, so it is passed as both root and
                // content of the binding.
                if (viewType == 2131362491) {
                    val view = inflater.inflate(2131558770, group, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val preventionView = view as ProfileCrisisPreventionView
                    // The trailing byte argument selects a different ViewBindingHolder constructor
                    // overload from the one-argument calls used elsewhere.
                    return ViewBindingHolder(SwitchableViewBinding(preventionView, preventionView, 1), 0.toByte())
                }
                if (viewType == 2131362457) {
                    // Unlike the other cases, FragmentLayoutBinding.inflate builds the view, so no
                    // inline lookups or missing-id messages appear here.
                    val binding = FragmentLayoutBinding.inflate(inflater, group)
                    return DashboardViewHolder(binding, 0)
                }
                if (viewType == 2131362496) {
                    val view = inflater.inflate(2131558773, group, false)
                    // With only one required child, the message names its id directly and no
                    // missingId tracking is needed.
                    val textView = e_2.j(2131362357, view) as FontTextView?
                    if (textView == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362357))
                    }
                    val layout = view as FrameLayout
                    return ViewBindingHolder(FrameTextBinding(layout, textView, 0))
                }
                // The inflated root is the button, so the same FontButton fills both binding
                // slots.
                if (viewType == 2131362495) {
                    val view = inflater.inflate(2131558774, group, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val button = view as FontButton
                    return ViewBindingHolder(ButtonBinding(button, button, 0))
                }
                if (viewType == 2131362497) {
                    val view = inflater.inflate(2131558775, group, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val button = view as FontButton
                    // SingleButtonBinding takes the button once, whereas ButtonBinding in the case
                    // above takes it twice.
                    return ViewBindingHolder(SingleButtonBinding(button, 0))
                }
                // The check is negated: every viewType not matched so far, other than 2131362492,
                // throws here, and 2131362492 falls through to the two-text layout below.
                if (viewType != 2131362492) {
                    throw UnsupportedOperationException("no viewHolder found")
                }
                val view = inflater.inflate(2131558771, group, false)
                // This uses the same missingId scheme as the two-button case: the message names
                // the first of the two text views found to be null.
                var missingId = 2131363029
                val textView = e_2.j(2131363029, view) as FontTextView?
                if (textView != null) {
                    missingId = 2131363038
                    val textView1 = e_2.j(2131363038, view) as FontTextView?
                    if (textView1 != null) {
                        val layout = view as LinearLayout
                        return ViewBindingHolder(TwoTextBinding(layout, textView, textView1, 0))
                    }
                }
                // This line is reached only when one of the two lookups returned null, and
                // missingId then holds that lookup's id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            23 -> {
                val inflater = T_2.f(group, "parent")
                // Five children are required here. missingId is advanced before each lookup, so a
                // null at any step reports that step's id.
                if (viewType == 2131362597) {
                    val view = inflater.inflate(2131558635, group, false)
                    // Example: if the LinearLayout and the text view exist but the first
                    // DayColumnView is null, missingId is already 2131362528 when the chain
                    // breaks, and the message names it.
                    var missingId = 2131362077
                    // This LinearLayout is only checked for presence; it is not passed to
                    // MultiViewBinding.
                    if ((e_2.j(2131362077, view) as LinearLayout?) != null) {
                        missingId = 2131362116
                        val textView = e_2.j(2131362116, view) as FontTextView?
                        if (textView != null) {
                            missingId = 2131362528
                            val dayColumn = e_2.j(2131362528, view) as DayColumnView?
                            if (dayColumn != null) {
                                missingId = 2131362589
                                val dayColumn1 = e_2.j(2131362589, view) as DayColumnView?
                                if (dayColumn1 != null) {
                                    missingId = 2131362819
                                    val dayColumn2 = e_2.j(2131362819, view) as DayColumnView?
                                    if (dayColumn2 != null) {
                                        val layout = view as LinearLayout
                                        // The three DayColumnView children are passed in the order
                                        // they were looked up, after the root and the text view.
                                        return ViewBindingHolder(
                                            MultiViewBinding(layout, textView, dayColumn, dayColumn1, dayColumn2),
                                            0.toByte()
                                        )
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // This condition inverts the flow: viewType 2131362598 skips the whole block and
                // builds the FrameLayout item at the end. 2131362607 and 2131362608 are handled
                // inside the block, and any other value throws.
                if (viewType != 2131362598) {
                    // missingId starts at the button's id because, in the 2131362607 case, it is
                    // reassigned only when the text view is missing; a missing button keeps this
                    // starting value.
                    var missingId = 2131362924
                    if (viewType == 2131362607) {
                        val view = inflater.inflate(2131558637, group, false)
                        val textView = e_2.j(2131362594, view) as FontTextView?
                        if (textView != null) {
                            val button = e_2.j(2131362924, view) as FontButton?
                            if (button != null) {
                                val layout = view as ConstraintLayout
                                // The text view comes first here, whereas the 2131362608 case
                                // passes the button first and adds 1, so the two layouts reach
                                // ConstraintBinding through different argument lists.
                                return ViewBindingHolder(ConstraintBinding(layout, textView, button))
                            }
                        } else {
                            missingId = 2131362594
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    if (viewType != 2131362608) {
                        throw UnsupportedOperationException("no viewHolder found")
                    }
                    val view = inflater.inflate(2131558638, group, false)
                    // If this button is null, missingId still holds 2131362924 from its
                    // initialisation above, so the message names the button.
                    val button = e_2.j(2131362924, view) as FontButton?
                    if (button != null) {
                        missingId = 2131363067
                        val textView = e_2.j(2131363067, view) as FontTextView?
                        if (textView != null) {
                            val layout = view as ConstraintLayout
                            // The byte argument again picks the alternative ViewBindingHolder
                            // constructor.
                            return ViewBindingHolder(ConstraintBinding(layout, button, textView, 1), 0.toByte())
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Only viewType 2131362598 reaches this point; it needs no child lookups.
                val view = inflater.inflate(2131558636, group, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val layout = view as FrameLayout
                // Only the binding's root reaches ItemHolder, together with 7, matching the
                // pattern of the LinearLayoutCompat case in type 21.
                val binding = FrameBinding(layout, 1)
                return ItemHolder(7, binding.root)
            }

            else -> {
                // This branch covers every type other than 21 and 23.
                val inflater = T_2.f(group, "parent")
                // The starting value is the id of the bullet layout's second lookup, so in the
                // 2131362469 case missingId needs resetting only when the image view is missing.
                // The other cases reassign it before each of their lookups.
                var missingId = 2131362996
                if (viewType == 2131362469) {
                    val view = inflater.inflate(2131558641, group, false)
                    val imageView = e_2.j(2131361883, view) as AppCompatImageView?
                    if (imageView != null) {
                        val textView = e_2.j(2131362996, view) as FontTextView?
                        if (textView != null) {
                            val layout = view as LinearLayout
                            // The root must be a LinearLayout; the image view and the text view
                            // are passed in lookup order.
                            return ViewBindingHolder(BulletItemBinding(layout, imageView, textView, 2))
                        }
                    } else {
                        missingId = 2131361883
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                if (viewType == 2131362472) {
                    val view = inflater.inflate(2131558643, group, false)
                    // missingId is reassigned before each lookup, so a null text view or
                    // RecyclerView each produces its own id in the message.
                    missingId = 2131362856
                    val textView = e_2.j(2131362856, view) as FontTextView?
                    if (textView != null) {
                        missingId = 2131362962
                        val recyclerView = e_2.j(2131362962, view) as RecyclerView?
                        if (recyclerView != null) {
                            val layout = view as LinearLayout
                            // The RecyclerView is passed before the text view, the reverse of the
                            // order in which they were looked up.
                            return ViewBindingHolder(ListBinding(layout, recyclerView, textView))
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                if (viewType == 2131362473) {
                    val view = inflater.inflate(2131558644, group, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val tagView = view as GallalixTagView
                    return ViewBindingHolder(SwitchableViewBinding(tagView, tagView, 4), '\u0000')
                }
                if (viewType == 2131362470) {
                    val view = inflater.inflate(2131558642, group, false)
                    // Ten children follow in a chain, with missingId set before each lookup, and
                    // the first null abandons the rest. For example, if the text view and the
                    // first image view are found but the LinearLayout 2131362113 is missing, the
                    // message names 2131362113.
                    missingId = 2131362111
                    val textView = e_2.j(2131362111, view) as FontTextView?
                    if (textView != null) {
                        missingId = 2131362112
                        val imageView = e_2.j(2131362112, view) as AppCompatImageView?
                        if (imageView != null) {
                            missingId = 2131362113
                            val layout = e_2.j(2131362113, view) as LinearLayout?
                            if (layout != null) {
                                missingId = 2131362131
                                val button = e_2.j(2131362131, view) as FontButton?
                                if (button != null) {
                                    missingId = 2131362609
                                    val imageView1 = e_2.j(2131362609, view) as AppCompatImageView?
                                    if (imageView1 != null) {
                                        missingId = 2131362610
                                        val layout1 = e_2.j(2131362610, view) as LinearLayout?
                                        if (layout1 != null) {
                                            missingId = 2131362993
                                            val textView1 = e_2.j(2131362993, view) as FontTextView?
                                            if (textView1 != null) {
                                                missingId = 2131362994
                                                val imageView2 = e_2.j(2131362994, view) as AppCompatImageView?
                                                if (imageView2 != null) {
                                                    missingId = 2131362995
                                                    val layout2 = e_2.j(2131362995, view) as LinearLayout?
                                                    if (layout2 != null) {
                                                        missingId = 2131362996
                                                        val textView2 = e_2.j(2131362996, view) as FontTextView?
                                                        if (textView2 != null) {
                                                            // This line is reached only when all ten lookups
                                                            // succeed. The root must be a LinearLayout, and the
                                                            // children go to ProfileBinding in lookup order.
                                                            val root = view as LinearLayout
                                                            return ViewBindingHolder(
                                                                ProfileBinding(
                                                                    root, textView, imageView, layout, button,
                                                                    imageView1, layout1, textView1, imageView2,
                                                                    layout2, textView2
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // This case has a single required child, checked directly, and the result is
                // wrapped in a DashboardViewHolder rather than a ViewBindingHolder.
                if (viewType == 2131362455) {
                    val view = inflater.inflate(2131558617, group, false)
                    val textView = e_2.j(2131362970, view) as FontTextView?
                    if (textView == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362970))
                    }
                    val layout = view as LinearLayout
                    // The root is cast only after the text view lookup succeeds, so a missing
                    // child is reported before any root-type mismatch.
                    return DashboardViewHolder(LinearLayoutBinding(layout, textView, 2))
                }
                if (viewType == 2131362454) {
                    // The root is the button itself, so no child lookups are made.
                    val view = inflater.inflate(2131558616, group, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val button = view as FontButton
                    // The same ButtonBinding class wraps three button layouts in this class: with
                    // 0 in type 21, with 1 here, and with 2 in the last case.
                    return DashboardViewHolder(ButtonBinding(button, button, 1))
                }
                if (viewType == 2131362471) {
                    // Inflation is delegated to ButtonBinding.inflate, and the result is held by
                    // an OptionViewHolder instead of a DashboardViewHolder.
                    val binding = ButtonBinding.inflate(inflater, group)
                    return OptionViewHolder(binding, 0)
                }
                // This is the final check: any viewType still unmatched other than 2131362498 is
                // unsupported.
                if (viewType != 2131362498) {
                    throw UnsupportedOperationException("no viewHolder found")
                }
                val view = inflater.inflate(2131558649, group, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val button = view as FontButton
                // The byte argument again selects the alternative holder constructor, here of
                // DashboardViewHolder.
                return DashboardViewHolder(ButtonBinding(button, button, 2), 0.toByte())
            }
        }
    }

    // type 19 supplies KeyAgreement instances, every other type MessageDigest instances
    @Throws(NoSuchAlgorithmException::class)
    override fun f(alg: String?, provider: Provider?): Any =
        when (type) {
            // A null provider lets the platform pick the first installed provider that supports
            // alg; otherwise only the given provider is used. An unsupported alg raises
            // NoSuchAlgorithmException in either form. Callers receive Any and must cast the
            // result to KeyAgreement or MessageDigest according to type.
            19 -> if (provider == null) KeyAgreement.getInstance(alg) else KeyAgreement.getInstance(
                alg,
                provider
            )

            else -> if (provider == null) MessageDigest.getInstance(alg) else MessageDigest.getInstance(
                alg,
                provider
            )
        }

    /**
     * Nothing is held that needs releasing, so release does nothing for every type.
     */
    override fun release() {
    }

    override fun l(id: Int, trackType: Int): F_2 {
        // Ignores id and trackType and constructs a new n_2 on each call.
        return n_2()
    }

    /**
     * These overrides are no-ops for every type, and s() always reports false.
     */
    override fun clear() = Unit
    override fun reset() = Unit
    override fun r(value: A_2?) = Unit
    override fun s(): Boolean = false
    override fun u() = Unit
}
