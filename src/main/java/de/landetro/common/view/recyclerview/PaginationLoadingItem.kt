/*
 * Pagination loading item; its id item_pagination_loading picks its view type.
 */
package de.landetro.common.view.recyclerview

import de.landetro.common.R

class PaginationLoadingItem : ListItemType(itemId = R.id.item_pagination_loading)
