/*
 * Orders SelectedOption values by their key, compared as whole numbers.
 */
package com.ralnono.eforms.misc.sorting

import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import java.util.Comparator

class SortByKey : Comparator<SelectedOption> {
    override fun compare(key1: SelectedOption?, key2: SelectedOption?): Int {
        // Ascending, for example keys 3 and 10 give -7; a null argument or key throws.
        return key1!!.key!!.toInt() - key2!!.key!!.toInt()
    }

}
