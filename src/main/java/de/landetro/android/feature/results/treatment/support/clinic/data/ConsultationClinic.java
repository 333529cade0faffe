/*
 * Two consultation clinics, each mapped by a switch to a raw resource, slug, logo, title, details
 * and button strings and a web address. Each getter starts from a fallback (0, "unknownklinik" or
 * an empty string), which is returned only for a constant without a case; both constants currently
 * have one. The clinic is passed between screens as a Parcelable that writes only its ordinal.
 */
package de.landetro.android.feature.results.treatment.support.clinic.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.RawRes;
import android.support.annotation.StringRes;

import de.landetro.android.R;

public enum ConsultationClinic implements Parcelable {

    SCHON_KLINIK,
    BECKER_KLINIK;

    @RawRes
    public int getRawRes() {
        // Without a default branch, a new constant would silently get 0 here, which is not a valid
        // resource ID.
        int rawRes = 0;
        switch (this) {
            case SCHON_KLINIK:
                rawRes = R.raw.schon_klinik;
                break;
            case BECKER_KLINIK:
                rawRes = R.raw.becker_klinik;
                break;
        }
        return rawRes;
    }

    public String getSlug() {
        // The fallback slug is returned only for a constant without a case.
        String slug = "unknownklinik";
        switch (this) {
            case SCHON_KLINIK:
                slug = "schonklinik";
                break;
            case BECKER_KLINIK:
                slug = "beckerklinik";
                break;
        }
        return slug;
    }

    @DrawableRes
    public int getLogoRes() {
        int logoRes = 0;
        switch (this) {
            case SCHON_KLINIK:
                logoRes = R.drawable.schon_klinik_logo;
                break;
            case BECKER_KLINIK:
                logoRes = R.drawable.becker_klinik_logo;
                break;
        }
        return logoRes;
    }

    @StringRes
    public int getTitleRes() {
        int titleRes = 0;
        switch (this) {
            case SCHON_KLINIK:
                titleRes = R.string.schonklinik_title;
                break;
            case BECKER_KLINIK:
                titleRes = R.string.beckerklinik_title;
                break;
        }
        return titleRes;
    }

    @StringRes
    public int getDetailsRes() {
        int detailsRes = 0;
        switch (this) {
            case SCHON_KLINIK:
                detailsRes = R.string.schonklinik_details;
                break;
            case BECKER_KLINIK:
                detailsRes = R.string.beckerklinik_details;
                break;
        }
        return detailsRes;
    }

    @StringRes
    public int getButtonRes() {
        int buttonRes = 0;
        switch (this) {
            case SCHON_KLINIK:
                buttonRes = R.string.schonklinik_button;
                break;
            case BECKER_KLINIK:
                buttonRes = R.string.beckerklinik_button;
                break;
        }
        return buttonRes;
    }

    public String getUrl() {
        // An empty string is returned only for a constant that has no case below.
        String url = "";
        switch (this) {
            case SCHON_KLINIK:
                url = "https://www.doctolib.de/praxis/muenchen/sample-practice";
                break;
            case BECKER_KLINIK:
                url = "http://www.clinic-group.example/info_service";
                break;
        }
        return url;
    }

    /**
     * Reads back the single int written by writeToParcel and uses it as an index into values(). A
     * value outside 0 to 1 throws ArrayIndexOutOfBoundsException, and reordering or inserting
     * constants changes which clinic a written ordinal turns back into.
     */
    public static final Creator<ConsultationClinic> CREATOR = new Creator<ConsultationClinic>() {
        @Override
        public ConsultationClinic createFromParcel(Parcel in) {
            return ConsultationClinic.values()[in.readInt()];
        }

        @Override
        public ConsultationClinic[] newArray(int size) {
            return new ConsultationClinic[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // SCHON_KLINIK is written as 0 and BECKER_KLINIK as 1.
        parcel.writeInt(ordinal());
    }
}
