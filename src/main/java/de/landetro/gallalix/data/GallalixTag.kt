/*
 * A tag record filled by Gson from the JSON keys in its annotations, plus two @Transient fields,
 * isSelected and value, that Gson skips and the app sets at runtime. It can be copied with clone
 * or sent through a Parcel. writeToParcel and CREATOR must handle fields in the same order,
 * because the parcel holds no field names. Each nullable Boolean is stored as a presence flag
 * followed, only when the flag is set, by its value.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GallalixTag(
        @SerializedName("id")
        var id: String,
        @SerializedName("title")
  var title: String,
        @SerializedName("scale_id")
  var scaleId: String?,
        @SerializedName("default_value_id")
  var defaultValueId: String?,
        @SerializedName("is_visible")
  var isVisible: Boolean?,
        @SerializedName("is_deletable")
  var isDeletable: Boolean?,
        @SerializedName("is_custom")
  var isCustom: Boolean?,
        @Transient var isSelected: Boolean = false,

        @Transient var value: String? = null
) : Parcelable, Cloneable {
  /**
   * Uses id and the flags but not title, e.g. "7-true-null-true-false" for an unset isDeletable.
   */
  override fun toString(): String {
    return "$id-$isSelected-$isDeletable-$isVisible-$isCustom"
  }

  /**
   * A new instance with the same field values, so setting isSelected on the copy leaves the
   * original unchanged.
   */
  public override fun clone(): GallalixTag =
      GallalixTag(id, title, scaleId, defaultValueId, isVisible, isDeletable, isCustom, isSelected, value)

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GallalixTag> = object : Parcelable.Creator<GallalixTag> {
      override fun createFromParcel(source: Parcel): GallalixTag {
        // Reads in the order writeToParcel writes. For each Boolean?, the second readInt runs only
        // when the flag is nonzero, matching the one or two ints written. The !! on id and title
        // throws if a null string was written.
        return GallalixTag(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readInt() != 0,
                source.readString())
      }

      override fun newArray(size: Int): Array<GallalixTag?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(scaleId)
    parcel.writeString(defaultValueId)
    // null writes 0; true writes 1 then 1; false writes 1 then 0.
    when {
      isVisible == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (isVisible!!) 1 else 0)
      }
    }
    when {
      isDeletable == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (isDeletable!!) 1 else 0)
      }
    }
    when {
      isCustom == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (isCustom!!) 1 else 0)
      }
    }
    // The transient fields are still parcelled, so selection and value survive being passed
    // through a Parcel.
    parcel.writeInt(if (isSelected) 1 else 0)
    parcel.writeString(value)
  }
}
