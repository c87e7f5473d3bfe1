/*
 * Lists the column names that cursor-to-JSON conversion leaves out.
 */
package com.platform.usercenter.ac.storage.datahandle

private val IGNORED_COLUMNS = arrayOf(
    "nearmeName",
    "keBi",
    "isDefault",
    "firstName",
    "lastName"
)

fun getIgnoredColumns(): Array<String> = IGNORED_COLUMNS
