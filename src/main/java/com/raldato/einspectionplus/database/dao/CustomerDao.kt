/*
 * Room access to customer rows: insert or replace returning the new row ID, delete by entity or by
 * customer_key, wipe, list newest first by ID, and fetch one row by customer_key.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldato.einspectionplus.database.model.Customer

@Dao
interface CustomerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: Customer): Long

    /**
     * Room deletes by the entity's primary key, so only that field of the object passed in decides
     * which row goes.
     */
    @Delete
    fun delete(customer: Customer)

    @Query("DELETE FROM customer WHERE customer_key=:customerId")
    fun delete(customerId: String)

    @Query("DELETE FROM customer")
    fun deleteAll()

    @Query("SELECT * FROM customer ORDER BY ID DESC")
    fun getAll(): List<Customer>

    @Query("SELECT * FROM customer WHERE customer_key=:customerId")
    fun get(customerId: String): Customer
}
