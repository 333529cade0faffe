/*
 * Handles a click on a ClinicActivity view. Kind 0 closes the activity with finish(), and every
 * other kind asks the activity's ClinicViewModel to open the consultation, passing true.
 */
package app.clinic;

import android.view.View;

import de.landetro.treatment.clinic.ClinicActivity;

public final class ClinicClickListener implements View.OnClickListener {
    public final int kind;
    public final ClinicActivity activity;

    public ClinicClickListener(ClinicActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClinicActivity clinicActivity = this.activity;
        switch (this.kind) {
            case 0:
                int closeFlag = ClinicActivity.DEFAULT_FLAG;
                clinicActivity.finish();
                return;
            // Any kind but 0, for example 1, takes this branch; the view model is fetched from the
            // activity at click time, not at construction.
            default:
                int consultFlag = ClinicActivity.DEFAULT_FLAG;
                ((ClinicViewModel) clinicActivity.viewModel.getValue()).openConsultation(true);
                return;
        }
    }
}
