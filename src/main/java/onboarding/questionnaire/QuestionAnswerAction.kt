/*
 * A multi-purpose action whose which field chooses between applying a selected answer in the
 * questions fragment and three billing steps. The three untyped fields are cast differently in
 * each branch, so their runtime types must match the branch that is chosen.
 */
package onboarding.questionnaire

import app.billing.BillingManager
import app.billing.ProductDetailsQuery
import app.callback.ProductCallback
import app.gallalix.QuestionAction
import com.android.billingclient.api.Purchase
import de.landetro.common.view.customfont.FontButton
import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment
import runner.dispatch.DispatchRunnable

class QuestionAnswerAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val which: Int,
) : () -> Unit {

    /**
     * Shortcut for branch 1, which maps the purchases and delivers the result to the callback.
     */
    constructor(
        callback: ProductCallback,
        purchases: List<Purchase>?,
        billingManager: BillingManager,
    ) : this(callback, purchases, billingManager, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (which) {
            0 -> {
                val fragment = first as OnboardingQuestionsFragment
                val answers = fragment.binding.answers
                answers.answer = (second as FontButton).tag as Boolean
                fragment.binding.answers.bindQuestion(third as QuestionAction, fragment)
                val title = fragment.binding.answers.binding.title
                // After the answer view is rebound, the title gets a runnable that runs 100 ms
                // later.
                title.postDelayed(DispatchRunnable(title, 19), 100L)
                fragment.viewModel.readyToFinish = true
                fragment.animateToPage(0, true, false)
            }
            1 -> {
                val purchases = second as List<Purchase?>?
                val mapped = purchases!!.map { (third as BillingManager).mapPurchase(it!!) }
                val callback = first as ProductCallback
                callback.deliver(mapped)
                callback.complete()
            }
            2 -> {
                (first as BillingManager).processPurchases(second as List<*>, third as ProductCallback)
            }
            else -> {
                (first as ProductDetailsQuery).query(second as List<*>, third as ProductCallback)
            }
        }
    }
}
