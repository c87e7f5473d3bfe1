/*
 * Pairs the parser with the service classes that BaseControlService hands to its controller.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.cloudconfig.api.e_2

internal class ParserConfig(
    val parser: e_2,
    val service: Array<out Class<*>>
)
