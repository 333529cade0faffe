/*
 * Bundles many unrelated single-method implementations into one class, so that one instance can be
 * passed wherever any of the implemented interfaces is expected. The integer given at construction
 * steers the methods that switch on it, which build a fresh set, map or m_2, a digester, or a
 * RecyclerView view holder inflated from a layout and wrapped in a binding. Most other overrides
 * return fixed answers: no-ops, constants, a rethrow, or direct Bitmap creation and recycling. The
 * companion holds two static helpers: one builds a display item list from a SectionModel, and one
 * computes tab indicator bounds, which updateIndicatorBounds calls for both tabs of a transition.
 * No state is shared between calls beyond the read-only variant.
 */
package app.misc

import app.binding.MultiViewBinding
import app.binding.SwitchableViewBinding
import app.binding.TwoTextBinding
import app.course.OfferList
import app.course.SectionModel
import app.course.SinglesList
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import app.discover.list.ViewHolderProvider
import app.offers.ui.DiscountOfferItem
import app.tabs.TabItemView
import app.ui.IntentFactory
import app.ui.items2.ModelBannerItem
import app.ui.items2.ModelRowItem
import app.view.binding.ListBinding
import app.view.binding.TextViewBinding
import app.viewholder.ItemViewHolder
import anim.Interpolation
import compat.StateCallback
import digest.PlainDigester
import exercise.ExerciseBackItemBinding
import extractor.FixedPositionMap
import extractor.InputSource
import extractor.PositionMap
import factory.InstanceFactory
import failure.FailureHandler
import failure.HandledFailure
import function.Action
import hashing.MessageDigester
import imaging.BitmapSource
import playback.Resettable
import seek.Seeker
import tasks.TaskCallback
import units.Dimensions
import views.ViewLookup
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.T_2
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.m_2
import com.google.gson.internal.n_2
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.MediaTypesView
import de.landetro.onboarding.insight.InsightGeneratorActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Shared implementation of several callbacks; [variant] selects what the switching methods produce.
 */
open class HelperFactory : StateCallback, Seeker, FailureHandler, n_2<Any>,
    BitmapSource, IntentFactory, Action, TaskCallback, InstanceFactory,
    ViewHolderProvider, Resettable, ClickListener {

    /**
     * Fixed at construction. x, createViewHolder and createDigester branch on it, and any value
     * they do not name falls through to their default branch.
     */
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor(values: IntArray, animator: ValueAnimator) {
        // None of the switching methods matches 12. An instance built this way therefore gets
        // their default results: an m_2 from x, the caption-and-title holder from createViewHolder
        // and the SHA-256 digester from createDigester.
        variant = 12
    }

    override fun x(): Any {
        // Each call returns a new empty object: 5 gives a sorted TreeSet, 6 a concurrent sorted
        // map, and any other value an m_2 built with true.
        return when (variant) {
            5 -> {
                TreeSet<Any>()
            }
            6 -> {
                ConcurrentSkipListMap<Any, Any>()
            }
            else -> {
                m_2(true)
            }
        }
    }

    override fun apply(): Any {
        val input: SectionModel? = null
        return buildItems(input!!)
    }

    companion object {
        @JvmStatic
        fun buildItems(input: SectionModel): ArrayList<Any> {
            // Items are added in a fixed order: the row item for the whole model, then a discount
            // offer item, then a singles banner. Example: a model with no offer section and a
            // singles section of three items yields two entries, the row item and one banner.
            val items = ArrayList<Any>()
            items.add(ModelRowItem(input))

            val offerSection = input.offerSection()
            // An empty section is skipped exactly like a null one, so no offer list with zero
            // items is ever wrapped into an item.
            if (offerSection != null && offerSection.items().isNotEmpty()) {
                items.add(DiscountOfferItem(OfferList(offerSection.title(), offerSection.items())))
            }

            val singleSection = input.singleSection()
            // Same rule as the offer section: the banner is added only when the section exists and
            // has at least one item, and it always comes after any offer item.
            if (singleSection != null && singleSection.items().isNotEmpty()) {
                items.add(
                    ModelBannerItem(
                        SinglesList(
                            singleSection.title(),
                            singleSection.items()
                        )
                    )
                )
            }

            return items
        }

        /**
         * Returns the bounds used for the indicator of [tabView]: the centred content area for a tab
         * item view, otherwise the view's own bounds.
         */
        @JvmStatic
        fun getIndicatorRect(
            tabLayout: TabLayout,
            tabView: View?
        ): RectF {
            // A missing tab yields an empty rectangle at the origin, with left, top, right and
            // bottom all 0.
            if (tabView == null) {
                return RectF()
            }

            var left: Int
            var right: Int
            // The content-sized rectangle is used only when tabLayout.A is false and the view is a
            // TabItemView. Every other view falls back to its full bounds.
            if (!tabLayout.A && tabView is TabItemView) {
                // Here left holds the content width, not a coordinate. It is raised to the minimum
                // below and then halved into width.
                left = tabView.contentWidth.toInt()
                val contentHeight = tabView.contentHeight.toInt()

                // Content narrower than the pixel value Dimensions.toPixels returns for 24 is
                // widened to that value. Height gets no minimum.
                val minWidth = (Dimensions.toPixels(tabView.context, 24)).toInt()
                if (left < minWidth) {
                    left = minWidth
                }

                // Here right holds the horizontal centre of the tab, found by integer division.
                // Example: left 100, right 300, top 0, bottom 48, content 60 by 20 and a minimum
                // of 72 give centre (200, 24), half sizes 36 and 10, and the rectangle (164, 14,
                // 236, 34).
                right = (tabView.left + tabView.right) / 2
                val centerY = (tabView.top + tabView.bottom) / 2
                var width = left / 2
                val height = contentHeight / 2
                val contentBottom = height + centerY
                return RectF(
                    (right - width).toFloat(),
                    (centerY - height).toFloat(),
                    (width + right).toFloat(),
                    contentBottom.toFloat()
                )
            } else {
                // The fallback uses the tab's own left and right edges, and its top and bottom are
                // applied in the return below.
                left = tabView.left
                right = tabView.right
            }

            return RectF(left.toFloat(), tabView.top.toFloat(), right.toFloat(), tabView.bottom.toFloat())

        }
    }

    /**
     * Updates the indicator left and right bounds
     */
    open fun updateIndicatorBounds(
        tabLayout: TabLayout,
        startTab: View?,
        endTab: View?,
        t: Float,
        indicator: Drawable
    ) {
        // Both rectangles come from the companion helper, so start and end follow the same
        // content-or-full-bounds rule. Only their left and right edges are used.
        val startBounds = getIndicatorRect(tabLayout, startTab)
        val startLeft = startBounds.left.toInt()
        val startRight = startBounds.right.toInt()

        val endBounds = getIndicatorRect(tabLayout, endTab)
        val endLeft = endBounds.left.toInt()
        val endRight = endBounds.right.toInt()

        // Only the horizontal edges change. Each comes from Interpolation.lerp on the start value,
        // t and the end value. Top and bottom are copied from the drawable's current bounds, so
        // its vertical placement is kept as it was.
        indicator.setBounds(
            Interpolation.lerp(startLeft, t, endLeft),
            indicator.bounds.top,
            Interpolation.lerp(startRight, t, endRight),
            indicator.bounds.bottom
        )
    }

    /**
     * Returns null for every instance, whatever the variant.
     */
    override fun getKey(): String? {
        return null
    }

    /**
     * Each call returns a new FixedPositionMap built from the same constant.
     */
    override fun createClock(): PositionMap {
        return FixedPositionMap(-9223372036854775807L)
    }

    override fun release() {
        // no-op
    }

    override fun stop() {
        // no-op
    }

    /**
     * Rethrows the failure it is given, so the method never returns normally and its Any? result
     * is never produced.
     */
    override fun propagate(exception: HandledFailure): Any? {
        throw exception
    }

    override fun onTimeout(timeoutMills: Long) {
        // no-op
    }

    override fun log(timeMs: Long, action: String?) {
        // no-op
    }

    /**
     * Logs an error when fetching the settings did not succeed.
     */
    override fun logSettingsResult(task: Task<*>): Any? {
        if (!task.m()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.h())
        }
        // Returns null whether the task succeeded or not. The log call is the only effect.
        return null
    }

    /**
     * Returns -1 for every input, including null.
     */
    override fun getResult(input: InputSource?): Long {
        return -1
    }

    override fun setIndex(index: Int) {
        // nothing
    }

    /**
     * Recycling releases the bitmap's pixel memory, so the bitmap must not be drawn or read after
     * this call.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun createScaledBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // Creates a new mutable bitmap of exactly width by height. A null config fails with
        // NullPointerException at the !! before anything is allocated, and a width or height of
        // zero or less makes Bitmap.createBitmap throw IllegalArgumentException.
        return Bitmap.createBitmap(width.toInt(), height.toInt(), config!!)!!
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // Behaves like createScaledBitmap: a new bitmap of the given size, with the same failures
        // for a null config or a non-positive size.
        return Bitmap.createBitmap(width.toInt(), height.toInt(), config!!)
    }

    override fun createIntent(activity: Context): Intent {
        // Builds an explicit intent for InsightGeneratorActivity with no extras or flags. Starting
        // it is left to the caller.
        return Intent(activity, InsightGeneratorActivity::class.java)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        // With variant 19, viewType picks one of nine layouts, and an unknown viewType throws
        // UnsupportedOperationException. Every other variant ignores viewType and always builds
        // the caption-and-title holder.
        return when (variant) {
            19 -> {
                val inflater = T_2.f(parent, "parent")
                when (viewType) {
                    2131362439 -> {
                        // The root of this layout is itself the text view. The only checks are
                        // that inflation returned a view and that the cast to FontTextView
                        // succeeds.
                        val view = inflater.inflate(2131558485, parent, false)
                            ?: throw NullPointerException("rootView")
                        val textView = view as FontTextView
                        val binding = TextViewBinding(textView, 3)
                        // The zero argument only selects an ItemViewHolder constructor overload by
                        // its type. Byte, short, char, int or no argument pick different overloads
                        // across these cases.
                        ItemViewHolder(binding, 0.toByte())
                    }
                    2131362441 -> {
                        val view = inflater.inflate(2131558486, parent, false)
                        // missingId always holds the ID about to be looked up. When a lookup
                        // returns null, the exception therefore names that first absent child, and
                        // the later children are not searched.
                        var missingId = 2131362309
                        val icon = ViewLookup.findChild<AppCompatImageView>(2131362309, view)
                        if (icon != null) {
                            missingId = 2131362389
                            val image = ViewLookup.findChild<AppCompatImageView>(2131362389, view)
                            if (image != null) {
                                missingId = 2131362394
                                val label = ViewLookup.findChild<FontTextView>(2131362394, view)
                                if (label != null) {
                                    missingId = 2131362395
                                    // The Space must be present for the layout to be accepted,
                                    // even though the binding does not take it.
                                    if (ViewLookup.findChild<Space>(2131362395, view) != null) {
                                        missingId = 2131362549
                                        val badge = ViewLookup.findChild<AppCompatImageView>(2131362549, view)
                                        if (badge != null) {
                                            missingId = 2131362996
                                            val title = ViewLookup.findChild<FontTextView>(2131362996, view)
                                            if (title != null) {
                                                // The root is cast to LinearLayout. A layout with
                                                // any other root type fails with ClassCastException.
                                                val layout = view as LinearLayout
                                                val binding = ExerciseBackItemBinding(layout, icon, image, label, badge, title, 5)
                                                return ItemViewHolder(binding, 0.toShort())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a required child is missing. getResourceName turns the
                        // stored ID into its resource name for the message.
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    2131362438 -> {
                        val view = inflater.inflate(2131558611, parent, false)
                            ?: throw NullPointerException("rootView")
                        val textView = view as FontTextView
                        val binding = TextViewBinding(textView, 4)
                        ItemViewHolder(binding)
                    }
                    2131362442 -> {
                        // Same lookup chain with two children, a list and a title. The next view
                        // type repeats this shape with a different layout, list ID and final
                        // binding argument.
                        val view = inflater.inflate(2131558613, parent, false)
                        var missingId = 2131362095
                        val list = ViewLookup.findChild<RecyclerView>(2131362095, view)
                        if (list != null) {
                            missingId = 2131362996
                            val title = ViewLookup.findChild<FontTextView>(2131362996, view)
                            if (title != null) {
                                val layout = view as LinearLayout
                                val binding = ListBinding(layout, list, title, 3)
                                return ItemViewHolder(binding)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    2131362508 -> {
                        // Unlike the previous case, this holder is built through the byte overload
                        // of ItemViewHolder.
                        val view = inflater.inflate(2131558660, parent, false)
                        var missingId = 2131362881
                        val list = ViewLookup.findChild<RecyclerView>(2131362881, view)
                        if (list != null) {
                            missingId = 2131362996
                            val title = ViewLookup.findChild<FontTextView>(2131362996, view)
                            if (title != null) {
                                val layout = view as LinearLayout
                                val binding = ListBinding(layout, list, title, 4)
                                return ItemViewHolder(binding, 0.toByte())
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    2131362436 -> {
                        val view = inflater.inflate(2131558609, parent, false)
                        var missingId = 2131362077
                        // Six children are checked in order. The image looked up fifth is required
                        // but is not passed to the binding.
                        val cover = ViewLookup.findChild<ShapeableImageView>(2131362077, view)
                        if (cover != null) {
                            missingId = 2131362581
                            val mediaTypes = ViewLookup.findChild<MediaTypesView>(2131362581, view)
                            if (mediaTypes != null) {
                                missingId = 2131362672
                                val subtitle = ViewLookup.findChild<FontTextView>(2131362672, view)
                                if (subtitle != null) {
                                    missingId = 2131362771
                                    val progress = ViewLookup.findChild<ProgressBar>(2131362771, view)
                                    if (progress != null) {
                                        missingId = 2131362870
                                        if (ViewLookup.findChild<AppCompatImageView>(2131362870, view) != null) {
                                            missingId = 2131362996
                                            val title = ViewLookup.findChild<FontTextView>(2131362996, view)
                                            if (title != null) {
                                                val layout = view as FrameLayout
                                                val binding = ExerciseBackItemBinding(layout, cover, mediaTypes, subtitle, progress, title, 6)
                                                // The char argument selects yet another
                                                // ItemViewHolder overload. Its value plays no other
                                                // part here.
                                                return ItemViewHolder(binding, '\u0000')
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    2131362507 -> {
                        // Five required children, from description to title, all of which are
                        // passed to the binding. The root must be a LinearLayout.
                        val view = inflater.inflate(2131558659, parent, false)
                        var missingId = 2131362179
                        val description = ViewLookup.findChild<FontTextView>(2131362179, view)
                        if (description != null) {
                            missingId = 2131362373
                            val icon = ViewLookup.findChild<AppCompatImageView>(2131362373, view)
                            if (icon != null) {
                                missingId = 2131362549
                                val badge = ViewLookup.findChild<AppCompatImageView>(2131362549, view)
                                if (badge != null) {
                                    missingId = 2131362581
                                    val mediaTypes = ViewLookup.findChild<MediaTypesView>(2131362581, view)
                                    if (mediaTypes != null) {
                                        missingId = 2131362996
                                        val title = ViewLookup.findChild<FontTextView>(2131362996, view)
                                        if (title != null) {
                                            val layout = view as LinearLayout
                                            val binding = ExerciseBackItemBinding(layout, description, icon, badge, mediaTypes, title, 7)
                                            return ItemViewHolder(binding, 0)
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    2131362440 -> {
                        // The root here must be a ConstraintLayout, and its four required children
                        // are bound through MultiViewBinding.
                        val view = inflater.inflate(2131558618, parent, false)
                        var missingId = 2131362389
                        val image = ViewLookup.findChild<ShapeableImageView>(2131362389, view)
                        if (image != null) {
                            missingId = 2131362581
                            val mediaTypes = ViewLookup.findChild<MediaTypesView>(2131362581, view)
                            if (mediaTypes != null) {
                                missingId = 2131362771
                                val progress = ViewLookup.findChild<ProgressBar>(2131362771, view)
                                if (progress != null) {
                                    missingId = 2131362996
                                    val title = ViewLookup.findChild<FontTextView>(2131362996, view)
                                    if (title != null) {
                                        val layout = view as ConstraintLayout
                                        val binding = MultiViewBinding(layout, image, mediaTypes, progress, title, 7)
                                        return ItemViewHolder(binding)
                                    }
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    2131362437 -> {
                        val view = inflater.inflate(2131558610, parent, false)
                        // Only one direct child is looked up. It is handed to
                        // MultiViewBinding.bind, and the result is nested in a
                        // SwitchableViewBinding together with the root.
                        val content = ViewLookup.findChild<View>(2131362090, view)
                        if (content == null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362090))
                        }
                        val nested = MultiViewBinding.bind(content)
                        val layout = view as ConstraintLayout
                        val binding = SwitchableViewBinding(layout, nested, 8)
                        ItemViewHolder(binding)
                    }
                    else -> {
                        // While variant is 19, any viewType other than the nine listed ends up
                        // here.
                        throw UnsupportedOperationException("no viewHolder found")
                    }
                }
            }
            else -> {
                // The default branch inflates through LayoutInflater from the parent's context
                // instead of T_2.f, and never reads viewType.
                val view = LayoutInflater.from(parent.context).inflate(2131558515, parent, false)
                var missingId = 2131362111
                val caption = ViewLookup.findChild<FontTextView>(2131362111, view)
                if (caption != null) {
                    missingId = 2131362996
                    val title = ViewLookup.findChild<FontTextView>(2131362996, view)
                    if (title != null) {
                        val layout = view as LinearLayout
                        val binding = TwoTextBinding(layout, caption, title, 2)
                        return ItemViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun createDigester(): Any {
        // 17 gives a new PlainDigester, and any other variant a new SHA-256 MessageDigest wrapper.
        // Because MessageDigest.getInstance returns a fresh object, each call hands out its own
        // digest state.
        when (variant) {
            17 -> {
                return PlainDigester()
            }
            else -> {
                try {
                    return MessageDigester(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    // The checked exception is rethrown unchecked, so createDigester keeps a
                    // signature without a throws clause.
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Returns 1.0f for any start and end. The method is open so that subclasses can return another
     * value.
     */
    open fun fraction(start: Float, end: Float): Float {
        return 1.0f
    }
}
