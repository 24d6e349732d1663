/*
 * Retrofit callback for a Boolean call that discards both the response and any failure, so callers
 * get no result.
 */
package com.ralnono.eforms.repository.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangeRentReadyCallback : Callback<Boolean> {
    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        // result is ignored
    }

    override fun onResponse(
        call: Call<Boolean>,
        response: Response<Boolean>
    ) {
        // result is ignored
    }
}
