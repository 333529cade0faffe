/*
 * Gson writes TOP and BOTTOM as lowercase top and bottom; NONE keeps its constant name.
 */
package de.landetro.android.feature.training.data;

import com.google.gson.annotations.SerializedName;

public enum InputType
{
    @SerializedName("top")
    TOP,
    @SerializedName("bottom")
    BOTTOM,
    NONE
}
