/*
 * Wraps a Doctor so it can be written to and read from an Android Parcel. write and read share an
 * IdentityCollection. The first time an instance is written it gets a key, followed by its fields,
 * and any later copy of the same instance is written as the key alone. read rebuilds the fields in
 * the same order and returns the cached instance for a key it has seen before. Both must keep the
 * same field order: key, id, name, initials, then status name.
 */
package de.landetro.android.feature.settings.managedata.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Doctor$$Parcelable
        implements Parcelable, ParcelWrapper<de.landetro.android.feature.settings.managedata.data.Doctor> {

    private de.landetro.android.feature.settings.managedata.data.Doctor doctor$$0;

    public Doctor$$Parcelable(de.landetro.android.feature.settings.managedata.data.Doctor doctor$$2) {
        doctor$$0 = doctor$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new IdentityCollection, so shared instances are detected
        // only within this one write.
        write(doctor$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Doctor doctor$$1, Parcel parcel$$1, int flags,
            IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(doctor$$1);
        // getKey gives -1 for an instance not yet written; otherwise only its key is written, and
        // read turns it back into the same object.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put gives the new key, which is written first so read can register the instance
            // under it.
            parcel$$1.writeInt(identity$$0.put(doctor$$1));
            parcel$$1.writeString(doctor$$1.getId());
            parcel$$1.writeString(doctor$$1.getName());
            parcel$$1.writeString(doctor$$1.getInitials());
            DoctorStatus status$$0 = doctor$$1.getStatus();
            // The status is written by enum name, or as null; renaming a DoctorStatus constant
            // makes reading older parcels fail in valueOf.
            parcel$$1.writeString(status$$0 == null ? null : status$$0.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public de.landetro.android.feature.settings.managedata.data.Doctor getParcel() {
        return doctor$$0;
    }

    public static final Parcelable.Creator<Doctor$$Parcelable> CREATOR
            = new Parcelable.Creator<Doctor$$Parcelable>() {
        @Override
        public Doctor$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Doctor$$Parcelable(
                    read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Doctor$$Parcelable[] newArray(int size) {
            return new Doctor$$Parcelable[size];
        }
    };

    public static de.landetro.android.feature.settings.managedata.data.Doctor read(Parcel parcel$$4,
            IdentityCollection identity$$2) {
        int identity$$3 = parcel$$4.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            // A reserved key belongs to an instance still being built, so meeting it again means
            // the data refers back to itself, and reading stops.
            if (identity$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.landetro.android.feature.settings.managedata.data.Doctor) identity$$2.get(identity$$3);
        }
        // The slot is reserved before the fields are read, so a nested reference to this key can
        // be detected as a loop.
        int identity$$4 = identity$$2.reserve();
        java.lang.String id$$0 = parcel$$4.readString();
        java.lang.String name$$0 = parcel$$4.readString();
        java.lang.String initials$$0 = parcel$$4.readString();
        String s$$0 = parcel$$4.readString();
        de.landetro.android.feature.settings.managedata.data.DoctorStatus status$$1
                = s$$0 == null ? null : (DoctorStatus) Enum.valueOf(DoctorStatus.class, (String) s$$0);
        Doctor doctor$$3 = new Doctor(id$$0, name$$0, initials$$0,
                status$$1);
        // Storing the doctor under both the reserved key and the key read from the parcel lets
        // later references by either key find this instance.
        identity$$2.put(identity$$4, doctor$$3);
        identity$$2.put(identity$$3, doctor$$3);
        return doctor$$3;
    }
}
