/*
 * External storage paths for user-center files; two take their folder names from StringDecoder,
 * and all are computed once when this file's class loads.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.os.Environment
import com.platform.usercenter.basic.provider.StringDecoder

val htosPath = (Environment.getExternalStorageDirectory()
        .toString() + "/HTOS/.UserCenter")

val userCenterPath = (Environment.getExternalStorageDirectory()
        .toString() + "/" + StringDecoder.folderName() + "/.UserCenter")

val legacyPath =
    (Environment.getExternalStorageDirectory().toString() + "/" + StringDecoder.folderPrefix()
            + "UserCenter")
