/*
 * Stores and queries saved TV devices in the devices table without blocking the caller. Each
 * public method builds a DeviceTask carrying an action code, column values and the device MAC,
 * then hands it to AsyncExecutor.executeOnSingleThread. When the task runs, its run method
 * dispatches on the code to a query or write through the shared DatabaseWrapper. Query results
 * come back only through the listener interfaces, called on the thread that runs the task rather
 * than the caller's. Rows are matched by the mac column, and the selected flag marks the current
 * device.
 */
package com.ixlalor.optvassistant.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {

    /**
     * Shared wrapper from the singleton helper, so every DeviceManager writes through the same
     * connection.
     */
    private DatabaseWrapper database;

    public DeviceManager(Context context) {
        database = DeviceDatabaseHelper.getInstance(context).getWrapper();
    }

    /**
     * Queues action 1, which clears the selected flag on every other MAC and then inserts or
     * updates this device's row, its selected flag included; addtime is reset to now on each save,
     * which moves the device to the front of the findAllDevices order.
     */
    public void saveDevice(OptvDevice device) {
        ContentValues cValues = new ContentValues();
        cValues.put("name", device.getName());
        cValues.put("ip", device.getIp());
        cValues.put("type", device.getType());
        cValues.put("mac", device.getMac());
        cValues.put("model", device.getModel());
        cValues.put("bluemac", device.getBlueMac());
        cValues.put("wifimac", device.getWifiMac());
        cValues.put("versionname", device.getVersionName());
        cValues.put("versionCode", device.getVersionCode());
        cValues.put("activated", device.isActivated());
        cValues.put("selected", device.isSelected());
        cValues.put("addtime", System.currentTimeMillis());
        DeviceTask task = new DeviceTask();
        task.configure(1, cValues);
        task.setMacArgs(new String[]{device.getMac()});
        AsyncExecutor.executeOnSingleThread(task);
    }

    /**
     * Queues action 8, which sets selected to 0 for rows with this device's MAC; the row itself
     * stays in the table.
     */
    public void deleteDevice(OptvDevice device) {
        DeviceTask task = new DeviceTask();
        task.configure(8, null);
        task.setMacArgs(new String[]{device.getMac()});
        AsyncExecutor.executeOnSingleThread(task);
    }

    /**
     * Queues action 9, which writes only the name column to rows matching the device's MAC, so
     * other columns keep their stored values.
     */
    public void updateName(final OptvDevice device) {
        ContentValues cValues = new ContentValues();
        cValues.put("name", device.getName());
        DeviceTask task = new DeviceTask();
        task.configure(9, cValues);
        task.setMacArgs(new String[]{device.getMac()});
        AsyncExecutor.executeOnSingleThread(task);
    }


    /**
     * The listener gets the activated devices with the newest addtime first, or an empty list.
     */
    public void findAllDevices(OnFindMultiDeviceListener listener) {
        DeviceTask task = new DeviceTask();
        task.configure(0, null);
        task.setOnFindMultiDeviceListener(listener);
        AsyncExecutor.executeOnSingleThread(task);
    }

    /**
     * The listener gets the first row with selected = 1, or null when none exists or the query
     * fails.
     */
    public void findSelectedDevice(OnFindDeviceListener listener) {
        DeviceTask task = new DeviceTask();
        task.configure(6, null);
        task.setOnFindDeviceListener(listener);
        AsyncExecutor.executeOnSingleThread(task);
    }

    /**
     * One queued database job. configure must be called before setMacArgs, because configure
     * clears macArgs, and every action except 0, 3 and 6 reads macArgs.
     */
    class DeviceTask implements Runnable {
        private int action = 0;

        private OnFindMultiDeviceListener multiDeviceListener;
        private OnFindDeviceListener deviceListener;
        private ContentValues values;
        private String[] macArgs;

        void setMacArgs(String[] macArgs) {
            this.macArgs = macArgs;
        }

        public void configure(int act, ContentValues values) {
            this.action = act;
            this.values = values;
            this.macArgs = null;
        }

        // Runs the database operation selected by the action code
        @Override
        public void run() {
            // Codes 2 and 9 run the same update, code 3 deletes every activated row, and codes
            // outside 0 to 9 do nothing; listener callbacks are skipped when no listener was set.
            int act = action;
            OptvDevice device;
            List<OptvDevice> deviceList;
            if (act == 0) {
                deviceList = queryAllDevices();
                if (multiDeviceListener != null) {
                    multiDeviceListener.onDevicesFound(deviceList);
                }
            } else if (act == 1) {
                upsertAndSelect();
            } else if (act == 2) {
                updateByMac();
            } else if (act == 3) {
                database.delete("devices", "activated =1", null);
            } else if (act == 4) {
                database.delete("devices", "mac =?", macArgs);
            } else if (act == 5) {
                device = queryByMac(macArgs[0]);
                if (deviceListener != null) {
                    deviceListener.onFindDevice(device);
                }
            } else if (act == 6) {
                device = querySelectedDevice();
                if (deviceListener != null) {
                    deviceListener.onFindDevice(device);
                }
            } else if (act == 7) {
                selectExclusively();
            } else if (act == 8) {
                deselectByMac();
            } else if (act == 9) {
                updateByMac();
            }
        }

        private List<OptvDevice> queryAllDevices() {
            List<OptvDevice> deviceList = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Only activated = 1 rows are read; on an exception, the rows read so far are
                // still returned.
                cursor = database.rawQuery("SELECT name, ip, type, mac, model, versionname, versionCode, activated, selected, bluemac, wifimac, addtime FROM devices Where activated=1 ORDER BY addtime DESC", null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        deviceList.add(new OptvDevice(cursor));
                    }
                    Logger.debug("OPDatabseManager", "findAll:" + deviceList.size());
                }
            } catch (Exception e) {
                Logger.errorWithThrowable("OPDatabseManager", "findAll error", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return deviceList;
        }

        private OptvDevice queryByMac(String mac) {
            OptvDevice device = null;
            Cursor cursor = null;
            try {
                // If several rows share a MAC, only the first is used; null is returned when none
                // match or the query throws.
                cursor = database.query("devices", new String[]{"name", "ip", "type", "mac", "model", "versionname", "versionCode", "activated", "selected", "bluemac", "wifimac", "addtime"}, "mac =?", new String[]{mac}, null, null, null, null);
                if (cursor.moveToFirst()) {
                    device = new OptvDevice(cursor);
                    Logger.debug("OPDatabseManager", " findByMac:" + device);
                }
            } catch (Exception e) {
                Logger.errorWithThrowable("OPDatabseManager", "findByMac error", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return device;
        }

        private OptvDevice querySelectedDevice() {
            OptvDevice device = null;
            Cursor cursor = null;
            try {
                // If more than one row is flagged, the first row returned is used.
                cursor = database.query("devices", new String[]{"name", "ip", "type", "mac", "model", "versionname", "versionCode", "activated", "selected", "bluemac", "wifimac", "addtime"}, "selected =1", null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    device = new OptvDevice(cursor);
                    Logger.debug("OPDatabseManager", " findSelected:" + device);
                }
            } catch (Exception e) {
                Logger.errorWithThrowable("OPDatabseManager", "findSelected error", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return device;
        }

        /**
         * Runs in one transaction so the deselect and the write are applied together. For example,
         * with A selected and saving B, A's flag becomes 0, then B is updated if its MAC already
         * exists or inserted otherwise. Rows with a NULL mac are not matched by mac != ? and keep
         * their flag.
         */
        private void upsertAndSelect() {
            database.beginTransaction();
            ContentValues selValue = new ContentValues();
            selValue.put("selected", Integer.valueOf(0));
            database.update("devices", selValue, "mac !=?", macArgs);
            if (queryByMac(macArgs[0]) == null) {
                database.insert("devices", null, values);
            } else {
                database.update("devices", values, "mac =?", macArgs);
            }
            database.commitTransaction();
        }

        private void updateByMac() {
            database.update("devices", values, "mac =?", macArgs);
        }

        /**
         * Reuses selValue: the second put replaces the 0 with 1, so other MACs end up deselected
         * and this MAC selected within one transaction.
         */
        private void selectExclusively() {
            database.beginTransaction();
            ContentValues selValue = new ContentValues();
            selValue.put("selected", Integer.valueOf(0));
            database.update("devices", selValue, "mac !=?", macArgs);
            selValue.put("selected", Integer.valueOf(1));
            database.update("devices", selValue, "mac =?", macArgs);
            database.commitTransaction();
        }

        private void deselectByMac() {
            ContentValues selValue = new ContentValues();
            selValue.put("selected", Integer.valueOf(0));
            database.update("devices", selValue, "mac =?", macArgs);
        }

        public void setOnFindDeviceListener(OnFindDeviceListener listener) {
            deviceListener = listener;
        }

        public void setOnFindMultiDeviceListener(OnFindMultiDeviceListener listener) {
            multiDeviceListener = listener;
        }
    }

    /**
     * Receives null when no matching row exists or the query failed.
     */
    public interface OnFindDeviceListener {
        void onFindDevice(OptvDevice device);
    }

    public interface OnFindMultiDeviceListener {
        void onDevicesFound(List<OptvDevice> deviceList);
    }
}
