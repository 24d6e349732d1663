/*
 * Pairs a read-only customer list with a total count that is stored apart from it, so the two need
 * not match.
 */
package com.raldato.einspectionplus.model.customer_details

data class CustomerDetails(
    val customersList: List<Customers>,
    val totalCount: Int
)
