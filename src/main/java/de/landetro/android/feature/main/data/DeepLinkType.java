/*
 * Gson maps the two JSON names to these constants; an unknown name deserializes to null instead of
 * throwing.
 */
package de.landetro.android.feature.main.data;

import com.google.gson.annotations.SerializedName;

public enum DeepLinkType {
    @SerializedName("connection_with_doctor")
    CONNECTION_WITH_DOCTOR,
    @SerializedName("external_identifier")
    EXTERNAL_IDENTIFIER,
}
