package com.heytap.nearx.track

/**
 * Network adapter of the track uploader: sends one request and returns the server's answer
 * (NetworkAdapterHelper has the default ones; hosts may plug in their own).
 */
interface DataMigrator {
    fun sendRequest(trackRequest: TempDbResult): HttpResponse
}
