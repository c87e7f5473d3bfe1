package com.ixlalor.tv.call.api.packet2;

/**
 * Marker interface with no methods; processors receive it as a parameter, and none of the
 * processors here call it.
 */
public interface ProcessCallback {
}
