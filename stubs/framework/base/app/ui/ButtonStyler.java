// Stands in for the vendor framework's button styler (framework.base.app.ui.ButtonStyler): gives a secondary
// button the flat text-button look.
package framework.base.app.ui;

import android.graphics.Color;
import android.widget.Button;

public final class ButtonStyler {
    private ButtonStyler() {
    }

    public static void applyStyle(Button button) {
        if (button == null) {
            return;
        }
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        button.setAllCaps(false);
    }
}
