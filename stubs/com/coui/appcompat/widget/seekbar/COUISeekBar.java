// Stands in for the vendor UI kit's seek bar (com.coui.appcompat.widget.seekbar.COUISeekBar).
package com.coui.appcompat.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class COUISeekBar extends AppCompatSeekBar {
    /** Seek listener of the kit: a() tracking starts, b() progress changes, c() tracking stops. */
    public interface i_2 {
        void a(COUISeekBar seekBar);

        void b(COUISeekBar seekBar, int progress, boolean fromUser);

        void c(COUISeekBar seekBar);
    }

    public void setOnSeekBarChangeListener(final i_2 listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                listener.b(COUISeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
                listener.a(COUISeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                listener.c(COUISeekBar.this);
            }
        });
    }

    public COUISeekBar(Context context) {
        super(context);
    }

    public COUISeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
