/*
 * Describes one captured signature file for a question and tab of a transaction. As a plain class,
 * it compares by identity, not by field values.
 */
package com.ralnono.eforms.database.model

 class SignatureInfoDbModel(
    var _id: Int = 0
    ) {
   var questionId: Int = 0
   var questionNo: Int = 0
   var transactionId: String = ""
   var tabNo: Int = 0
   var fileName: String? = null
   var filePath: String? = null
   var signerName: String? = null
   var latitude: String? = null
   var longitude: String? = null
   var signatureDate: String? = null
   var signatureType: String? = null
    var local_transaction_id:Int=0

}
