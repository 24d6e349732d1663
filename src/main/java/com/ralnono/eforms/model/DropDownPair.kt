package com.ralnono.eforms.model

/**
 * One entry of a checklist drop-down: the key stored as the answer and the text shown.
 */
class DropDownPair(val key: String, val value: String)
