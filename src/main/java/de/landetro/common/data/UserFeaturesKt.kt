/*
 * Config keys and the string value that UserFeatures compares against getAppConfig results.
 */
package de.landetro.common.data

const val TRUE_VALUE = "true"

const val HAS_TRIAL_PRODUCTS = "has_trial_products"

const val MIN_BUILD_NUMBER = "min_build_number"
