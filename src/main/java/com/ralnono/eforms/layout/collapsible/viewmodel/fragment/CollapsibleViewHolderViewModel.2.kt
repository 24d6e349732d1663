package com.ralnono.eforms.layout.collapsible.viewmodel.fragment

/**
 * Top-level constant, so code in this package can refer to it as plain TAG.
 */
const val TAG = "CollapsibleViewHolderViewModel"
