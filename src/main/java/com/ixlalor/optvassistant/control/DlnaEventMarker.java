/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.ixlalor.optvassistant.control;

public interface DlnaEventMarker {
}
