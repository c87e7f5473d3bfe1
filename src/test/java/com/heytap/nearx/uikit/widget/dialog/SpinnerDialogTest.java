package com.heytap.nearx.uikit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The kit's spinner dialog shows the message it is given, before and after it is shown. */
@RunWith(RobolectricTestRunner.class)
public class SpinnerDialogTest {

    @Test
    public void showsMessageSetBeforeAndAfterShow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SpinnerDialog dialog = new SpinnerDialog(activity, 0);
        dialog.setMessage("Loading");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Loading", message.getText().toString());

        dialog.setMessage("Almost done");
        assertEquals("Almost done", message.getText().toString());
    }
}
