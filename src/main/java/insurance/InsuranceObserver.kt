/*
 * Reacts to the fragment's LiveData by mode. Mode 0 applies p0 to the course header, the details
 * and the list, then submits the value to the adapter. Any other mode opens the value as a link.
 */
package insurance

class InsuranceObserver(private val fragment: InsuranceFragment, val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val binding = fragment.binding
                com.bumptech.glide.c_2.p0(binding.coursesHeader)
                com.bumptech.glide.c_2.p0(binding.coursesDetails)
                com.bumptech.glide.c_2.p0(binding.exercises)
                // The unchecked cast fails at runtime if the value is not a List.
                fragment.adapter.submitList(p1 as List<Any>)
            }
            else -> {
                // A value that is not a String throws ClassCastException here.
                fragment.navigator.linkNavigator.handleUri(p1 as String, null)
            }
        }
    }
}
