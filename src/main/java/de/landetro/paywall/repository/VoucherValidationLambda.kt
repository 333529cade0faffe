/*
 * Checks a voucher code through repository.api.voucherValidation as a one-argument suspend lambda
 * returning Response<ValidateVoucherModel>. The voucherCode and repository captured at
 * construction are carried into every copy create makes, and invoke runs such a copy from the
 * start with a Unit result. invokeSuspend keeps a two-step state: 0 issues the request, 1 returns
 * the value delivered on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package de.landetro.paywall.repository

import de.landetro.paywall.data.ValidateVoucherModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

import retrofit2.Response

import unnamed.CoroutineUtils

/** SuspendLambda for [voucherValidation] */
@DebugMetadata(
    f = "StoreRepositoryImpl.kt",
    l = [19],
    m = "invokeSuspend",
    c = "de.landetro.paywall.repository.StoreRepositoryImpl\$voucherValidation\$2",
    v = 1
)
internal class VoucherValidationLambda(
    private val repository: StoreRepositoryImpl,
    private val voucherCode: String,
    completion: Continuation<Any?>?,
) :
    SuspendLambda(1, completion), Function1<Continuation<in Response<ValidateVoucherModel>>, Any?> {
    /**
     * Any value other than 0 or 1 means a resume arrived without a started call; it goes to
     * CoroutineUtils.fail and null is returned.
     */
    private var state: Int = 0

    public override fun create(completion: Continuation<*>): Continuation<Unit> =
        VoucherValidationLambda(
            repository,
            voucherCode,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    override operator fun invoke(cont: Continuation<in Response<ValidateVoucherModel>>): Any? =
        (create(cont) as VoucherValidationLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentState = state
        if (currentState != 0) {
            if (currentState != 1) {
                CoroutineUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            result.throwOnFailure()
            return result.getOrNull()
        }

        // A failed starting Result is rethrown here, before state changes, so state stays 0 and no
        // request goes out.
        result.throwOnFailure()
        state = 1
        val response = repository.api.voucherValidation(voucherCode, this)
        if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return response
    }
}
