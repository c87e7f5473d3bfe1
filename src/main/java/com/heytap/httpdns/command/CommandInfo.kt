/*
 * Data holder pairing a command code with a version and an optional argument list.
 */
package com.heytap.httpdns.command

data class CommandInfo(
    val cmd: Int,
    val version: Long,
    val args: List<String>?,
)
