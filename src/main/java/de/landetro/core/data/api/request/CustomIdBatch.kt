/*
 * A request preset that sets apps_sent_custom_id_to_batch to true and leaves every other field at
 * its default.
 */
package de.landetro.core.data.api.request

class CustomIdBatch : PersonalConfigurationRequest(appsSentCustomIdToBatch = true)
