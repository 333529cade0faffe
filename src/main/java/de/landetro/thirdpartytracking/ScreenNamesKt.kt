/*
 * Declares top-level string constants named as screen names. Each value is lowercase snake_case,
 * so the lowercasing in FirebaseAnalyticsUtils.event leaves it unchanged. Most values match their
 * constant's name, but several differ, and six end with an underscore.
 */
package de.landetro.thirdpartytracking

const val ONBOARDING_ACCOUNT_SCREEN_NAME = "onboarding_account"
const val ONBOARDING_QUESTION_INTRO_SCREEN_NAME = "onboarding_question_intro"
const val ONBOARDING_QUESTION_SCREEN_NAME = "onboarding_question"
const val ONBOARDING_INSIGHT_SCREEN_NAME = "onboarding_first_insight"
const val ONBOARDING_MOOD_SCREEN_NAME = "onboarding_mood"
const val ONBOARDING_EMOTION_SCREEN_NAME = "onboarding_emotion"
const val ONBOARDING_PUSH_SCREEN_NAME = "onboarding_push"
const val AUTHORIZATION_SCREEN_NAME = "authorization"
const val LOGIN_SCREEN_NAME = "login"
const val SIGNUP_SCREEN_NAME = "signup"
const val FORGOT_PASSWORD_SCREEN_NAME = "forgot_password"
const val EDIT_PASSWORD_SCREEN_NAME = "edit_password"
const val NEW_PASSWORD_SCREEN_NAME = "new_password"
const val EMAIL_VERIFICATION_SCREEN_NAME = "email_verification"
/**
 * These values start with home_ rather than the DASHBOARD part of the constant name.
 */
const val DASHBOARD_TODAY_SCREEN_NAME = "home_today"
const val DASHBOARD_PAST_SCREEN_NAME = "home_past"
const val JOURNAL_HISTORY_SCREEN_NAME = "journal_history"
const val RESULT_SCREEN_NAME = "result"
const val RESULT_DETAIL_SCREEN_NAME = "result_detail"
const val RESULT_DISORDERS_SCREEN_NAME = "result_disorders_details"
const val RESULT_FACTORS_SCREEN_NAME = "result_factors_details"
const val DISCOVER_SCREEN_NAME = "discover"
const val STATISTICS_SCREEN_NAME = "statistics"
/**
 * Value is just question, without the TRACKING part of the name; the mood, emotion and
 * emotion_tags constants below drop it the same way.
 */
const val TRACKING_QUESTION_SCREEN_NAME = "question"
const val QUESTION_EXPLANATION_SCREEN_NAME = "question_explanation"
const val TRACKING_MOOD_SCREEN_NAME = "mood"
const val TRACKING_EMOTION_SCREEN_NAME = "emotion"
const val TRACKING_EMOTION_TAGS_SCREEN_NAME = "emotion_tags"
const val CALENDAR_MONTHS_SCREEN_NAME = "calendar_months"
const val CALENDAR_YEARS_SCREEN_NAME = "calendar_years"
/**
 * Three separate values that share the treatment_ start.
 */
const val TREATMENT_INT_SCREEN_NAME = "treatment_int"
const val TREATMENT_DE_SCREEN_NAME = "treatment_de"
const val TREATMENT_ATCH_SCREEN_NAME = "treatment_atch"
/**
 * This value and the next three end with an underscore, unlike the full names around them, so any
 * text joined after them follows the underscore directly.
 */
const val COURSE_CATEGORY_SCREEN_NAME = "course_category_"
const val COURSE_SCREEN_NAME = "course_detail_"
const val EXERCISE_SCREEN_NAME = "exercise_detail_"
const val INSIGHT_SCREEN_NAME = "insight_detail_"
const val INSIGHT_LIST_NEW_SCREEN_NAME = "insight_list_new"
const val INSIGHT_LIST_VIEWED_SCREEN_NAME = "insight_list_viewed"
/**
 * The value does not follow the constant's name, so matching logged screens must go by the value.
 */
const val SELMEVO_SCREEN_NAME = "crisis_bot"
const val PAYWALL_SCREEN_NAME = "paywall"
const val CHURN_OFFER_SCREEN_NAME = "churn_offer"
/**
 * The value differs from the constant name.
 */
const val MINDDOC_PLUS_SCREEN_NAME = "subscription_info"
const val PROFILE_SCREEN_NAME = "profile"
const val FAVORITES_SCREEN_NAME = "favorites"
const val ACCOUNT_SCREEN_NAME = "account"
const val DOCTOR_LETTER_SCREEN_NAME = "doctor_letter"
const val LEGAL_PAGE_SCREEN_NAME = "legal_page"
const val PDF_VIEWER_SCREEN_NAME = "pdf_viewer"
const val REMOTE_INFO_SCREEN_NAME = "remote_info"
const val FIND_PRACTITIONER_SCREEN_NAME = "find_practitioner"
const val DIFFERENT_INSURANCE_PROVIDER_SCREEN_NAME = "different_insurance_provider"
/**
 * Like the course, exercise and insight values above, this value and the next end with an
 * underscore.
 */
const val INSURANCE_PROVIDER_SCREEN_NAME = "insurance_provider_"
const val CLINIC_SCREEN_NAME = "clinic_"
const val THIRD_PARTY_TOOLS_SCREEN_NAME = "third_party_tools"
const val HOTLINE_SCREEN_NAME = "hotline"
const val SETTINGS_SCREEN_NAME = "settings"
const val SETTINGS_COLORS_SCREEN_NAME = "settings_colors"
const val SETTINGS_NOTIFICATIONS_SCREEN_NAME = "settings_notifications"
const val NOTIFICATIONS_TROUBLESHOOT_SCREEN_NAME = "notifications_troubleshoot"
const val MANAGE_DATA_SCREEN_NAME = "manage_data"
const val REDEEM_CODE_SCREEN_NAME = "redeem_code"
const val ADDITIONAL_INFORMATION_SCREEN_NAME = "additional_information"
