/*
 * Adds fields to a trace record; AutoTrace merges the returned map in.
 */
package com.platform.usercenter.trace.rumtime

interface TraceEnricher {
    fun enrich(record: Map<String, String>): Map<String, String>
}
