/*
 * JSON model of the header image, title and text for a treatment partner.
 */
package partner.model

import json.JsonKey

data class TreatmentPartnerHeader(
    @JsonKey("image")
    val image: String,
    @JsonKey("title")
    val title: String,
    @JsonKey("text")
    val text: String
)
