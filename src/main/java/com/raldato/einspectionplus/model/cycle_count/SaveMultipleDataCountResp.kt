/*
 * Holds a list of SaveMultipleDataCountRespItem entries and adds nothing to ArrayList.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.util.ArrayList

class SaveMultipleDataCountResp : ArrayList<SaveMultipleDataCountRespItem>()
