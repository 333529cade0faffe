/*
 * A list of hotline numbers that looks up a phone link by region code.
 */
package de.landetro.android.feature.results.treatment.hotline.data;

import android.util.Log;

import com.a.a.a.b_2;
import com.a.a.a.d_2;
import com.crashlytics.android.Crashlytics;

import de.landetro.android.feature.common.navigation.LinkNavigator;

import java.util.ArrayList;
import java.util.Locale;

public class InternationalNumbers extends ArrayList<HotlineNumber> {

    // Returns the dialable hotline URI for the region, or null (after logging) if none is known
    public String findHotlineNumber(String regionCode) {
        // Entries whose country code equals regionCode, ignoring case ("de" matches "DE"), give
        // their number, which is formatted as the TEL type, "://" and the number; the last lambda
        // logs the region to Crashlytics when nothing matches.
        String internationalNumber = com.a.a.e
                .b(this)
                .a((d_2<HotlineNumber>) hotlineNumber -> hotlineNumber.getCountryCode().equalsIgnoreCase(regionCode))
                .a((b_2<HotlineNumber, String>) HotlineNumber::getNumber)
                .a((b_2<String, String>) number -> String.format(Locale.getDefault(),
                        LinkNavigator.UrlType.TEL.getType() + "://%s", number))
                .c()
                .a(() -> Crashlytics.log(Log.ERROR, "HotlineNumber",
                        String.format(Locale.getDefault(), "No hotline number for region: %s", regionCode)))
                .b(null);

        return internationalNumber;
    }
}
