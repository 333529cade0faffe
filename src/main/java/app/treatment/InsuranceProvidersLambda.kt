/*
 * Suspending function object that asks the context's API for insurance providers, passing true.
 */
package app.treatment

class InsuranceProvidersLambda(val context: TreatmentContext):
        suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return context.api.insuranceProviders(true)
    }
}
