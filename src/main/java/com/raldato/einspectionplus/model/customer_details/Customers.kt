/*
 * Immutable customer record with eight non-null string fields; as a data class, it gets equality
 * and copy across all of them.
 */
package com.raldato.einspectionplus.model.customer_details

data class Customers(
    val address1: String,
    val addressCode: String,
    val city: String,
    val customerId: String,
    val customerName: String,
    val state: String,
    val thumbnail: String,
    val zipcode: String
)
