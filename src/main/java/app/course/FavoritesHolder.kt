/*
 * Holds one Favorites instance, exposed read-only through its favorites property.
 */
package app.course

class FavoritesHolder(val favorites: Favorites)
