/*
 * Lists the consultation clinics and maps each one to its raw JSON resource, external link, page
 * title string and analytics prefix through exhaustive when expressions. It is Parcelable by
 * writing only the constant's name, and CREATOR turns that name back into the constant with
 * valueOf.
 */
package de.landetro.treatment.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import de.landetro.treatment.R

enum class ConsultationClinic : Parcelable {
    SCHON_KLINIK,
    BETTER_HELP,
    TK_DEPRESSIONSCOACH;

    @RawRes
    fun jsonRes(): Int = when (this) {
        SCHON_KLINIK -> R.raw.schon_klinik
        BETTER_HELP -> R.raw.better_help
        TK_DEPRESSIONSCOACH -> R.raw.tk_depressionscoach
    }

    fun linkUrl(): String = when (this) {
        SCHON_KLINIK -> "https://booking.app-vendor.example"
        // This is the only link with a %s placeholder, which ClinicViewModel fills with the
        // formatted region.
        BETTER_HELP -> "https://hasofferstracking.betterhelp.com/aff_c?offer_id=2&aff_id=AFFILIATE_ID&aff_sub=%s&aff_sub2=app_clinic&source=app-vendor"
        TK_DEPRESSIONSCOACH -> "https://www.tk.de/techniker/service/gesundheit-und-medizin/behandlungen-und-medizin/psychische-erkrankungen/tk-depressionscoach-2016410"
    }

    @StringRes
    fun pageTitleRes(): Int = when (this) {
        SCHON_KLINIK -> R.string.consultation_list_schonklinik_title
        BETTER_HELP -> R.string.better_help_page_title
        TK_DEPRESSIONSCOACH -> R.string.tk_depressionscoach_item_title
    }

    fun trackerEvent(): String = when (this) {
        // These prefixes are the strings that String.toClinic maps back to constants, so the two
        // must stay in step.
        SCHON_KLINIK -> "schonklinik"
        BETTER_HELP -> "betterhelp"
        TK_DEPRESSIONSCOACH -> "tkdepressionscoach"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultationClinic> {
            // This throws if the name is null or matches no constant.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ConsultationClinic>(size)
        }
    }
}
