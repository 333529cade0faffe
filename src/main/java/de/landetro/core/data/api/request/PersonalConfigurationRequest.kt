/*
 * A Gson body for sending the user's personal configuration. It is open so that presets such as
 * CustomIdBatch can fix single fields. Every field defaults to null except timezone, so a caller
 * sets only the fields it needs.
 */
package de.landetro.core.data.api.request

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTimeZone

/**
 * timezone is captured at construction as the Joda default zone ID, such as "Europe/Berlin".
 * Because it is a private val, callers cannot change it afterwards.
 */
open class PersonalConfigurationRequest(
    @SerializedName("region")
    var region: String? = null,
    @SerializedName("device_UUID")
    var deviceUuid: String? = null,
    @SerializedName("fcm_token")
    var fcmToken: String? = null,
    @SerializedName("terms_accepted")
    val accepted: Boolean? = null,
    @SerializedName("timezone")
    private val timezone: String = DateTimeZone.getDefault().id,
    @SerializedName("remote_config")
    var remoteConfig: Map<String, String>? = null,
    @SerializedName("appsflyer_id")
    var appsflyerId: String? = null,
    @SerializedName("newsletter_emails_accepted")
    val newsletterAccepted: Boolean? = null,
    @SerializedName("apps_sent_custom_id_to_batch")
    val appsSentCustomIdToBatch: Boolean? = null,
)
