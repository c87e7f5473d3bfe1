/*
 * Declares a contract whose single method returns an integer weight.
 */
package com.heytap.common.callback

interface Weighted {
    fun weight(): Int
}
