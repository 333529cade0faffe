/*
 * JSON model of one titled text entry for a treatment partner.
 */
package partner.model

import json.JsonKey

data class TreatmentPartnerItem(
    @JsonKey("title")
    val title: String,
    @JsonKey("text")
    val text: String
)
