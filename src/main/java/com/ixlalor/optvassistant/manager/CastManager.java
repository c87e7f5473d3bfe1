/*
 * Keeps one bound connection to the cast service and turns UI actions into numbered Messenger
 * requests. startObserving binds only when the package is installed. Once connected, the service
 * receives a what-0 message carrying the device name and the reply messenger. stopCast,
 * refreshCastState and selectDevice send what 2, 3 and 6, and stopObserving sends what 1 and then
 * unbinds. Replies are handled on the main looper: mirror-state changes and cast results go to the
 * listener, and a what-5 device list opens a chooser dialog whose pick is sent back through
 * selectDevice.
 */
package com.ixlalor.optvassistant.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalor.lib.app.OPAlertDialog;
import com.ixlalor.optvassistant.utils.WifiApHelper;
import com.ixlalor.tv.OPCastDevice;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Client for the service in the "com.ixlalor.tvcast" package, reached over a Messenger. Requests
 * go out through serviceMessenger. Replies arrive in handler and are forwarded to castListener or
 * shown as a device chooser.
 */
public class CastManager {
    /**
     * onCastResult(false) is also raised locally in several cases: no connection exists, binding
     * or a selection send throws, or the chooser is cancelled or given an out-of-range position.
     * onMirrorStateChanged comes only from what-0 replies.
     */
    public interface OnCastListener {
        void onCastResult(boolean result);
        void onMirrorStateChanged(boolean isMirror);
    }

    private static final String TAG = "d";

    private Context context;
    private String deviceName;
    /**
     * Set true only when onServiceConnected runs, not when bindService is called. It is cleared by
     * onServiceDisconnected or a successful stopObserving.
     */
    private boolean bound = false;
    private Messenger serviceMessenger;
    /**
     * Wraps handler so the service's replies run on the main thread. It is attached as replyTo on
     * the register (what 0) and unregister (what 1) messages.
     */
    private Messenger replyMessenger;
    private OnCastListener castListener;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.debug(TAG, "onServiceConnected");
            serviceMessenger = new Messenger(service);
            bound = true;

            // The what-0 message registers this client: the device name travels under "devname"
            // and replyTo tells the service where to answer.
            Message msg = Message.obtain(null, 0);

            Bundle b = new Bundle();
            b.putString("devname", deviceName);

            msg.setData(b);
            msg.replyTo = replyMessenger;

            try {
                serviceMessenger.send(msg);

            } catch (RemoteException e) {
                e.printStackTrace();

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.debug(TAG, "onServiceDisconnected fail");
            serviceMessenger = null;
            bound = false;
        }
    };

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Logger.debug(TAG, "handleMessage:" + msg);

            switch (msg.what) {
                case 0:
                    // A missing "mirror_state" key defaults to false, so a reply without it
                    // reports that mirroring is off.
                    boolean isopen = msg.getData().getBoolean("mirror_state", false);
                    Logger.debug(TAG, "isopen:" + isopen);
                    if (castListener != null) {
                        castListener.onMirrorStateChanged(isopen);
                    }
                    break;
                case 4: {
                    boolean result = msg.getData().getBoolean("mirror_state", false);
                    Logger.debug(TAG, "cast result:" + result);
                    if (castListener != null) {
                        castListener.onCastResult(result);
                    }
                }
                break;

                case 5: {
                    Bundle bundle = msg.getData();
                    // A Bundle that crossed processes needs a class loader that knows OPCastDevice
                    // before getParcelableArrayList can unparcel the list.
                    bundle.setClassLoader(getClass().getClassLoader());
                    ArrayList<OPCastDevice> arrayList = bundle.getParcelableArrayList("cast_list");
                    Logger.debug(TAG, "CAST_MORE_DEV object:" + arrayList);
                    showDeviceChooser(arrayList);
                }
                break;
            }
        }
    };

    public CastManager(Context ctx, String devName) {
        context = ctx;
        deviceName = devName;

        // The handler field is already initialized here, because field initializers run before the
        // constructor body.
        replyMessenger = new Messenger(handler);
    }

    public static boolean isTvCastInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // The package info is fetched only as a presence check; NameNotFoundException means
            // the package is not installed.
            pm.getPackageInfo("com.ixlalor.tvcast", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static int getTvCastVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo("com.ixlalor.tvcast", PackageManager.GET_ACTIVITIES);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields -1, so isTvCastSupported returns false for it (-1 < 2).
            return -1;
        }
    }

    public static boolean isTvCastSupported(Context context) {
        return getTvCastVersionCode(context) >= 2;
    }

    public void stopCast() {
        Message msg;
        // Without a connection, failure is reported at once. Otherwise the request is only sent
        // and nothing is reported here.
        if (serviceMessenger != null) {
            msg = Message.obtain(null, 2);
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            if (castListener != null) {
                castListener.onCastResult(false);
            }
        }
    }

    public void refreshCastState() {
        Message msg;
        // Unlike stopCast, nothing is reported when there is no connection.
        if (serviceMessenger != null) {
            msg = Message.obtain(null, 3);

            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void selectDevice(int index) {
        Message msg;
        if (serviceMessenger != null) {
            // The index travels in arg1 and is a position in the list from the last what-5 reply.
            msg = Message.obtain(null, 6, index, 0);
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
                if (castListener != null) {
                    castListener.onCastResult(false);
                }
            }
        } else {
            if (castListener != null) {
                castListener.onCastResult(false);
            }
        }
    }

    public void startObserving() {
        // Returns without any listener callback when the package is missing.
        if (!isTvCastInstalled(context)) {
            return;
        }

        if (!bound) {
            try {
                Intent intent = new Intent("oneplus.oem.action.tvcast");
                // Naming the package makes the service intent explicit, which Android requires for
                // bindService on current versions.
                intent.setPackage("com.ixlalor.tvcast");
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(TAG, "startObserve fail");
                if (castListener != null) {
                    castListener.onCastResult(false);
                }
            }
        }
    }

    public void stopObserving() {
        Message msg;
        if (bound) {
            // what 1 unregisters, with replyTo so the service can identify this client. Unbinding
            // and the state reset happen only if the send succeeds; a RemoteException leaves bound
            // true and the messenger set.
            msg = Message.obtain(null, 1);
            msg.replyTo = replyMessenger;
            try {
                serviceMessenger.send(msg);
                context.unbindService(serviceConnection);
                // unbinding does not trigger onServiceDisconnected
                bound = false;
                serviceMessenger = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnCastListener(OnCastListener listener) {
        castListener = listener;
    }

    /**
     * Inflates the chooser list and wraps it in a dialog that matches the dark theme when
     * WifiApHelper reports one. Cancelling reports failure; tapping a row sends that index or
     * reports failure, and then dismisses the dialog.
     */
    private void showDeviceChooser(ArrayList<OPCastDevice> arrayList) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.op_cast_select_layout, null);
        ListView listView = contentView.findViewById(R.id.id_chooser_list);
        CastDeviceAdapter adapter = new CastDeviceAdapter(context, arrayList);
        listView.setAdapter(adapter);
        boolean isDark = WifiApHelper.isDarkTheme(context);
        OPAlertDialog dialog = new OPAlertDialog.Builder(context)
                .setTitle(R.string.select_device_for_cast_title)
                .setView(contentView)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (castListener != null) {
                            castListener.onCastResult(false);
                        }
                    }
                })
                .setOnlyDarkTheme(isDark)
                .create();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside the received list report failure instead of sending an index
                // the service does not know.
                if (position < arrayList.size()) {
                    selectDevice(position);
                } else {
                    if (castListener != null) {
                        castListener.onCastResult(false);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Each row shows the device id as the main text and the device name as the description,
     * reusing convertView when the list recycles rows.
     */
    private final class CastDeviceAdapter extends ArrayAdapter<OPCastDevice> {
        private final LayoutInflater inflater;

        public CastDeviceAdapter(Context context, List<OPCastDevice> list) {
            super(context, 0, list);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, @Nullable View convertView,
                            @NonNull ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.op_cast_select_item, parent, false);
            }

            TextView deviceText = convertView.findViewById(R.id.name);
            TextView modeText = convertView.findViewById(R.id.desc);
            OPCastDevice da = getItem(position);
            deviceText.setText(da.getDeviceId());
            modeText.setText(da.getDeviceName());
            return convertView;
        }
    }
}
