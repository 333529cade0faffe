/*
 * Filters the adapter's original exercise list by exercise name and hands the result back to the
 * adapter to display.
 */
package exercise.preview

import android.widget.Filter

class ExerciseFilter(
    private val adapter: ExercisePreviewViewModel
) : Filter() {
    override fun performFiltering(charSequence: CharSequence?) =
        FilterResults().apply {
            // Null or empty text keeps the whole original list; otherwise the match ignores case,
            // so "run" keeps "Running".
            values = if (charSequence.isNullOrEmpty()) adapter.originalList else adapter.originalList.filter {
                (it as ExerciseListItem).model.name().contains(charSequence, true)
            }
        }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter.updateItems(results?.values as? List<ExerciseListItem>)
    }
}
