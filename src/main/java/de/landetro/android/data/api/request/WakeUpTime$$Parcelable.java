/*
 * Wraps a WakeUpTime so it can travel in an Android Parcel. write emits an identity number
 * followed by hour and minute, and read rebuilds the object from that same sequence. An
 * IdentityCollection shared across one write or read pass lets an instance already seen be
 * written, or returned, by its identity alone, so one object is never duplicated within a parcel.
 * CREATOR and writeToParcel each start such a pass with a fresh collection.
 */
package de.landetro.android.data.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WakeUpTime$$Parcelable implements Parcelable, ParcelWrapper<WakeUpTime> {
    private WakeUpTime wakeUpTime$$0;

    public static final Creator<WakeUpTime$$Parcelable> CREATOR = new Creator<WakeUpTime$$Parcelable>() {
        @Override
        public WakeUpTime$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new WakeUpTime$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public WakeUpTime$$Parcelable[] newArray(int size) {
            return new WakeUpTime$$Parcelable[size];
        }
    };

    public WakeUpTime$$Parcelable(WakeUpTime wakeUpTime$$2) {
        this.wakeUpTime$$0 = wakeUpTime$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(wakeUpTime$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(WakeUpTime wakeUpTime$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(wakeUpTime$$1);
        // Already written instances are referenced by their identity only
        if (identity$$0 != -1) {
            parcel$$5.writeInt(identity$$0);
            return;
        }
        // put assigns the identity that is written first. Hour and minute follow in that order,
        // and read consumes them in the same order, so changing the order on one side alone
        // corrupts the value.
        parcel$$5.writeInt(identityMap$$0.put(wakeUpTime$$1));
        parcel$$5.writeInt(wakeUpTime$$1.getHour());
        parcel$$5.writeInt(wakeUpTime$$1.getMinute());
    }

    public static WakeUpTime read(Parcel parcel$$6, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$6.readInt();
        // Already read instances are taken from the identity collection
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WakeUpTime) identityMap$$1.get(identity$$1);
        }
        // The reservation marks this object as under construction. If its identity turns up again
        // before the object is stored, the isReserved check above throws instead of returning a
        // half-built instance.
        int reservation$$0 = identityMap$$1.reserve();
        // Java evaluates constructor arguments left to right, so the first int read becomes the
        // hour and the second the minute, matching write.
        WakeUpTime wakeUpTime$$3 = new WakeUpTime(
                parcel$$6.readInt(),
                parcel$$6.readInt()
        );
        identityMap$$1.put(reservation$$0, wakeUpTime$$3);
        // The instance is stored under both the reservation and the identity read from the parcel,
        // so later references by that identity resolve to this same instance.
        identityMap$$1.put(identity$$1, wakeUpTime$$3);
        return wakeUpTime$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WakeUpTime getParcel() {
        return wakeUpTime$$0;
    }
}
