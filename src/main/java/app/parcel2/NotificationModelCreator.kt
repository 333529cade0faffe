/*
 * Rebuilds several parcelable types from a Parcel, picking the target by the type given at
 * construction, and writes NotificationSettings back out. Cases 0 to 2 read tagged fields in a
 * loop bounded by an end position taken at the start, so fields may come in any order and absent
 * ones keep their defaults. Cases 3 to 6 read strings in sequence, and the other cases pass the
 * parcel to the target's constructor. newArray uses the same type mapping, and the companion
 * writer emits the tags that case 2 reads.
 */
package app.parcel2

import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.common.api.Scope
import feature.Feature
import savedstate.EntryState
import savedstate.ManagerState
import savedstate.RecordListState
import savedstate.RecordState
import statistics.DateRange
import statistics.Year
import statistics.YearMonth
import app.userconfig.DiscountOffer

/** One creator for several parcelable types, selected by [type]. */
class NotificationModelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Dispatches once on type: 0 to 9 are matched explicitly, and any other value, including a
     * negative one, builds a ManagerState.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // The returned value is used as the end position for this object's fields, so the
                // loop stops there and not at the end of the parcel.
                val header = c_2.w0(parcel)
                var extras: Bundle? = null
                var config: ConnectionConfig? = null
                var count = 0
                var features: Array<Feature>? = null
                while (parcel.dataPosition() < header) {
                    val parameter = parcel.readInt()
                    // Only the low 16 bits of the read int are compared as the tag, because
                    // Int.toChar() truncates; for example, a read value of 0x00040003 matches tag
                    // 3.
                    when (parameter.toChar()) {
                        1.toChar() -> extras = c_2.q(parameter, parcel)
                        2.toChar() -> features = c_2.u(parcel, parameter, Feature.CREATOR) as Array<Feature>?
                        3.toChar() -> count = c_2.Y(parameter, parcel)
                        4.toChar() -> config = c_2.s(parcel, parameter, ConnectionConfig.CREATOR) as ConnectionConfig?
                        else -> c_2.q0(parameter, parcel)
                    }
                }
                c_2.x(header, parcel)
                // Fields are assigned only after the loop, so a missing tag leaves extras,
                // features and config null and count zero.
                val details = ConnectionDetails()
                details.extras = extras
                details.features = features
                details.count = count
                details.config = config
                return details
            }
            1 -> {
                val header = c_2.w0(parcel)
                var root: RootConfig? = null
                var leadingValues: IntArray? = null
                var trailingValues: IntArray? = null
                var firstFlag = false
                var secondFlag = false
                var count = 0
                while (parcel.dataPosition() < header) {
                    val parameter = parcel.readInt()
                    when (parameter.toChar()) {
                        1.toChar() -> root = c_2.s(parcel, parameter, RootConfig.CREATOR) as RootConfig?
                        2.toChar() -> firstFlag = c_2.W(parameter, parcel)
                        3.toChar() -> secondFlag = c_2.W(parameter, parcel)
                        4.toChar() -> {
                            // The size is read before the array. A size of zero stores null;
                            // otherwise the array is read and the position is set to its start
                            // plus size. For example, data at 100 with size 24 resumes at 124,
                            // however much createIntArray consumed.
                            val size = c_2.a0(parameter, parcel)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                leadingValues = null
                            } else {
                                leadingValues = parcel.createIntArray()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        5.toChar() -> count = c_2.Y(parameter, parcel)
                        // Handled the same way as tag 4.
                        6.toChar() -> {
                            val size = c_2.a0(parameter, parcel)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                trailingValues = null
                            } else {
                                trailingValues = parcel.createIntArray()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        else -> c_2.q0(parameter, parcel)
                    }
                }
                c_2.x(header, parcel)
                // The constructor order differs from the tag order: count (tag 5) comes after
                // leadingValues (tag 4) and both flags.
                return ConnectionConfig(root, firstFlag, secondFlag, leadingValues, count, trailingValues)
            }
            2 -> {
                val header = c_2.w0(parcel)
                // These defaults stand for any field the parcel omits: scopes and features fall
                // back to the shared NotificationSettings arrays, and extras to an empty Bundle.
                var scopes: Array<Scope>? = NotificationSettings.DEFAULT_SCOPES
                var extras: Bundle? = Bundle()
                var features: Array<Feature>? = NotificationSettings.DEFAULT_FEATURES
                // extraFeatures starts as the same array reference as features, so when neither
                // tag 10 nor tag 11 is present, both fields share one default array.
                var extraFeatures: Array<Feature>? = features
                var packageName: String? = null
                var callback: IBinder? = null
                var account: Account? = null
                var clientName: String? = null
                var version = 0
                var sessionType = 0
                var contextId = 0
                var requiresAuth = false
                var flags = 0
                var notifyAuth = false
                while (parcel.dataPosition() < header) {
                    val parameter = parcel.readInt()
                    // No case handles tag 9, so such a field reaches the fallback branch; the
                    // writer below never emits tag 9 either.
                    when (parameter.toChar()) {
                        1.toChar() -> version = c_2.Y(parameter, parcel)
                        2.toChar() -> sessionType = c_2.Y(parameter, parcel)
                        3.toChar() -> contextId = c_2.Y(parameter, parcel)
                        4.toChar() -> packageName = c_2.t(parameter, parcel)
                        5.toChar() -> callback = c_2.X(parameter, parcel)
                        6.toChar() -> scopes = c_2.u(parcel, parameter, Scope.CREATOR) as Array<Scope>?
                        7.toChar() -> extras = c_2.q(parameter, parcel)
                        8.toChar() -> account = c_2.s(parcel, parameter, Account.CREATOR) as Account?
                        10.toChar() -> features = c_2.u(parcel, parameter, Feature.CREATOR) as Array<Feature>?
                        11.toChar() -> extraFeatures = c_2.u(parcel, parameter, Feature.CREATOR) as Array<Feature>?
                        12.toChar() -> requiresAuth = c_2.W(parameter, parcel)
                        13.toChar() -> flags = c_2.Y(parameter, parcel)
                        14.toChar() -> notifyAuth = c_2.W(parameter, parcel)
                        15.toChar() -> clientName = c_2.t(parameter, parcel)
                        else -> c_2.q0(parameter, parcel)
                    }
                }
                c_2.x(header, parcel)
                // Arguments are passed in ascending tag order, from version (tag 1) to clientName
                // (tag 15).
                return NotificationSettings(
                    version,
                    sessionType,
                    contextId,
                    packageName,
                    callback,
                    scopes,
                    extras,
                    account,
                    features,
                    extraFeatures,
                    requiresAuth,
                    flags,
                    notifyAuth,
                    clientName
                )
            }
            // The two strings are read in sequence and passed by position, so the parcel must hold
            // them in constructor-parameter order; the same holds for cases 4 and 5.
            3 -> return DiscountOffer(parcel.readString(), parcel.readString())
            4 -> return YearMonth(parcel.readString(), parcel.readString())
            5 -> return DateRange(parcel.readString(), parcel.readString())
            6 -> return Year(parcel.readString())
            7 -> return RecordState(parcel)
            8 -> return RecordListState(parcel)
            9 -> return EntryState(parcel)
            else -> return ManagerState(parcel)
        }
    }

    /**
     * Each typed array is returned as Array<Any?>. JVM arrays are covariant, so the cast succeeds
     * at runtime, and the mapping mirrors createFromParcel so element types match what
     * createFromParcel builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<ConnectionDetails>(size)
            1 -> arrayOfNulls<ConnectionConfig>(size)
            2 -> arrayOfNulls<NotificationSettings>(size)
            3 -> arrayOfNulls<DiscountOffer>(size)
            4 -> arrayOfNulls<YearMonth>(size)
            5 -> arrayOfNulls<DateRange>(size)
            6 -> arrayOfNulls<Year>(size)
            7 -> arrayOfNulls<RecordState>(size)
            8 -> arrayOfNulls<RecordListState>(size)
            9 -> arrayOfNulls<EntryState>(size)
            else -> arrayOfNulls<ManagerState>(size)
        } as Array<Any?>
    }

    companion object {
        /**
         * Writes value with the same tag numbers case 2 reads, in ascending order and skipping 9.
         * The value from the opening call is passed to the closing call after the last field, so
         * any new field must be written between them.
         */
        @JvmStatic
        fun writeNotificationTime(value: NotificationSettings, parcel: Parcel, flags: Int) {
            val header = d_2.S(20293, parcel)
            d_2.W(parcel, 1, 4)
            parcel.writeInt(value.version)
            d_2.W(parcel, 2, 4)
            parcel.writeInt(value.sessionType)
            d_2.W(parcel, 3, 4)
            parcel.writeInt(value.contextId)
            d_2.P(parcel, 4, value.packageName)
            d_2.N(parcel, 5, value.callback)
            d_2.Q(parcel, 6, value.scopes, flags)
            d_2.M(parcel, 7, value.extras)
            d_2.O(parcel, 8, value.account, flags)
            d_2.Q(parcel, 10, value.features, flags)
            d_2.Q(parcel, 11, value.extraFeatures, flags)
            d_2.W(parcel, 12, 4)
            // Booleans are written as the int 1 or 0.
            parcel.writeInt(if (value.requiresAuth) 1 else 0)
            d_2.W(parcel, 13, 4)
            parcel.writeInt(value.flags)
            val notifyAuthValue = if (value.notifyAuth) 1 else 0
            d_2.W(parcel, 14, 4)
            parcel.writeInt(notifyAuthValue)
            d_2.P(parcel, 15, value.clientName)
            d_2.U(header, parcel)
        }
    }
}
