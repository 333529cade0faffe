/*
 * A Gson model of the configuration the server returns for the user: the feature list, premium and
 * terms status, onboarding and newsletter flags, a hashed identity, an optional app config and an
 * optional discount offer.
 */
package de.landetro.core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only appConfig and discountOffer are nullable, so callers must handle those two being absent.
 */
data class PersonalConfiguration(
    @SerializedName("features")
    val features: List<String>,
    // True if the user has premium access.
    @SerializedName("has_premium_access")
    val hasPremiumAccess: Boolean,
    @SerializedName("app_config")
    val appConfig: Map<String, String>?,
    @SerializedName("latest_terms_accepted")
    val latestTermsAccepted: Boolean,
    @SerializedName("discount_offer")
    val discountOffer: DiscountOffer?,
    @SerializedName("onboarding_complete")
    val onboardingComplete: Boolean,
    @SerializedName("newsletter_emails_accepted")
    val newsletterAccepted: Boolean,
    @SerializedName("hashed_identity_id")
    val hashedIdentityId: String,
)
