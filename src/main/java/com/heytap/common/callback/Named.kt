/*
 * Declares a contract exposing one read-only string property, name.
 */
package com.heytap.common.callback

interface Named {

    val name: String
}
