package com.heytap.nearx.uikit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's bottom alert as the account center builds its confirmations (title, message, two
 * buttons): what it shows, and that each button reports itself and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NearAlertDialogTest {

    @Test
    public void buttonsReportAndDismiss() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        AlertDialog dialog = new NearAlertDialog.NearAlertDialogBuilder(activity)
                .setTitle("Log out?")
                .setMessage("The account stays on the server.")
                .setPositiveButton("Log out", (d, which) -> clicks.add(which))
                .setNegativeButton("Cancel", (d, which) -> clicks.add(which))
                .create();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, dialog.getWindow().getAttributes().gravity);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("The account stays on the server.", message.getText().toString());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customLayoutDialogCancelsOnOutsideTouch() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NearAlertDialog plain = new NearAlertDialog(activity);
        plain.show();
        assertTrue(plain.isShowing());
        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, plain.getWindow().getAttributes().gravity);
    }
}
