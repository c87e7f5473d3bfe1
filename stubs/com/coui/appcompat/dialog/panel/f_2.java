// Stands in for the vendor UI kit's pull-down listener of a bottom sheet (com.coui.appcompat.dialog.panel.f_2):
// a() answers true when the pull-down was handled and the sheet must stay.
package com.coui.appcompat.dialog.panel;

public interface f_2 {
    boolean a();
}
