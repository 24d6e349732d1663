package com.ralnono.eforms.misc.helper

/**
 * A form-level question that the validation alert points at: whether it is mandatory and what a
 * change of its value asks for.
 */
class FormLevelQuestionInfo(val isMandatory: Boolean, val valueChangeAction: ValueChangeAction)
