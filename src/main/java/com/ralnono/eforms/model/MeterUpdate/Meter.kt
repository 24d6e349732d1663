package com.ralnono.eforms.model.MeterUpdate

/*
    Meter class model is been used for Passing into MeterList
    in MeterUpdateReq
*/

class Meter {

    var CurrentReading = 0.0
    @get:JvmName("currentReadingOf") @set:JvmName("currentReadingTo") var currentReading by this::CurrentReading
    var IsMeterReplaced = false
    var LastReading = 0.0
    var MeterNo = 0
    var MeterTypeNo = 0
    var PreviousReading = 0
    var SequenceNo = 0
    var TotalReading = 0.0
    @get:JvmName("totalReadingOf") @set:JvmName("totalReadingTo") var totalReading by this::TotalReading
    /**
     * MeterType starts as "NA" rather than empty until a type is assigned.
     */
    var MeterType = "NA"
}
