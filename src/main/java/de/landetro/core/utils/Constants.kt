/*
 * Compile-time string constants for web links, store links, e-mail addresses and a phone number,
 * plus a runtime list of internal host names.
 */
package de.landetro.core.utils

const val MINDDOC_URL = "https://booking.app.example"
/**
 * Both store prefixes end at the empty id= parameter, so an app package name must be appended
 * before the link can be used.
 */
const val GOOGLE_PLAY_APP_URL = "https://play.google.com/store/apps/details?id="
const val MARKET_APP_URL = "market://details?id="

const val SUPPORT_EMAIL = "support@app.example"
const val FEEDBACK_EMAIL = "feedback@app.example"

const val HOTLINE_URL = "https://www.telefonseelsorge.de"
/**
 * Same value as FIND_THERAPIST_URL; they are separate constants, so changing one does not change
 * the other.
 */
const val APPOINTMENT_URL = "https://www.eterminservice.de/terminservice"
const val INSTRUCTIONS = "https://storage.googleapis.com/static.app.example/docs/App_IfU_Gebrauchsanweisung_De_En_Version%201.0.pdf"
const val FIND_THERAPIST_URL = "https://www.eterminservice.de/terminservice"

const val USA_CRISIS_NUMBER = "+18002738255"

const val TK_DEPRESSIONSCOACH_URL = "https://www.tk.de/techniker/service/gesundheit-und-medizin/behandlungen-und-medizin/psychische-erkrankungen/tk-depressionscoach-2016410"
/**
 * The %s is a format placeholder and must be filled, for example with String.format, before the
 * link is opened.
 */
const val BETTER_HELP_URL = "https://hasofferstracking.betterhelp.com/aff_c?offer_id=2&aff_id=YOUR_AFFILIATE_ID&aff_sub=%s&aff_sub2=app_clinic&source=app"

val INTERNAL_URLS = listOf("app.example")
