/*
 * Implements TreatmentRepository through the injected request executor. Clinic and partner data
 * are decoded from bundled JSON resources, and insurance providers come from the remote
 * TreatmentApi, wrapped by the executor into a Flow of Result.
 */
package de.landetro.treatment.repository

import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.treatment.R
import de.landetro.treatment.api.TreatmentApi
import de.landetro.treatment.data.Clinic
import de.landetro.treatment.data.InsuranceProvider
import de.landetro.treatment.data.TreatmentPartnerModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TreatmentRepositoryImpl @Inject constructor(
    private val api: TreatmentApi,
    private val executor: LandetroRequestExecutor,
) : TreatmentRepository {

    /**
     * The caller chooses which JSON resource is decoded as a Clinic.
     */
    override fun getClinicData(jsonRes: Int): Clinic = executor.decodeJson(jsonRes, Clinic::class.java)

    /**
     * Always decodes the same bundled raw resource, whatever the caller's state.
     */
    override fun betterHelpPartner(): TreatmentPartnerModel =
        executor.decodeJson(R.raw.treatment_partner_better_help, TreatmentPartnerModel::class.java)

    /**
     * The API call is passed as a lambda, so it runs inside the executor's flow rather than when
     * this method is called.
     */
    override suspend fun insuranceProviders(): Flow<Result<List<InsuranceProvider>>> =
        executor.flow({ api.insuranceProviders(true) })
}
