package app.billing

/**
 * Builds a suspending request for the current subscription state from the paywall backend.
 */
public fun PaywallDependencies.subscriptionStateRequest(): suspend () -> Any? = {
    api.subscriptionState()
}
