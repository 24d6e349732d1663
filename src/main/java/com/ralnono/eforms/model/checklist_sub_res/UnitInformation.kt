/*
 * Names a list type of UnitInformationItem. Each override only calls the ArrayList version, so the
 * list behaves like a plain ArrayList.
 */
package com.ralnono.eforms.model.checklist_sub_res

import java.util.ArrayList

class UnitInformation : ArrayList<UnitInformationItem>(){
    override fun contains(element: UnitInformationItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: UnitInformationItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UnitInformationItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first item equal by data-class equality, meaning the same key and an equal value
     * list.
     */
    override fun remove(element: UnitInformationItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): UnitInformationItem {
        return super.removeAt(index)
    }

}
