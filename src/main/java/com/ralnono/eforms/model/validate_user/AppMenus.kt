/*
 * Gives menu entries a named list type, so Gson can decode a JSON array straight into it from the
 * class alone, because the generic superclass records AppMenusItem as the element type.
 */
package com.ralnono.eforms.model.validate_user

class AppMenus : ArrayList<AppMenusItem>(){
    /**
     * These overrides only call the ArrayList versions and add no behavior.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: AppMenusItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AppMenusItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AppMenusItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AppMenusItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AppMenusItem {
        return super.removeAt(index)
    }


}
