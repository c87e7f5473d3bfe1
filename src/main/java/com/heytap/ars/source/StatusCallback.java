/*
 * Receives the integer status codes reported by the connection monitors.
 */
package com.heytap.ars.source;

public interface StatusCallback {
	void onResult(int statusCode);
}
