/*
 * Writes the body of a finished sync response into the owner's settings and session storage. A
 * nonzero kind reads the body as a UniversalLink and saves only its app config. Kind 0 reads it as
 * a PersonalConfiguration and saves its app config, features, premium flag, discount offer and
 * newsletter flag. It then always sets the user identity from the auth token and the default
 * locale language.
 */
package config.sync

import app.userconfig.DiscountOffer
import app.userconfig.PersonalConfiguration
import deeplink.UniversalLink
import app.support3.CommonUtils
import retrofit2.Response
import java.util.Locale

class SyncResponseHandler(val owner: PersonalConfigSync, val kind: Int) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        if (kind != 0) {
            val universalLink = response.body() as UniversalLink?
            universalLink?.getAppConfig()?.let { appConfig ->
                owner.commonManager.saveAppConfig(appConfig)
            }
            // Returning here means the identity update at the end runs only for kind 0.
            return
        }
        // A null body skips every storage write but still reaches the identity update below.
        val personalConfiguration = response.body() as PersonalConfiguration?
        personalConfiguration?.let {
            it.getAppConfig()?.let { appConfig ->
                owner.commonManager.saveAppConfig(appConfig)
            }
            owner.authManager.saveFeatures(it.getFeatures())
            val premiumAccess = it.getHasPremiumAccess()
            owner.commonManager.storage.putBoolean("STORAGE_HAS_PREMIUM_ACCESS", premiumAccess)
            val discount = it.getDiscountOffer()
            // A missing offer removes the stored one, so an earlier discount does not remain after
            // a response without one.
            if (discount != null) {
                owner.commonManager.safeStorage.putObject(discount, DiscountOffer::class.java, "STORAGE_DISCOUNT_OFFER")
            } else {
                owner.commonManager.safeStorage.remove2("STORAGE_DISCOUNT_OFFER")
            }
            val newsletterA = it.getNewsletterAccepted()
            owner.commonManager.storage.putBoolean("STORAGE_NEWSLETTER_ACCEPTED", newsletterA)
        }
        CommonUtils.setUserIdentity(owner.commonManager.getAuthToken(), Locale.getDefault().language)
    }
}
