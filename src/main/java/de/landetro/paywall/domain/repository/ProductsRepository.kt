/*
 * Defines lookup of product details by id, plus closing the connection.
 */
package de.landetro.paywall.domain.repository

import com.android.billingclient.api.ProductDetails

import io.reactivex.rxjava3.core.Observable

interface ProductsRepository {

    fun offerProducts(ids: List<String>): Observable<List<ProductDetails>>

    fun endConnection()
}
