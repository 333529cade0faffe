/*
 * Forwards the newsletter configuration to the API's personal configuration sync call.
 */
package auth

import app.ui.NewsletterRequest

suspend fun AuthDependencies.personalConfigSync(configuration: NewsletterRequest) =
    api.personalConfigurationSync(configuration)
