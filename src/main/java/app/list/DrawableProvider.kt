/*
 * Maps an id to one resource value, looked up from context on every invoke. As a () -> Any? it can
 * be passed to lazy, and callers must cast the result, since some ids yield a drawable and others
 * an Int pixel size.
 */
package app.list

import android.content.Context
import app.registry.ResourceUtils

class DrawableProvider(
    private val context: Context,
    private val id: Int,
) : () -> Any? {
    /**
     * Ids 0, 1, 4 and 9 to 12 share one drawable resource, and !! throws if a lookup returns null.
     */
    override fun invoke() = when (id) {
        0 -> ResourceUtils.getDrawable(context, 2131231181)!!
        1 -> ResourceUtils.getDrawable(context, 2131231181)!!
        2 -> ResourceUtils.getDrawable(context, 2131231284)!!
        3 -> ResourceUtils.getDimensionPixelSize(context, 2131165938)
        4 -> ResourceUtils.getDrawable(context, 2131231181)!!
        5 -> ResourceUtils.getDimensionPixelSize(context, 2131165651)
        // This case has no !!, so a null lookup is returned as it is.
        6 -> ResourceUtils.getDrawable(context, 2131231257)
        7 -> ResourceUtils.getDimensionPixelSize(context, 2131165870)
        8 -> ResourceUtils.getDimensionPixelSize(context, 2131165869)
        9 -> ResourceUtils.getDrawable(context, 2131231181)!!
        10 -> ResourceUtils.getDrawable(context, 2131231181)!!
        11 -> ResourceUtils.getDrawable(context, 2131231181)!!
        12 -> ResourceUtils.getDrawable(context, 2131231181)!!
        13 -> ResourceUtils.getDimensionPixelSize(context, R.dimen.adapter_list_padding_top)
        14 -> ResourceUtils.getDimensionPixelSize(context, R.dimen.adapter_progress_padding_vertical)
        15 -> ResourceUtils.getDimensionPixelSize(context, R.dimen.adapter_progress_padding_top)
        16 -> ResourceUtils.getDimensionPixelSize(context, R.dimen.adapter_list_no_padding)
        else -> ResourceUtils.getDimensionPixelSize(context, R.dimen.adapter_empty_space)
    }
}
