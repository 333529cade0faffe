/*
 * Lays out one exercise page as a background image beneath a vertical RecyclerView. Pages that are
 * not fullscreen also get a back-click view between the two. bindPage fills the page: it sets the
 * list's margin and padding from two lazily read dimensions, wires the back click to the activity,
 * chooses the background from the page image or color, and hands the items to the adapter.
 * Repeated binds check for an existing back-click view before adding one.
 */
package app.exercise.ui

import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PageInfo
import app.parcel2.ViewHolderFactory
import app.ui2.AppCompatFactory
import com.bumptech.glide.c_2
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.widget.ExerciseBackClickView
import helper.HiltViewModelHelper
import views.ViewHelpers

public class ExercisePageView(context: ExerciseActivity) : FrameLayout(context) {

    val recyclerView = RecyclerView(context, null as AttributeSet?)
    val backgroundImage = AppCompatImageView(context)
    val backClick = ExerciseBackClickView(context)
    val adapter = LayoutBinder(
        ViewHolderFactory(4),
        AppCompatFactory(3),
        null
    )

    /**
     * Each dimension is read once, on first use: index 0 supplies the top margin and index 1 the
     * bottom padding.
     */
    val topMarginLazy: Lazy<Any> = lazy(LazyIconProvider(this, 0))
    val bottomPaddingLazy: Lazy<Any> = lazy(LazyIconProvider(this, 1))

    public var pageInfo: PageInfo? = null

    private val topMargin: Int
        get() {
            val raw = topMarginLazy.value
            return (raw as Number).toInt()
        }

    private val bottomPadding: Int
        get() {
            val raw = bottomPaddingLazy.value
            return (raw as Number).toInt()
        }

    init {
        recyclerView.setLayoutParams(FrameLayout.LayoutParams(-1, -2))
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        // Overscroll is set to OVER_SCROLL_NEVER and the item animator is removed, so list updates
        // appear without animation.
        recyclerView.overScrollMode = 2
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        backgroundImage.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        backgroundImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // The background is added first, which keeps it beneath the list in drawing order.
        this.addView(backgroundImage)
        this.addView(recyclerView)
    }

    fun bindPage(items: ArrayList<*>, pageInfo: PageInfo, listener: ExerciseActivity) {
        this.pageInfo = pageInfo
        if (!pageInfo.isFullscreen) {
            val iterator = HiltViewModelHelper.childViews(this).iterator()
            var found = false
            while (iterator.hasNext()) {
                if (iterator.next() is ExerciseBackClickView) {
                    found = true
                    break
                }
            }

            if (!found) {
                // Index 1 places the back-click view above the background but below the
                // RecyclerView, which was added second.
                this.addView(backClick, 1)
            }

            val recyclerViewLayoutParams = recyclerView.layoutParams as FrameLayout.LayoutParams
            // The list starts below the nav bar's top padding. Because clipToPadding is false,
            // items can scroll into the bottom padding, which is reserved only when the page has
            // an interaction.
            recyclerViewLayoutParams.setMargins(0, topMargin, 0, 0)
            recyclerView.clipToPadding = false
            recyclerView.setPadding(0, 0, 0, if (pageInfo.hasInteraction) bottomPadding else 0)
        } else {
            // Fullscreen pages make the list fill the whole view. A back-click view added by an
            // earlier bind is not removed here.
            recyclerView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        }

        // The listener is rebuilt on each bind so that it carries the current pageInfo.
        backClick.setListener(DispatchLambda(listener, 0, pageInfo))
        val image = pageInfo.image
        if (image != null) {
            val name = HiltViewModelHelper.toResourceName(image)
            if (name != null) {
                c_2.p0(backgroundImage)
                // Names starting with "http" are loaded as remote URLs. Other names are used as
                // local resource names with hyphens turned into underscores, so "intro-bg" becomes
                // "intro_bg".
                if (name.startsWith("http")) {
                    ViewHelpers.loadUrl(backgroundImage, name)
                } else {
                    c_2.P(backgroundImage, name.replace("-", "_"))
                }
            } else {
                c_2.M(backgroundImage)
            }
        } else {
            // Without an image, the optional background color is applied and any earlier bitmap is
            // cleared.
            val backgroundColor = pageInfo.backgroundColor
            if (backgroundColor != null) {
                c_2.c(backgroundImage, backgroundColor)
            }
            backgroundImage.setImageBitmap(null)
        }
        // The items are submitted last, after the layout and background are set up for this page.
        adapter.submitList(items)
    }

}
