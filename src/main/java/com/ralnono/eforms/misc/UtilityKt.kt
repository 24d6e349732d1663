@file:JvmName("UtilityKt")

package com.ralnono.eforms.misc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onPreExecute and onPostExecute run on this scope's dispatcher; only doInBackground moves to
 * Dispatchers.IO.
 */
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit?,
    doInBackground: () -> R?,
    onPostExecute: (R?) -> Unit?
): Job = launch {
    onPreExecute()
    val result = withContext(Dispatchers.IO) {
        doInBackground() // runs in background thread without blocking the Main Thread
    }
    // Not reached if the job is cancelled before withContext returns.
    onPostExecute(result)
}

/**
 * The same task on the given scope, for callers that pass the scope as the first argument.
 */
@JvmName("executeAsyncTaskOn")
fun <R> executeAsyncTask(
    scope: CoroutineScope,
    onPreExecute: () -> Unit?,
    doInBackground: () -> R?,
    onPostExecute: (R?) -> Unit?
): Job = scope.executeAsyncTask(onPreExecute, doInBackground, onPostExecute)
