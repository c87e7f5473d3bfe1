/*
 * Holds the single compiled pattern that TokenDecoder.isTokenFormat matches tokens against.
 */
package com.platform.usercenter.ac.storage.datahandle.algorithm

import java.util.regex.Pattern

object TokenPatternHolder {

    private val PATTERN = Pattern.compile("")

    @JvmStatic
    val pattern: Pattern
        get() = PATTERN
}
