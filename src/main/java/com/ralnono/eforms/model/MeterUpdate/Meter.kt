package com.ralnono.eforms.model.MeterUpdate

/*
    Meter class model is been used for Passing into MeterList
    in MeterUpdateReq
*/

class Meter {

    var CurrentReading = 0.0
    var IsMeterReplaced = false
    var LastReading = 0.0
    var MeterNo = 0
    var MeterTypeNo = 0
    var PreviousReading = 0
    var SequenceNo = 0
    var TotalReading = 0.0
    /**
     * MeterType starts as "NA" rather than empty until a type is assigned.
     */
    var MeterType = "NA"
}
