/*
 * Adapts either a ViewPager2 or a classic ViewPager, chosen by type, to the hooks it overrides
 * from c_2. D reads the pager's current adapter. b0 registers a data observer that wraps onChanged
 * on that adapter. f builds a ClientEventLogger for the pager and returns it as the PagerBinding.
 * Each method casts the view and the adapter to the pair that matches type, so a mismatched pair
 * throws ClassCastException.
 */
package ui.pager.binding

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.profile.ProfileLazyProvider
import com.bumptech.glide.c_2
import eventlog.ClientEventLogger
import pageradapter.PagerAdapterBase
import pageradapter.PagerDataObserver
import pagerbinding.PagerBinding
import recycler.AdapterDataObserver
import recycler.RecyclerAdapter

// type 0 binds a ViewPager2, any other value binds a ViewPager.
class ViewPagerAdapterBinder(
    @JvmField val type: Int,
) : c_2() {
    override fun D(attachable: ViewGroup): Any? =
        when (type) {
            // The result is null when no adapter is set on the pager.
            0 -> (attachable as ViewPager2).adapter
            else -> (attachable as ViewPager).adapter
        }

    override fun b0(
        attachable: ViewGroup,
        adapter: Any,
        onChanged: ProfileLazyProvider,
    ) {
        when (type) {
            // The view cast only checks the pager type, and the observer is built from onChanged
            // and the value 2.
            0 -> {
                attachable as ViewPager2
                (adapter as RecyclerAdapter)
                    .registerAdapterDataObserver(
                        AdapterDataObserver(
                            onChanged,
                            2,
                        ),
                    )
            }
            else -> {
                // Classic pager adapters expose their observers through observable, where a
                // PagerDataObserver built from onChanged and 1 is registered.
                attachable as ViewPager
                (adapter as PagerAdapterBase)
                    .observable
                    .registerObserver(
                        PagerDataObserver(
                            onChanged,
                            1,
                        ),
                    )
            }
        }
    }

    override fun f(
        attachable: ViewGroup,
        adapter: Any,
    ): PagerBinding =
        when (type) {
            0 -> {
                // These casts return nothing that is used; they only fail fast on a mismatched
                // view or adapter before the logger is built with 20.
                attachable as ViewPager2
                adapter as RecyclerAdapter
                ClientEventLogger(attachable, 20)
            }
            else -> {
                // The ViewPager branch makes the same checks but passes 21 instead of 20.
                attachable as ViewPager
                adapter as PagerAdapterBase
                ClientEventLogger(attachable, 21)
            }
        }
}
