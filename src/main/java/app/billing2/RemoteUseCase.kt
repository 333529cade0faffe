/*
 * Builds a task from the parameter according to type, which the constructors set: the
 * ProductDetailsQuery constructor fixes type 2, and the PaywallDependencies constructor takes it
 * from the caller. Types 0 and 1 run a purchase or voucher validation call through the
 * dependencies' executor; only the purchase gets a result handler. Any other type wraps the
 * parameter list in a RepositoryCall.
 */
package app.billing2

import U5.b_2
import auth.UseCase
import app.billing.PaywallDependencies
import app.billing.ProductDetailsQuery
import callbacks.PurchaseResultHandler
import app.offers.model.PurchaseData
import tasks.RepositoryCall

class RemoteUseCase : UseCase {
    val type: Int
    val repository: Any

    constructor(repository: ProductDetailsQuery) : super(0) {
        type = 2
        this.repository = repository
    }

    constructor(repository: PaywallDependencies, type: Int) : super(0) {
        this.type = type
        this.repository = repository
    }

    override fun execute(param: Any?): b_2 {
        return when (type) {
            0 -> {
                // Types 0 and 1 cast repository to PaywallDependencies, so they only work with
                // instances built by the second constructor.
                val purchaseData = param as PurchaseData
                val dependencies = repository as PaywallDependencies
                val call = dependencies.api.purchase(purchaseData)
                dependencies.executor.executeRemote(call, PurchaseResultHandler(purchaseData, 12, dependencies))
            }

            1 -> {
                val code = param as String
                val dependencies = repository as PaywallDependencies
                val call = dependencies.api.voucherValidation(code)
                dependencies.executor.executeRemote(call, null)
            }

            else -> {
                // The list is cast only to List<*>, so the element types are not checked here.
                val ids = param as List<*>
                b_2(RepositoryCall(repository as ProductDetailsQuery, 3, ids), 1)
            }

        }
    }
}
