/*
 * Gson-mapped tag that can be cloned, compared and written to a Parcel. selected and extraText are
 * @Transient, so Gson ignores them, yet they take part in equals, hashCode, clone and the Parcel.
 * GallalixTags matches tags by title alone, while equals here needs every field to agree.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import com.google.gson.annotations.SerializedName

class Tag(@SerializedName("id") val id: String,
          @SerializedName("title") val title: String,
          @SerializedName("scale_id") private val scaleId: String? = null,
          @SerializedName("default_value_id") var defaultValueId: String? = null,
          @SerializedName("is_visible") var isVisible: Boolean? = false,
          @SerializedName("is_deletable") val isDeletable: Boolean? = false,
          @SerializedName("is_custom") val isCustom: Boolean? = false,
          @Transient @JvmField var selected: Boolean = false,
          @Transient @JvmField var extraText: String? = "") : Parcelable, Cloneable {

    /**
     * Passes every field, transient ones included, to the new Tag, so the copy keeps its selection
     * state and extraText.
     */
    public override fun clone(): Tag {
        return Tag(id, title, scaleId, defaultValueId, isVisible, isDeletable, isCustom, selected, extraText)
    }

    companion object {
        @JvmField val CREATOR:Parcelable.Creator<Tag> = ParcelableFactory(24)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (scaleId != other.scaleId) return false
        if (defaultValueId != other.defaultValueId) return false
        if (isVisible != other.isVisible) return false
        if (isDeletable != other.isDeletable) return false
        if (isCustom != other.isCustom) return false
        if (selected != other.selected) return false
        if (extraText != other.extraText) return false
        return true
    }

    /**
     * Uses the same fields as equals so equal tags hash alike; a null field adds 0 before the next
     * multiply by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (scaleId?.hashCode()?:0)
        result = 31 * result + (defaultValueId?.hashCode()?:0)
        result = 31 * result + (isVisible?.hashCode()?:0)
        result = 31 * result + (isDeletable?.hashCode()?:0)
        result = 31 * result + (isCustom?.hashCode()?:0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + (extraText?.hashCode()?:0)
        return result
    }

    /**
     * Shows only id, selection and the three flags, not title or scaleId, e.g.
     * "t1-true-false-null-false".
     */
    override fun toString(): String {
        return "$id-$selected-$isDeletable-$isVisible-$isCustom"
    }

    /**
     * Parcel reads are positional, so the order is four strings, three flagged Booleans, selected
     * as 1 or 0, then extraText.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(scaleId)
        dest.writeString(defaultValueId)
        // Each nullable Boolean takes a presence flag then its value: null writes 0, true writes
        // 1, 1 and false writes 1, 0, so all three states can be rebuilt.
        if(isVisible == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isVisible!!) 1 else 0)
        }
        if(isDeletable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isDeletable!!) 1 else 0)
        }
        if(isCustom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isCustom!!) 1 else 0)
        }
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(extraText)
    }
}
