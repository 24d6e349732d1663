/*
 * Holds a list of MultipleCycleCountRespItem entries and adds nothing to ArrayList.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.util.ArrayList

class MultipleCycleCountResp : ArrayList<MultipleCycleCountRespItem>()
