package de.landetro.android.feature.landetro.data;

import com.google.gson.annotations.SerializedName;

/**
 * Represents how a landetro day is displayed.
 */
public enum LandetroDayType {

    /**
     * The JSON values are the lowercase strings "dot" and "slots", not the constant names.
     */
    @SerializedName("dot") DOT,
    @SerializedName("slots") SLOTS
}
