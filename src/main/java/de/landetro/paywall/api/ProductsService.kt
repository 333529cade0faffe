/*
 * Returns fixed lists of three product ids each, and trialProducts picks the devtrial ids only
 * when isStaging returns true, which it never does here.
 */
package de.landetro.paywall.api

import javax.inject.Inject

class ProductsService @Inject constructor() {
    fun products(): List<String> =
        "de.minddoc.premium.12,de.minddoc.premium.6,de.minddoc.premium.3".split(",")

    fun trialProducts(): List<String> = if (isStaging()) "de.minddoc.premium.12.devtrial,de.minddoc.premium.6.devtrial,de.minddoc.premium.3.devtrial".split(",")
    else "de.minddoc.premium.12.trial,de.minddoc.premium.6.trial,de.minddoc.premium.3.trial".split(",")

    fun isStaging(): Boolean = false
}
