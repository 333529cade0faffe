/*
 * Parcelable, Gson-mapped group of questions with an id and a title, plus helpers that edit or
 * search the nullable question list in place. When the list is null, each helper changes nothing
 * and returns null or false.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Questions(
    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("questions")
    val questions: ArrayList<Question>?,

    @field:SerializedName("title")
    val title: String?
) : Parcelable {
    /**
     * Yields null instead of Unit when the list is null; the index must lie within 0..size or add
     * throws.
     */
    fun addQuestion(index: Int, question: Question) = questions?.add(index, question)

    /**
     * Removes every question with that id, so duplicates all go; yields true only if something was
     * removed.
     */
    fun removeQuestion(questionId: Int) = questions?.removeAll { it.id == questionId }

    fun hasQuestion(questionId: Int): Boolean {
        questions?.forEach {
            if (it.id == questionId) return true
        }
        return false
    }

    // The list is written as a presence flag, its size and then each question.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // Presized to the count read; each question reads its own fields from the same parcel
            // in turn.
            ArrayList<Question>(size).apply {
                repeat(size) { add(Question.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            questions.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Questions> {
        override fun createFromParcel(parcel: Parcel): Questions = Questions(parcel)

        override fun newArray(size: Int): Array<Questions?> = arrayOfNulls(size)
    }
}
