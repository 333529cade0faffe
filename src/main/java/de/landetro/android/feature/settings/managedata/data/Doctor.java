/*
 * A doctor record filled by Gson from id, name, initials and status fields and marked for Parceler
 * so it can be parcelled.
 */
package de.landetro.android.feature.settings.managedata.data;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Doctor {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("initials")
    private String initials;

    @SerializedName("status")
    private DoctorStatus status;

    /**
     * Leaves id, name and initials null; only the status is set.
     */
    public Doctor(DoctorStatus status) {
        this.status = status;
    }

    public Doctor(String id, String name, String initials, DoctorStatus status) {
        this.id = id;
        this.name = name;
        this.initials = initials;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getName() {
        return name;
    }

    public DoctorStatus getStatus() {
        return status;
    }

    /**
     * True only for ON; any other status or a null status gives false.
     */
    public boolean isOn() {
        return status == DoctorStatus.ON;
    }
}
