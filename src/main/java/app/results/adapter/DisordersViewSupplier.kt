/*
 * Supplies one of two resources for a disorders view on demand: index 0 returns a color, and any
 * other index returns a drawable, which must exist or invoke throws.
 */
package app.results.adapter

import app.registry.ResourceUtils
import de.landetro.results.ui.result.widget.ResultDetailsDisordersView

class DisordersViewSupplier(private val view: ResultDetailsDisordersView, private val index: Int) :
    () -> Any {

    override operator fun invoke() = when (index) {
        0 -> ResourceUtils.getColor(view, 2131165901)
        else -> ResourceUtils.getDrawable(2131231285, view)!!
    }

}
