/*
 * Empty class with no members that can be used as a marker type.
 */
package de.landetro.paywall.data.repository

class ProductPurchased
