/*
 * Declares top-level search thresholds, exposed to Java as SearchTextWatcherKt.
 */
@file:JvmName("SearchTextWatcherKt")

package com.raldato.einspectionplus.view.custom

private const val SEARCH_CHARACTER_THRESHOLD = 0
const val SEARCH_TIME_THRESHOLD = 1000L
