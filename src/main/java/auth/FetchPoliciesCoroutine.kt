/*
 * Requests the named policy from the auth API, passing a language value along.
 */
package auth

suspend fun AuthDependencies.fetchPolicies(policy: String) =
    api.policies(policy, com.bumptech.glide.c_2.A().language)
