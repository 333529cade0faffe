/*
 * Supplies ExercisePageView's lazily read sizes: index 0 gives the nav bar's top padding in
 * pixels, and any other index gives the nav bar container's height.
 */
package app.exercise.ui

import app.registry.ResourceUtils
import de.landetro.exercise.R

internal class LazyIconProvider(
    private val owner: ExercisePageView,
    private val index: Int
) : Function0<Any> {

    public override fun invoke(): Any {
        when (this.index) {
            0 -> return ResourceUtils.dimensionPixelSize(owner.context, R.dimen.exercise_navbar_padding_top)
            else -> return ResourceUtils.dimensionPixelSize(owner.context, R.dimen.exercise_navbar_container_height)
        }
    }
}
