package com.ralnono.commonmobilelib.misc.constants

object CommonLibConstant {
    /** Keys of the values the host hands to the library's screens in their arguments. */
    enum class IntentKeys {
        InspectionDataHolder
    }
}
