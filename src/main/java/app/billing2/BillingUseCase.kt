/*
 * Wraps a billing manager as a use case whose execute builds a task chosen by type; type 0
 * requires a BuyProductParams parameter or the cast throws, while any type other than 0 or 1 takes
 * the last branch.
 */
package app.billing2

import U5.b_2
import auth.UseCase
import app.billing.BillingManager
import app.exercise.ui.DispatchLambda
import tasks.RepositoryCall

class BillingUseCase(
    val repository: BillingManager,
    val type: Int
) : UseCase(0) {

    // type 0 buys a product, 1 and 2 start the repository's other tasks
    override fun execute(param: Any?): b_2 = when (type) {
        0 -> {
            val params = param as BuyProductParams
            b_2(RepositoryCall(repository, 2, params), 1)
        }
        1 -> b_2(DispatchLambda(repository, 2), 1)
        else -> b_2(DispatchLambda(repository, 1), 1)
    }
}
