/*
 * Groups old account entities with login entities, preserved from shrinking by @Keep.
 */
package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.Keep

@Keep
class SdDbAccountEntity(
    var accountEntities: List<OldDbAccountEntity>,
    var loginEntities: List<LoginEntity>
)
