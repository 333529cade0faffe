package consent

import Q5.b_2
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.c_2

/**
 * Encapsulates a consent item.
 */
data class ConsentItem(
        /**
         * Unique identifier of this object.
         */
        @b_2("uuid")
        val uuid: String,

        /**
         * The type of the consent item.
         */
        @b_2("type")
        val type: String,

        /**
         * The title of the consent item.
         */
        @b_2("title")
        val title: String,

        /**
         * The text of the consent item.
         */
        @b_2("text")
        val text: String,

        /**
         * The highlighted text of the consent item.
         */
        @b_2("highlight")
        val highlight: String,

        /**
         * Indicates whether the consent is accepted or not.
         */
        @b_2("is_accepted")
        var isAccepted: Boolean?,

        /**
         * Indicates whether the consent is mandatory or not.
         */
        @b_2("is_mandatory")
        val isMandatory: Boolean,

        /**
         * The version of the consent item.
         */
        @b_2("version")
        val version: String,

        /**
         * Indicates whether the consent item is seen by the user.
         */
        var isSeen: Boolean) : Parcelable {

    /**
     * Only isSeen, uuid and type are shown. The data class equality and hash still cover every
     * constructor field, including the mutable isAccepted and isSeen.
     */
    override fun toString(): String = "$isSeen-$uuid-$type"

    /**
     * This field order is the parcel layout, and CREATOR must read it back in the same sequence.
     * Booleans are written as ints, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(highlight)
        // A null value is written as 0, otherwise 1 followed by the value
        dest.writeInt(isAccepted?.let { isValid -> 1 } ?: 0)
        // For example, false is written as 1 then 0, while null is written as a single 0.
        isAccepted?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (isMandatory) 1 else 0)
        dest.writeString(version)
        dest.writeInt(if (isSeen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = c_2(8) as Parcelable.Creator<ConsentItem>
    }
}
