/*
 * Routes observed values into NewInsightsFragment, with one instance per Flag. The flag decides
 * how the untyped value is cast: a list for SUCCESS, a Boolean for EMPTINESS and a nullable
 * ErrorInfo for ERROR. A mismatched value fails with a ClassCastException.
 */
package insights

import app.network.ErrorInfo
import com.bumptech.glide.c_2

class InsightsStateObserver(
    private val fragment: NewInsightsFragment,
    private val flag: Flag
) : Function1<Any?, Unit> {

    enum class Flag {
        SUCCESS,
        EMPTINESS,
        ERROR
    }


    override fun invoke(value: Any?) {
        when (flag) {
            Flag.SUCCESS -> {
                fragment.adapter.submitList(value as List<InsightModel>)
            }

            Flag.EMPTINESS -> {

                (value as Boolean).let { value ->
                    c_2.K(fragment.binding.emptyState, value)
                }
            }

            Flag.ERROR -> {
                (value as ErrorInfo?).let { value ->
                    fragment.binding.errorState.apply {
                        // showError runs only for a non-null error, and the same null check is
                        // what c_2.K receives.
                        c_2.K(this, value != null)
                        if (value != null) {
                            showError(value)
                        }
                    }
                }
            }
        }
    }
}
