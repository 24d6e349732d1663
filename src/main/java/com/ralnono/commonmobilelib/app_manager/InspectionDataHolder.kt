package com.ralnono.commonmobilelib.app_manager

import java.io.Serializable

/**
 * What the host app hands to the library's screens in their arguments, under
 * CommonLibConstant.IntentKeys.InspectionDataHolder.
 */
class InspectionDataHolder : Serializable
