/*
 * Implements InteractionCallback with no body, so it declares no overrides.
 */
package com.heytap.nearx.uikit.internal.widget

class EmptyCallbackB : InteractionCallback
