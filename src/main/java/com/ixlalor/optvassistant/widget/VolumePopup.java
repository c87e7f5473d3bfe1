/*
 * Shows a focusable popup next to an anchor view, holding a 0–100 volume seek bar and a mute icon,
 * and forwards changes to a ControlDevPresenter. setup must run before any other method, since it
 * creates the views and the window that the rest use. One Handler serves two jobs. It hides the
 * popup three seconds after the last key, touch or show. It also debounces seek-bar drags into a
 * single setVolume call 100 ms after the last change. Volume key presses and setVolume with show
 * set to true reach the presenter at once.
 */
package com.ixlalor.optvassistant.widget;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.ixlalor.optvassistant.presenter.ControlDevPresenter;
import com.ixlalor.optvassistant.ui.fragment.OPRemoteFragment;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class VolumePopup {
    private SeekBar seekBar;
    private ImageView muteIcon;
    private PopupWindow popupWindow;
    private ControlDevPresenter controller;
    private View anchorView;
    /**
     * Mirrors the seek bar progress, which every progress change updates, so the keys step from
     * the value currently shown.
     */
    private int volume;

    private void scheduleHide() {
        // Removing the pending hide first restarts the countdown instead of stacking hides, so
        // continued interaction keeps the popup up.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    private void setSeekProgress(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekBar.setProgress(progress, true);
        } else {
            seekBar.setProgress(progress);
        }
    }

    /**
     * Both branches drop any pending delayed change first, so an older drag value cannot arrive
     * after a newer one. For example, dragging to 40 and then to 45 within 100 ms sends only
     * setVolume(45). The icon updates at once even when sending is delayed.
     */
    private void applyVolume(int v, boolean immediate) {
        if (immediate) {
            handler.removeMessages(2);
            controller.setVolume(v);
        } else {
            handler.removeMessages(2);
            handler.sendMessageDelayed(handler.obtainMessage(2, v), 100);
        }

        setMuteIcon(v == 0 ? R.drawable.ic_op_mute : R.drawable.ic_op_unmute);
    }

    private void volumeDown() {
        // At zero the key does not step; it asks the presenter to unmute with false.
        if (volume == 0) {
            controller.unmute(false);
        } else if (volume > 0) {
            volume--;
            setSeekProgress(volume);
            applyVolume(volume, true);
        }
    }

    private void volumeUp() {
        // At zero the up key also unmutes instead of stepping. At 100, the seek bar's max, nothing
        // happens.
        if (volume == 0) {
            controller.unmute(true);
        } else if (volume < 100) {
            volume++;
            setSeekProgress(volume);
            applyVolume(volume, true);
        }
    }

    // Message 0 hides the popup, message 2 sends a delayed volume change
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    dismiss();
                    break;
                case 2:
                    // obj carries the boxed int from obtainMessage(2, v) and is read back through
                    // its string form.
                    controller.setVolume(Integer.parseInt(msg.obj.toString()));
                    break;
                default:
                    break;
            }
        }
    };

    public void setup(OPRemoteFragment fragment, ControlDevPresenter controller, View anchor) {
        this.controller = controller;
        this.anchorView = anchor;
        View customView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.op_volume_pop_layout, null);
        seekBar = customView.findViewById(R.id.seekBar);
        muteIcon = customView.findViewById(R.id.mute);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic progress changes land here too, with fromUser false. Those update
                // volume only, because the caller applies them itself.
                volume = progress;
                if (fromUser) {
                    applyVolume(progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        muteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the presenter is told; the icon and the seek bar are left unchanged here.
                VolumePopup.this.controller.mute();
            }
        });

        // Focusable so the content view receives key events.
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.Animation_Volume_popup);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customView.setFocusable(true);
        customView.setFocusableInTouchMode(true);
        customView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                Logger.debug("OpVolumePanel", "onKey, action=" + event.getAction() + ", keyCode=" + keyCode);
                // Every key event restarts the hide timer, whether or not it is handled below.
                scheduleHide();

                // Only ACTION_DOWN changes the volume, one step per event. Other keys return false
                // so they pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                        volumeDown();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                        volumeUp();
                        return true;
                    }
                }

                return false;
            }
        });
        this.popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scheduleHide();
                // Returning false lets the touch reach the popup's views; this listener only
                // restarts the timer.
                return false;
            }
        });
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        // When already visible, the popup is not shown again; only the hide timer restarts below.
        if (!isShowing()) {
            int x = 20;
            int y = 0;

            // Placed 20 px from the start edge of the anchor's window and centered vertically.
            popupWindow.showAtLocation(anchorView, Gravity.START | Gravity.CENTER_VERTICAL, x, y);
            // Focus is needed so the content view's key listener receives the volume keys.
            popupWindow.getContentView().requestFocus();
        }

        scheduleHide();
    }

    public void setMuteIcon(int res) {
        muteIcon.setImageResource(res);
    }

    /**
     * Moves the seek bar without sending a change through the listener. With show true the value
     * is also sent to the presenter immediately, and the icon follows it. With show false the mute
     * icon is shown whatever v is.
     */
    public void setVolume(int v, boolean show) {
        volume = v;
        setSeekProgress(v);

        if (show) {
            applyVolume(v, true);
        } else {
            setMuteIcon(R.drawable.ic_op_mute);
        }
    }
}
