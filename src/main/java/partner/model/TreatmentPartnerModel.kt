/*
 * JSON model of a treatment partner page with its header, button label, target url, item list and
 * disclaimer.
 */
package partner.model

import json.JsonKey

data class TreatmentPartnerModel(
    @JsonKey("header")
    val header: TreatmentPartnerHeader,
    @JsonKey("button")
    val button: String,
    @JsonKey("url")
    val url: String,
    @JsonKey("items")
    val items: List<TreatmentPartnerItem>,
    @JsonKey("disclaimer")
    val disclaimer: String
)
