package de.landetro.results.ui.result

/**
 * Bundle keys for the result id and whether the result is new.
 */
private const val ARGUMENT_RESULT_ID = "ARGUMENT_RESULT_ID"
private const val ARGUMENT_IS_RESULT_NEW = "ARGUMENT_IS_RESULT_NEW"
