/*
 * Keeps answers keyed by question id, so putting a second answer for the same id replaces the
 * first. The map is parcelled as a count followed by id/Answer pairs. answersList returns the
 * values in the HashMap's iteration order, which need not match insertion order.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable

data class Answers(val answers: HashMap<Int, Answer> = HashMap()) : Parcelable {
    /**
     * Reads size pairs of key and Answer into a map presized to that count. A size of 0 yields an
     * empty map.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().let { size ->
        HashMap<Int, Answer>(size).apply {
            (1..size).forEach {
                put(parcel.readInt(), Answer.createFromParcel(parcel))
            }
        }
    })

    /**
     * Builds a new list on every access.
     */
    val answersList
        get() = answers.map { it.value }.toList()

    fun put(questionId: Int, answer: Answer) {
        answers[questionId] = answer
    }

    fun answer(questionId: Int): Answer? {
        return answers[questionId]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answers.size)
        answers.forEach { (key, value) ->
            parcel.writeInt(key)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answers> {
        override fun createFromParcel(parcel: Parcel): Answers {
            return Answers(parcel)
        }

        override fun newArray(size: Int): Array<Answers?> {
            return arrayOfNulls(size)
        }
    }
}
