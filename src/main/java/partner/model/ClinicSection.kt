/*
 * JSON model of one clinic section, with every field optional.
 */
package partner.model

import json.JsonKey

data class ClinicSection(
    @JsonKey("title")
    val title: String?,
    @JsonKey("details")
    val details: String?,
    @JsonKey("image")
    val image: String?
)
