/*
 * Read-only per-user settings filled from serialized fields such as features, has_premium_access
 * and discount_offer, and exposed through plain getters. equals and hashCode both use all eight
 * fields, so a new field has to be added to both, and to toString, to keep them consistent. The
 * two nullable fields, appConfig and discountOffer, are compared with ==, and each counts as 0 in
 * the hash when null.
 */
package app.userconfig

import com.google.android.gms.internal.play_billing.T_2
import serialization.SerializedName

class PersonalConfiguration(
	@field:SerializedName("features")
	private val features: List<String>,

	@field:SerializedName("has_premium_access")
	private val hasPremiumAccess: Boolean,

	@field:SerializedName("app_config")
	private val appConfig: Map<String, String>?,

	@field:SerializedName("latest_terms_accepted")
	private val latestTermsAccepted: Boolean,

	@field:SerializedName("discount_offer")
	private val discountOffer: DiscountOffer?,

	@field:SerializedName("onboarding_complete")
	private val onboardingComplete: Boolean,

	@field:SerializedName("newsletter_emails_accepted")
	private val newsletterAccepted: Boolean,

	@field:SerializedName("hashed_identity_id")
	private val hashedIdentityId: String
) {

	/**
	 * Fields are checked in declaration order, and the first difference returns false. Two
	 * instances whose appConfig is null both compare equal on that field.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is PersonalConfiguration) {
			return false
		}
		if (features != other.features) {
			return false
		}
		if (hasPremiumAccess != other.hasPremiumAccess) {
			return false
		}
		if (appConfig != other.appConfig) {
			return false
		}
		if (latestTermsAccepted != other.latestTermsAccepted) {
			return false
		}
		if (discountOffer != other.discountOffer) {
			return false
		}
		if (onboardingComplete != other.onboardingComplete) {
			return false
		}
		if (newsletterAccepted != other.newsletterAccepted) {
			return false
		}
		if (hashedIdentityId != other.hashedIdentityId) {
			return false
		}
		return true
	}

	fun getAppConfig(): Map<String, String>? {
		return appConfig
	}

	fun getDiscountOffer(): DiscountOffer? {
		return discountOffer
	}

	fun getFeatures(): List<String> {
		return features
	}

	fun getHashedIdentityId(): String {
		return hashedIdentityId
	}

	override fun hashCode(): Int {
		// Each step multiplies the running value by 31 before the next field joins. T_2.e receives
		// the running value, 31 and each Boolean flag in turn.
		val withPremium = T_2.e(features.hashCode() * 31, 31, hasPremiumAccess)
		val map = appConfig
		// A null appConfig adds 0 here, as does a null discountOffer below. So null and an object
		// whose hash is 0 give the same result.
		val withTerms = T_2.e((withPremium + (map?.hashCode() ?: 0)) * 31, 31, latestTermsAccepted)
		val offer = discountOffer
		val withFlags = T_2.e(
			T_2.e((withTerms + (offer?.hashCode() ?: 0)) * 31, 31, onboardingComplete),
			31,
			newsletterAccepted
		)
		// hashedIdentityId is added last, with no further multiply by 31.
		return hashedIdentityId.hashCode() + withFlags
	}

	fun hasPremiumAccess(): Boolean {
		return hasPremiumAccess
	}

	fun isLatestTermsAccepted(): Boolean {
		return latestTermsAccepted
	}

	fun isNewsletterAccepted(): Boolean {
		return newsletterAccepted
	}

	fun isOnboardingComplete(): Boolean {
		return onboardingComplete
	}

	override fun toString(): String {
		return "PersonalConfiguration(features=" + features + ", hasPremiumAccess=" + hasPremiumAccess + ", appConfig=" + appConfig + ", latestTermsAccepted=" + latestTermsAccepted + ", discountOffer=" + discountOffer + ", onboardingComplete=" + onboardingComplete + ", newsletterAccepted=" + newsletterAccepted + ", hashedIdentityId=" + hashedIdentityId + ")"
	}
}
