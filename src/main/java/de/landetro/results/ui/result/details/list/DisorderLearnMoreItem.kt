/*
 * Wraps the ResultDisorder that a learn-more row reports when tapped, under the learn-more view
 * type.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.ResultDisorder

class DisorderLearnMoreItem(val disorder: ResultDisorder) : ListItemType(R.id.item_disorder_lear_more)
