/*
 * JSON model holding a consultation clinic section, further sections and an optional description.
 */
package partner.model

import json.JsonKey

data class Clinic(
    @JsonKey("consultation_clinic")
    val clinic: ClinicSection,
    @JsonKey("items")
    val items: List<ClinicSection>,
    @JsonKey("description")
    val description: String?
)
