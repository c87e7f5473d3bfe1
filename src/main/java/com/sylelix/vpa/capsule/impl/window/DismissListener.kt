/*
 * Single-method callback; implementers put their dismiss handling in onDismiss.
 */
package com.sylelix.vpa.capsule.impl.window

interface DismissListener {

    fun onDismiss()
}
