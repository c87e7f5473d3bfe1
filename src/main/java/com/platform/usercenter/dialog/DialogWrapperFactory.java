/*
 * Picks the wrapper from DialogConfig.getDialogType: BOTTOM gives the bottom-sheet wrapper,
 * anything else the centered one.
 */
package com.platform.usercenter.dialog;

public class DialogWrapperFactory {

    public static DialogWrapper create() {
        if (DialogConfig.getDialogType() == DialogType.BOTTOM) {
            return new BottomDialogWrapper();
        } else {
            return new CenterDialogWrapper();
        }
    }

}
