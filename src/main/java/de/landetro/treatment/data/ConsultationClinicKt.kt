/*
 * Maps tracker prefix strings back to their enum constant; any other string yields null.
 */
@file:JvmName("ConsultationClinicKt")

package de.landetro.treatment.data

fun String.toClinic(): ConsultationClinic? = when (this) {
    "betterhelp" -> ConsultationClinic.BETTER_HELP
    "schonklinik" -> ConsultationClinic.SCHON_KLINIK
    "tkdepressionscoach" -> ConsultationClinic.TK_DEPRESSIONSCOACH
    else -> null
}
