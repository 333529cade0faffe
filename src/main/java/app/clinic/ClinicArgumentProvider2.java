/*
 * Supplies one of four values for a ClinicFragment on demand, chosen by the kind fixed at
 * construction. Kinds 0 and 1 pass a constant to ResourceUtils.resolveResource with the fragment.
 * Kind 2 reads the clinic provider from the fragment arguments, and any other kind reads the
 * location string. Both argument reads give null when the fragment has no arguments bundle.
 */
package app.clinic;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import app.registry.ResourceUtils;
import partner.model.ClinicProvider;

public final class ClinicArgumentProvider2 implements Function0 {
    public final int kind;
    public final ClinicFragment fragment;

    public ClinicArgumentProvider2(ClinicFragment clinicFragment, int kind) {
        this.kind = kind;
        this.fragment = clinicFragment;
    }

    @Override
    public final Object invoke() {
        com.google.android.gms.iid.e_2 companion;
        Fragment clinicFragment = this.fragment;
        // The value is worked out again on every invoke call, so argument reads see the bundle as
        // it is at call time, not as it was when this provider was built.
        switch (this.kind) {
            case 0:
                companion = ClinicFragment.sharedHelper;
                return ResourceUtils.resolveResource(clinicFragment, 2131165297);
            case 1:
                companion = ClinicFragment.sharedHelper;
                return ResourceUtils.resolveResource(clinicFragment, 2131165298);
            case 2:
                companion = ClinicFragment.sharedHelper;
                Bundle arguments = clinicFragment.getArguments();
                if (arguments != null) {
                    Parcelable parcelable;
                    // Typed lookup from API 34 on, untyped lookup with a type check before
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelable = (Parcelable) ClinicExtras.getClinicArgumentFromBundle(arguments);
                    } else {
                        Parcelable legacyParcelable = arguments.getParcelable("ARGUMENT_CLINIC");
                        // Anything stored under the key that is not a ClinicProvider is turned
                        // into null here, so the cast below cannot fail.
                        if (!(legacyParcelable instanceof ClinicProvider)) {
                            legacyParcelable = null;
                        }
                        parcelable = (ClinicProvider) legacyParcelable;
                    }
                    return (ClinicProvider) parcelable;
                }
                return null;
            // Every kind other than 0, 1 and 2, such as 3 or -1, lands here and returns the
            // "ARGUMENT_LOCATION" string.
            default:
                companion = ClinicFragment.sharedHelper;
                Bundle arguments2 = clinicFragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getString("ARGUMENT_LOCATION");
                }
                return null;
        }
    }
}
