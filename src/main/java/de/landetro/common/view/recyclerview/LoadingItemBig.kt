/*
 * Large loading item; its id item_loading_big is its view type.
 */
package de.landetro.common.view.recyclerview

import de.landetro.common.R

class LoadingItemBig : ListItemType(itemId = R.id.item_loading_big)
