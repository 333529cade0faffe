/*
 * Slides the favorites bar up as the app bar collapses, scaled by how far the app bar has
 * scrolled.
 */
package app.discover.view

import appbar.OffsetChangedListener
import com.google.android.material.appbar.AppBarLayout
import de.landetro.discover.databinding.FragmentDiscoverBinding
import kotlin.math.abs

class AppBarOffsetListener(
    private val fragment: DiscoverFragment,
    private val binding: FragmentDiscoverBinding
) : OffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(binding) {
            // Fraction collapsed: an offset of -150 with a range of 300 gives 0.5, so a
            // lazyAdapter of 200 moves favorites to -100.
            val percentage = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            favorites.translationY = -(percentage * fragment.lazyAdapter)
        }
    }
}
