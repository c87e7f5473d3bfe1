// Stands in for the vendor's button style helper (ui.widget.button.style.ButtonStyleHelper): gives a
// retry/action text the accent colour of the app.
package ui.widget.button.style;

import android.graphics.Color;
import android.widget.TextView;

public final class ButtonStyleHelper {
    private ButtonStyleHelper() {
    }

    public static void apply(TextView view) {
        if (view == null) {
            return;
        }
        view.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        view.setAllCaps(false);
    }
}
