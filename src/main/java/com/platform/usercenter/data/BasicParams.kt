/*
 * Bundles the common parameters: the two constructor values plus region and brand flags, each read
 * from configuration or the decoder once for every new instance.
 */
package com.platform.usercenter.data

import com.platform.usercenter.common.config.AppConfig
import com.platform.usercenter.basic.provider.StringDecoder
import com.platform.usercenter.utils.EUConfigurations

/**
 * @Description 共参
 */
data class BasicParams(val isExp: Boolean, val currentArea: String) {
    /**
     * Body properties are left out of equals, hashCode and toString; copy runs the constructor, so
     * it reads them again.
     */
    var brand: String
    var westEurope = EUConfigurations.isEU()
    var isOrange: Boolean = AppConfig.isOrange
    var isRed: Boolean = AppConfig.isRed
    var showOpLogin: Boolean = false
    var brandOrange: String = StringDecoder.getBrandOrange()
    var brandRedUppercase: String = StringDecoder.getBrandRedUppercase()


    init {
        brand = "HeyTap"
    }
}
