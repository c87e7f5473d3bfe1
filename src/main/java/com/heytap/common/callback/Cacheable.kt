/*
 * Declares an empty interface with no members for implementers to carry.
 */
package com.heytap.common.callback

interface Cacheable
