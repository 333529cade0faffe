package de.landetro.common.data.manager

private const val TOOLTIP_APP_VERSION: String = "4.18.0"

/**
 * Every key names a value already on devices, so changing a string loses that value.
 */
private const val STORAGE_PROFILE = "STORAGE_PROFILE"

private const val STORAGE_NEWSLETTER_ACCEPTED = "STORAGE_NEWSLETTER_ACCEPTED"

private const val STORAGE_HAS_PREMIUM_ACCESS = "STORAGE_HAS_PREMIUM_ACCESS"

private const val STORAGE_FIREBASE_TRACKING: String = "STORAGE_FIREBASE_TRACKING"

/**
 * This key string doesn't match the constant name. Keep it as is, or values already saved won't be
 * read.
 */
private const val STORAGE_MARKETING_TRACKING: String = "STORAGE_FACEBOOK_TRACKING"

private const val STORAGE_DISMISSED_SECURITY_POPUP = "STORAGE_DISMISSED_SECURITY_POPUP"

private const val STORAGE_BATCH_TRACKING: String = "STORAGE_BATCH_TRACKING"

private const val STORAGE_TOOLTIP_CLOSED = "STORAGE_TOOLTIP_CLOSED"
/**
 * These two are public and name saved maps. Renaming them orphans existing data.
 */
const val STORAGE_FIREBASE_PARAMS: String = "STORAGE_FIREBASE_PARAMS"
const val STORAGE_APP_CONFIG: String = "STORAGE_APP_CONFIG"

private const val STORAGE_THEME = "STORAGE_THEME"

private const val STORAGE_DISMISSED_POPUPS = "STORAGE_DISMISSED_POPUPS"

private const val STORAGE_ONBOARDING_COMPLETE = "STORAGE_ONBOARDING_COMPLETE"

private const val STORAGE_ONBOARDING_STEP = "STORAGE_ONBOARDING_STEP"

private const val STORAGE_CLIENT_QUESTIONS_ANSWERED = "STORAGE_CLIENT_QUESTIONS_ANSWERED"

private const val STORAGE_CLIENT_REVIEW = "STORAGE_CLIENT_REVIEW"

private const val STORAGE_DISCOUNT_OFFER = "STORAGE_DISCOUNT_OFFER"

private const val STORAGE_CRASHLYTICS_ENABLED = "STORAGE_CRASHLYTICS_ENABLED"

private const val STORAGE_SHOW_RESULTS_BADGE = "STORAGE_SHOW_RESULTS_BADGE"
