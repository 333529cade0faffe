/*
 * Optional icon url, title and details text for the details header row.
 */
package de.landetro.results.ui.result.details.list

data class DetailsHeader(val icon: String?, val title: String?, val details: String?)
