/*
 * Lets an implementer say whether dismissing is currently allowed.
 */
package com.heytap.nearx.uikit.widget.panel;

public interface Dismissible {

    /**
     * 是否允许dismiss
     */
    boolean canDismiss();
}
