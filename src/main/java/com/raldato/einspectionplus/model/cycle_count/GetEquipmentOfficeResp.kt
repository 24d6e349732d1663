/*
 * ArrayList of EquipmentOffice entries whose overrides only call the superclass.
 */
package com.raldato.einspectionplus.model.cycle_count

class GetEquipmentOfficeResp : ArrayList<EquipmentOffice>() {
    /**
     * Here and in remove, indexOf and lastIndexOf, matching uses data-class equals across all
     * three fields.
     */
    override fun contains(element: EquipmentOffice): Boolean {
        return super.contains(element)
    }
    /**
     * Removes by position through removeAt and returns the removed office; an out-of-range index
     * throws.
     */
    fun remove_2(i:Int):EquipmentOffice{
        return removeAt(i)
    }
    override fun remove(element: EquipmentOffice): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): EquipmentOffice {
        return super.removeAt(index)
    }

    override fun indexOf(element: EquipmentOffice): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: EquipmentOffice): Int {
        return super.lastIndexOf(element)
    }

}
