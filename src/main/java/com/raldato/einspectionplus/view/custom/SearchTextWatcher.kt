/*
 * Turns text edits into search calls. Only afterTextChanged acts: it passes the whole text to
 * search when the text is non-empty, or calls clearSearch once the text is emptied.
 */
package com.raldato.einspectionplus.view.custom

import android.text.Editable
import android.text.TextWatcher

interface SearchTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable triggers neither callback.
        s?.let {
            val inputLength = it.length
            if (inputLength > 0)
                search(s.toString())
            else if (inputLength == 0)
                clearSearch()
        }
    }

    fun search(keyword: String)
    fun clearSearch()
}
