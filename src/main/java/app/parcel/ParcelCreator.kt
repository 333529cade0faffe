/*
 * Implements one Parcelable.Creator whose integer creator value picks, per instance, which of 29
 * numbered layouts, or a fallback, it rebuilds. Both createFromParcel and newArray switch on that
 * same value, so an instance built with a given number reads and allocates for one type only.
 * Cases 0 and 1 walk a field-tagged section up to an end position and dispatch each field by id.
 * The other cases read values in a fixed order that must match how the object was written. Ids
 * without a case, including negatives, fall to the final branch.
 */
package app.parcel

import app.assessment.CytaTixVersion
import app.assessment.ResultAnswer
import app.assessment.ResultDisorder
import app.assessment.ResultCytaTix
import app.assessment.ResultFactor
import app.dashboard.ButtonStyle
import app.dashboard.InfoButton
import app.dashboard.PromoCard
import app.dashboard.PromoCardList
import app.alsavia.AnswerMode
import app.alsavia.AnswerOrder
import badge.BadgeState
import holder.VersionedHolder
import layout.ScrollOffsets
import layout.ScrollRange
import layout.ScrollState
import receiver.ResultReceiverHolder
import receiver.ResultReceiverInterface
import receiver.ResultReceiverProxy
import receiver.ResultReceiverStub
import result.ResultDetails

import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat

import androidx.fragment.app.d0_2
import androidx.fragment.app.k0_2
import androidx.fragment.app.n0_2
import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.iid.MessengerCompat

import java.util.ArrayList
import java.util.Locale

/**
 * The creator number is fixed at construction, and every call on this instance branches on it, so
 * one instance serves exactly one parcel layout.
 */
class ParcelCreator(private val creator: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads from the parcel's current position and leaves the position after the data it consumed;
     * if the read order in a branch differs from the writer's order, every later read in that
     * branch is misaligned.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (creator) {
            0 -> {
                // The loop below stops at this end position, and x is given the same value after
                // the loop. Fields are matched by id rather than by order, and a field that never
                // appears keeps its null default.
                val end = com.bumptech.glide.c_2.w0(parcel)
                var list: ArrayList<String>? = null
                var name: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // the field id is the low 16 bits of the header
                    val fieldId = header and 0xFFFF
                    // Id 2 supplies the name and id 1 the list; every other id is handed to q0
                    // with its header so the loop can move on. A repeated id overwrites the
                    // earlier value.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            com.bumptech.glide.c_2.q0(header, parcel)
                            continue
                        }
                        name = com.bumptech.glide.c_2.t(header, parcel)
                        continue
                    }
                    // a0 yields the size of the list field, and the start position is saved so the
                    // cursor can be moved to the field's end afterwards.
                    val size = com.bumptech.glide.c_2.a0(header, parcel)
                    val position = parcel.dataPosition()
                    // A zero size gives a null list rather than an empty one.
                    if (size == 0) {
                        list = null
                        continue
                    }
                    list = parcel.createStringArrayList()
                    // Jumping to start plus size, for example 40 + 24 = 64, puts the cursor at the
                    // next header whatever number of bytes createStringArrayList consumed.
                    parcel.setDataPosition(position + size)
                }
                com.bumptech.glide.c_2.x(end, parcel)
                return StringListParcel(name, list)
            }
            1 -> {
                val end = com.bumptech.glide.c_2.w0(parcel)
                // Version stays 0 and both objects stay null when their field ids never appear
                // before the end position.
                var version = 0
                var result: ConnectionResult? = null
                var details: ResultDetails? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // the field id is the low 16 bits of the header
                    val fieldId = header and 0xFFFF
                    // Id 1 is decoded as the version integer through Y, id 2 with the
                    // ConnectionResult creator and id 3 with the ResultDetails creator.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                com.bumptech.glide.c_2.q0(header, parcel)
                                continue
                            }
                            details = com.bumptech.glide.c_2.s(parcel, header, ResultDetails.CREATOR) as ResultDetails?
                            continue
                        }
                        result = com.bumptech.glide.c_2.s(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        continue
                    }
                    version = com.bumptech.glide.c_2.Y(header, parcel)
                }
                com.bumptech.glide.c_2.x(end, parcel)
                return ConnectionResultParcel(version, result, details)
            }
            2 -> {
                val first = parcel.readString()
                var style: ButtonStyle? = null
                // A nonzero int flags that a style name follows; with a zero flag nothing more is
                // read and style stays null. valueOf throws if the stored name is not one of the
                // enum's constants, and !! throws if the string is null.
                if (parcel.readInt() != 0) {
                    style = ButtonStyle.valueOf(parcel.readString()!!)
                }
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                return InfoButton(first, style, second, third, fourth)
            }
            3 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                // Each button has its own presence int, so the stream order is four strings, flag,
                // optional button, flag, optional button.
                val primaryButton = if (parcel.readInt() == 0) null else InfoButton.CREATOR.createFromParcel(parcel)
                val secondaryButton = if (parcel.readInt() != 0) InfoButton.CREATOR.createFromParcel(parcel) else null
                return PromoCard(first, second, third, fourth, primaryButton, secondaryButton)
            }
            4 -> {
                var cards: ArrayList<PromoCard>? = null
                // A zero flag yields a null list, while a nonzero flag followed by a count of 0
                // yields an empty list. Each card is read in full by the PromoCard creator before
                // the next one starts.
                if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val list = ArrayList<PromoCard>(count)
                    cards = list
                    for (index in 0 until count) {
                        list.add(PromoCard.CREATOR.createFromParcel(parcel))
                    }
                }
                return PromoCardList(cards)
            }
            5 -> {
                val state = ScrollState()
                state.position = parcel.readInt()
                state.offset = parcel.readInt()
                // Booleans travel as ints and only the exact value 1 counts as true; 2 or -1 read
                // as false.
                state.fromEnd = parcel.readInt() == 1
                return state
            }
            6 -> {
                val range = ScrollRange()
                range.position = parcel.readInt()
                range.gapDirection = parcel.readInt()
                range.hasGapAfter = parcel.readInt() == 1
                // The count is stored apart from the array, and readIntArray then reads the
                // array's own length prefix and throws if it differs from gapCount. A count of 0
                // or less reads no array and leaves gaps as ScrollRange initialises it.
                val gapCount = parcel.readInt()
                if (gapCount > 0) {
                    val gaps = IntArray(gapCount)
                    range.gaps = gaps
                    parcel.readIntArray(gaps)
                }
                return range
            }
            7 -> {
                val offsets = ScrollOffsets()
                offsets.anchorPosition = parcel.readInt()
                offsets.visibleAnchorPosition = parcel.readInt()
                // spanOffsetsSize is stored even when it is 0 or negative, but an array is read
                // only for positive sizes; spanLookupSize below follows the same rule.
                val spanOffsetsSize = parcel.readInt()
                offsets.spanOffsetsSize = spanOffsetsSize
                if (spanOffsetsSize > 0) {
                    val spanOffsets = IntArray(spanOffsetsSize)
                    offsets.spanOffsets = spanOffsets
                    parcel.readIntArray(spanOffsets)
                }
                val spanLookupSize = parcel.readInt()
                offsets.spanLookupSize = spanLookupSize
                if (spanLookupSize > 0) {
                    val spanLookup = IntArray(spanLookupSize)
                    offsets.spanLookup = spanLookup
                    parcel.readIntArray(spanLookup)
                }
                offsets.reverseLayout = parcel.readInt() == 1
                offsets.anchorLayoutFromEnd = parcel.readInt() == 1
                offsets.lastLayoutRtl = parcel.readInt() == 1
                // The full-span items are read as a generic list with ScrollRange's class loader;
                // the cast is unchecked, so a list holding other element types fails only when an
                // element is used.
                @Suppress("UNCHECKED_CAST")
                offsets.fullSpanItems = parcel.readArrayList(ScrollRange::class.java.classLoader) as ArrayList<ScrollRange>?
                return offsets
            }
            8 -> {
                // The int is consumed to keep the cursor aligned but never used, and every call
                // returns the same AnswerMode object.
                parcel.readInt()
                return AnswerMode
            }
            9 -> {
                // Same as above, returning the AnswerOrder object.
                parcel.readInt()
                return AnswerOrder
            }
            10 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                return CytaTixVersion(first, second, third)
            }
            11 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                // The strings are read before the number although the constructor takes the number
                // first; what must match the stream is the read order.
                val number = parcel.readInt()
                return ResultAnswer(number, first, second)
            }
            12 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                var answers: ArrayList<ResultAnswer>? = null
                // Same flag-then-count encoding as the card list: a zero flag gives null answers,
                // otherwise count answers are each decoded by the ResultAnswer creator.
                if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val list = ArrayList<ResultAnswer>(count)
                    answers = list
                    for (index in 0 until count) {
                        list.add(ResultAnswer.CREATOR.createFromParcel(parcel))
                    }
                }
                return ResultDisorder(first, second, third, fourth, fifth, answers)
            }
            13 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                var versions: ArrayList<CytaTixVersion>? = null
                // Flag-then-count again, with each version decoded by the CytaTixVersion creator.
                if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val list = ArrayList<CytaTixVersion>(count)
                    for (index in 0 until count) {
                        list.add(CytaTixVersion.CREATOR.createFromParcel(parcel))
                    }
                    versions = list
                }
                return ResultCytaTix(first, second, versions)
            }
            14 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val firstNumber = parcel.readInt()
                val secondNumber = parcel.readInt()
                val thirdNumber = parcel.readInt()
                var answers: ArrayList<ResultAnswer>? = null
                // The stream holds three strings, three ints and then the flagged answer list, in
                // that order.
                if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    val list = ArrayList<ResultAnswer>(count)
                    answers = list
                    for (index in 0 until count) {
                        list.add(ResultAnswer.CREATOR.createFromParcel(parcel))
                    }
                }
                return ResultFactor(first, second, third, firstNumber, secondNumber, thirdNumber, answers)
            }
            15 -> {
                val state = BadgeState(0)
                state.alpha = 255
                state.number = -2
                state.maxCharacterCount = -2
                state.visible = true
                state.badgeResId = parcel.readInt()
                // Nullable fields travel as serialized boxed values, so a written null comes back
                // as null, and a value of another type makes the cast throw ClassCastException.
                // Every read here must follow the writer's order exactly.
                state.backgroundColor = parcel.readSerializable() as Int?
                state.textColor = parcel.readSerializable() as Int?
                state.alpha = parcel.readInt()
                state.number = parcel.readInt()
                state.maxCharacterCount = parcel.readInt()
                state.contentDescription = parcel.readString()
                state.quantityStringsRes = parcel.readInt()
                state.gravity = parcel.readSerializable() as Int?
                state.horizontalOffsetWithoutText = parcel.readSerializable() as Int?
                state.verticalOffsetWithoutText = parcel.readSerializable() as Int?
                state.horizontalOffsetWithText = parcel.readSerializable() as Int?
                state.verticalOffsetWithText = parcel.readSerializable() as Int?
                state.additionalHorizontalOffset = parcel.readSerializable() as Int?
                state.additionalVerticalOffset = parcel.readSerializable() as Int?
                state.visible = parcel.readSerializable() as Boolean?
                state.locale = parcel.readSerializable() as Locale?
                return state
            }
            16 -> {
                // The holder's constructor consumes its own part of the parcel first, and the int
                // that follows is read only after it returns.
                val holder = VersionedHolder(parcel)
                holder.value = parcel.readInt()
                return holder
            }
            // Cases 17 to 20 hand the parcel to the type's own parcel-reading constructor or
            // creator.
            17 -> return ParcelImpl(parcel)
            18 -> return MediaBrowserCompat.MediaItem(parcel)
            // The framework MediaDescription is decoded first, and that object is passed to a.
            19 -> return MediaDescriptionCompat.a(
                MediaDescription.CREATOR.createFromParcel(parcel)
            )
            20 -> return MediaMetadataCompat(parcel)
            21 -> {
                // Style comes before the rating value in the stream, though the RatingCompat
                // constructor takes the rating first.
                val style = parcel.readInt()
                val rating = parcel.readFloat()
                return RatingCompat(rating, style)
            }
            // Cases 22, 23 and 26 pass the parcel straight to a constructor that reads from it.
            22 -> return androidx.fragment.app.b_2(parcel)
            23 -> return androidx.fragment.app.c_2(parcel)
            24 -> {
                val info = d0_2()
                // A string and then an int, in that order.
                info.a = parcel.readString()
                info.b = parcel.readInt()
                return info
            }
            25 -> {
                val state = k0_2()
                state.e = null
                state.f = ArrayList()
                state.g = ArrayList()
                // The read order is two string lists, a typed array, an int, a string, a string
                // list and two typed lists. Nested objects are decoded with the creators of b_2,
                // c_2 and d0_2, so each must match what was written for it. A negative stored
                // length makes these create methods return null.
                state.a = parcel.createStringArrayList()
                state.b = parcel.createStringArrayList()
                state.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                state.d = parcel.readInt()
                state.e = parcel.readString()
                state.f = parcel.createStringArrayList()
                state.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                state.h = parcel.createTypedArrayList(d0_2.CREATOR)
                return state
            }
            26 -> return n0_2(parcel)
            27 -> {
                val holder = ResultReceiverHolder()
                // A null binder leaves the receiver null.
                val binder = parcel.readStrongBinder()
                ResultReceiverStub.code
                var receiver: ResultReceiverInterface? = null
                if (binder != null) {
                    // When the binder lives in this process, queryLocalInterface returns the local
                    // object for this descriptor, which is then used directly; otherwise a proxy
                    // wraps the remote binder.
                    val localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver")
                    if (localInterface is ResultReceiverInterface) {
                        receiver = localInterface
                    } else {
                        // no local implementation, talk to the binder through a proxy
                        val proxy = ResultReceiverProxy()
                        receiver = proxy
                        proxy.remote = binder
                    }
                }
                holder.receiver = receiver
                return holder
            }
            28 -> {
                // A null binder yields null instead of a MessengerCompat.
                val binder = parcel.readStrongBinder()
                return if (binder != null) MessengerCompat(binder) else null
            }
            else -> {
                // Any creator value outside 0 to 28, negatives included, reaches this branch.
                // Three n_2 values and then a d_2 are read, but the constructor receives them as
                // first, second, fourth, third, so argument order differs from stream order.
                val first = parcel.readParcelable<com.google.android.material.datepicker.n_2>(
                    com.google.android.material.datepicker.n_2::class.java.classLoader)
                val second = parcel.readParcelable<com.google.android.material.datepicker.n_2>(
                    com.google.android.material.datepicker.n_2::class.java.classLoader)
                val third = parcel.readParcelable<com.google.android.material.datepicker.n_2>(
                    com.google.android.material.datepicker.n_2::class.java.classLoader)
                val fourth = parcel.readParcelable<com.google.android.material.datepicker.d_2>(
                    com.google.android.material.datepicker.d_2::class.java.classLoader)
                return com.google.android.material.datepicker.b_2(first, second, fourth, third)
            }
        }
    }

    /**
     * Allocates an array of the requested size with every slot null, typed to match the
     * createFromParcel branch for the same creator value; a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (creator) {
            0 -> return arrayOfNulls<StringListParcel>(size)
            1 -> return arrayOfNulls<ConnectionResultParcel>(size)
            2 -> return arrayOfNulls<InfoButton>(size)
            3 -> return arrayOfNulls<PromoCard>(size)
            4 -> return arrayOfNulls<PromoCardList>(size)
            5 -> return arrayOfNulls<ScrollState>(size)
            6 -> return arrayOfNulls<ScrollRange>(size)
            7 -> return arrayOfNulls<ScrollOffsets>(size)
            8 -> return arrayOfNulls<AnswerMode>(size)
            9 -> return arrayOfNulls<AnswerOrder>(size)
            10 -> return arrayOfNulls<CytaTixVersion>(size)
            11 -> return arrayOfNulls<ResultAnswer>(size)
            12 -> return arrayOfNulls<ResultDisorder>(size)
            13 -> return arrayOfNulls<ResultCytaTix>(size)
            14 -> return arrayOfNulls<ResultFactor>(size)
            15 -> return arrayOfNulls<BadgeState>(size)
            16 -> return arrayOfNulls<VersionedHolder>(size)
            17 -> return arrayOfNulls<ParcelImpl>(size)
            18 -> return arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            19 -> return arrayOfNulls<MediaDescriptionCompat>(size)
            20 -> return arrayOfNulls<MediaMetadataCompat>(size)
            21 -> return arrayOfNulls<RatingCompat>(size)
            22 -> return arrayOfNulls<androidx.fragment.app.b_2>(size)
            23 -> return arrayOfNulls<androidx.fragment.app.c_2>(size)
            24 -> return arrayOfNulls<d0_2>(size)
            25 -> return arrayOfNulls<k0_2>(size)
            26 -> return arrayOfNulls<n0_2>(size)
            27 -> return arrayOfNulls<ResultReceiverHolder>(size)
            28 -> return arrayOfNulls<MessengerCompat>(size)
        }
        // Unmatched creator values get the same fallback type as the else branch of
        // createFromParcel.
        return arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
    }
}
