/*
 * A parcelable enum of three providers, each mapped by an exhaustive when to a fixed URL and a
 * lowercase identifier. A new constant needs a branch in both functions, or the code will not
 * compile.
 */
package partner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClinicProvider : Parcelable {
    SCHON_KLINIK,
    BETTER_HELP,
    TK_DEPRESSIONSCOACH;

    fun getUrl(): String {
        return when (this) {
            SCHON_KLINIK -> BOOKING_URL
            BETTER_HELP -> AFFILIATE_URL
            TK_DEPRESSIONSCOACH -> COACH_URL
        }
    }

    fun getIdentifier(): String {
        return when (this) {
            SCHON_KLINIK -> "schonklinik"
            BETTER_HELP -> "betterhelp"
            TK_DEPRESSIONSCOACH -> "tkdepressionscoach"
        }
    }

    private companion object {

        private const val BOOKING_URL = "https://booking.clinic.example"
        /**
         * The URL contains a %s slot, and getUrl returns it with that slot still unfilled.
         */
        private const val AFFILIATE_URL =
            "https://tracking.therapy.example/aff_c?offer_id=2&aff_id=AFFILIATE_ID&aff_sub=%s&aff_sub2=app_clinic&source=app"
        private const val COACH_URL =
            "https://www.insurance.example/depressionscoach"
    }

}
