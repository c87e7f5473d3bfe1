/*
 * Keeps a single GATT connection to one BleDevice and turns its platform events into BleCallback
 * calls on the main looper. connect opens the link and arms a timeout. gattCallback records the
 * gatt it is given, cancels the timeout and posts messages to handler, whose handleMessage starts
 * service discovery, reports results and tears the link down on failure. After discovery the
 * relevant characteristics are cached, and the write methods use them and do nothing while they
 * are null. lastState, shared by the callback and the handler, decides whether a drop counts as a
 * failed connect or a disconnect, and status 133 triggers a bounded retry.
 */
package com.ixlalor.tv.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ixlalor.tv.util.Logger;

import java.lang.reflect.Method;

/**
 * Bluetooth BLE对象，负责GATT连接与特征读写
 */
public class BleBluetooth {

	private static final String TAG = "BleBluetooth";
	/**
	 * Timeout in milliseconds (40 s), armed after every connectGatt call and removed by the first
	 * onConnectionStateChange, so it only bounds the wait for that first event.
	 */
	private static final long OVER_TIME = 40000L;

	/**
	 * Message codes exchanged between gattCallback and the handler; each value is matched by one
	 * case in handleMessage.
	 */
	private static final int MSG_CONNECT_FAIL = 1;
	private static final int MSG_DISCONNECTED = 2;
	private static final int MSG_RECONNECT = 3;
	private static final int MSG_CONNECTED = 4;
	private static final int MSG_DISCOVER_FAIL = 5;
	private static final int MSG_DISCOVER_SUCCESS = 6;
	private static final int MSG_CONNECT_OVER_TIME = 7;
	private static final int MSG_CHARACTERISTIC_READ = 8;
	private static final int MSG_CHARACTERISTIC_WRITE = 9;
	private static final int MSG_BLE_MTU_CHANGED = 16;
	private static final int MSG_RECEIVE_KEY = 17;
	private static final int MSG_RECEIVE_DATA = 18;
	private static final int MSG_RECEIVE_CODE = 19;
	private static final int MSG_WIFI_CONFIG_RESULT = 20;

	/**
	 * Volatile so that the double-checked locking in getInstance publishes a fully built object.
	 */
	private static volatile BleBluetooth instance;
	private BluetoothGatt gatt;
	private BluetoothGattCharacteristic notifyCharacteristic;
	private BluetoothGattCharacteristic writeCharacteristic;
	/**
	 * Starts as null rather than CONNECT_IDLE; written by connect, reconnect and the handler, and
	 * read by gattCallback to classify a disconnection.
	 */
	private LastState lastState;
	private BleDevice device;
	private BleCallback listener;
	/**
	 * Bound to the main looper, so every listener callback that goes through a message runs on the
	 * main thread.
	 */
	private BleBluetoothHandler handler =new BleBluetoothHandler(Looper.getMainLooper());
	private BluetoothGattCharacteristic wifiSsidCharacteristic;
	private BluetoothGattCharacteristic wifiStateCharacteristic;
	private BluetoothGattCharacteristic pinCharacteristic;
	/**
	 * Reset by connect and incremented by reconnect; gattCallback retries on status 133 while it
	 * is at most 3.
	 */
	private int retryCount = 0;

	/**
	 * Runs on the main looper and is the only place, apart from the synchronous failures in
	 * connect and reconnect, where listener methods are called.
	 */
	private final class BleBluetoothHandler extends Handler {
		BleBluetoothHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_DISCOVER_SUCCESS:
					lastState = LastState.CONNECT_CONNECTED;
					if (listener != null) {
						listener.onConnectSuccess();
					}
					break;
				case MSG_RECEIVE_DATA:
					if (listener != null) {
						listener.onDataReceived((String) msg.obj);
					}
					break;
				case MSG_RECEIVE_CODE:
					if (listener != null) {
						listener.onCodeReceived((String) msg.obj);
					}
					break;
				case MSG_RECEIVE_KEY://有cancel操作，结束连接
					Logger.debug("BleBluetooth", "receive Key " + msg.arg1);
					// arg1 carries the write status of the name characteristic, so only a non-zero
					// status reports onCancel.
					if (listener != null && msg.arg1 != 0) {
						Logger.debug("zhangoo", "MSG_RECEIVE_KEY onCancel");
						listener.onCancel();
					}
					break;
				// The failure cases share one teardown order: disconnect, refresh the cached
				// services, then close, before lastState is set and the listener is told.
				case MSG_CONNECT_FAIL:// 蓝牙连接发送错误时直接将连接关掉
					disconnectGatt();
					refreshDeviceCache();
					closeGatt();
					lastState = LastState.CONNECT_FAILURE;
					if (listener != null) {
						Logger.debug("zhangoo","MSG_CONNECT_FAIL");
						listener.onConnectFail();
					}
					break;
				case MSG_DISCONNECTED:// 连接断开，直接关掉
					lastState = LastState.CONNECT_DISCONNECT;
					disconnectGatt();
					refreshDeviceCache();
					closeGatt();
					// Drops any pending timeout, retry or queued event so nothing else reaches the
					// listener after a disconnect.
					handler.removeCallbacksAndMessages(null);
					if (listener != null) {
						listener.onDisconnected();
					}
					break;
				case MSG_CHARACTERISTIC_READ:
					if(listener != null && msg.arg1==BluetoothGatt.GATT_SUCCESS) {
						listener.onReadOk((String) msg.obj);
					}
					break;
				case MSG_CHARACTERISTIC_WRITE:
					if (listener != null) {
						if (msg.arg1 == BluetoothGatt.GATT_SUCCESS) {
							listener.onWriteNameOk();
						} else {
							listener.onWritePwdOk();
						}
					}
					break;
				case MSG_DISCOVER_FAIL:
					disconnectGatt();
					refreshDeviceCache();
					closeGatt();
					lastState = LastState.CONNECT_FAILURE;
					if (listener != null) {
						listener.onConnectFail();
					}
					break;
				case MSG_BLE_MTU_CHANGED:
					if (listener != null){
						listener.onMtuChanged();
					}
					break;
				case MSG_WIFI_CONFIG_RESULT:
					String wifiFlag = (String) msg.obj;
					if (listener != null) {
						// Only the exact text "true" counts as success; any other payload,
						// including null, reports onWifiConfigFailed.
						if ("true".equals(wifiFlag)) {
							listener.onWifiConfigSuccess();
						} else {
							listener.onWifiConfigFailed();
						}
					}
					break;
				case MSG_CONNECT_OVER_TIME:
					disconnectGatt();
					refreshDeviceCache();
					closeGatt();
					lastState = LastState.CONNECT_FAILURE;
					if (listener != null) {
						Logger.debug("zhangoo","MSG_CONNECT_OVER_TIME");
						listener.onConnectFail();
					}
					break;
				// Reconnects through connect with autoConnect false, which also resets retryCount
				// and clears the handler's queue.
				case MSG_RECONNECT:
					connect(device, false, listener);
					break;
				// Posted 500 ms after STATE_CONNECTED; a false return from discoverServices or a
				// missing gatt is turned into MSG_DISCOVER_FAIL rather than waiting for
				// onServicesDiscovered.
				case MSG_CONNECTED:
					if (gatt != null) {
						boolean discoverServiceResult = gatt.discoverServices();
						if (!discoverServiceResult) {
							Message discoverMsg = handler.obtainMessage();
							Logger.debug("zhangoo","discoverServiceResult is false MSG_DISCOVER_FAIL");
							discoverMsg.what = MSG_DISCOVER_FAIL;
							handler.sendMessage(discoverMsg);
						}
					} else {
						Message discoverMsg = handler.obtainMessage();
						Logger.debug("zhangoo","bluetoothGatt is null MSG_DISCOVER_FAIL");
						discoverMsg.what = MSG_DISCOVER_FAIL;
						handler.sendMessage(discoverMsg);
					}
					break;
				default:
					super.handleMessage(msg);
			}
		}
	}

	/** refresh cached BluetoothGatt services
	 */
	private synchronized void refreshDeviceCache() {
		// Calls BluetoothGatt's "refresh" by reflection; if the method does not exist, getMethod
		// throws and the catch only logs, so callers carry on with close.
		try {
			BluetoothGatt currentGatt = gatt;
			Method refreshMethod = BluetoothGatt.class.getMethod("refresh", new Class[0]);
			if (refreshMethod != null && currentGatt != null) {
				boolean refreshed = ((Boolean) refreshMethod.invoke(currentGatt, new Object[0])).booleanValue();
				Logger.info(TAG, "refreshDeviceCache, is success:  " + refreshed);
			}

		} catch (Exception e) {
			Logger.error(TAG, "exception occur while refreshing device: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Runs 500 ms after a status 133 failure. Unlike connect it keeps retryCount and the handler
	 * queue, so the count grows across attempts: failures at counts 0, 1, 2 and 3 each retry, and
	 * the fifth failure (count 4) is reported as a connect failure.
	 */
	private void reconnect() {
		Logger.debug("zhangoo","======ble 133 failed,try reconnect======");
		retryCount++;
		lastState = LastState.CONNECT_CONNECTING;
		BleDevice bleDevice = device;
		// Without a device or listener there is nothing to retry for; returning here leaves
		// lastState as CONNECT_CONNECTING with no timeout armed.
		if (bleDevice == null || listener == null) {
			Logger.debug("zhangoo","======bleGattCallback or bleDevice is null, return======");
			return;
		}
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.gatt =
					bleDevice.getDevice().connectGatt(BleManager.getInstance().getContext(), false, gattCallback, BluetoothDevice.TRANSPORT_LE);
		} else{
			this.gatt =
					bleDevice.getDevice().connectGatt(BleManager.getInstance().getContext(), false, gattCallback);
		}

		if (this.gatt != null) {
			if (listener != null) {
				listener.onStartConnect();
			}
			Message overTimeMsg = null;
			overTimeMsg = handler.obtainMessage();
			overTimeMsg.what = MSG_CONNECT_OVER_TIME;
			// Re-arms the connect timeout for the new attempt, since the previous one was removed
			// by the failing state change.
			handler.sendMessageDelayed(overTimeMsg, OVER_TIME);
		} else {
			disconnectGatt();
			refreshDeviceCache();
			closeGatt();
			lastState = LastState.CONNECT_FAILURE;
			if (listener != null) {
				listener.onConnectFail();
			}
		}
	}

	/**
	 * Works on a local copy of gatt; the field keeps its reference after close.
	 */
	private synchronized void closeGatt() {
		BluetoothGatt currentGatt = this.gatt;
		if (currentGatt != null) {
			Logger.debug("zhangoo","======closeBluetoothGatt");
			currentGatt.close();
		}
	}

	private synchronized void disconnectGatt() {
		BluetoothGatt currentGatt = this.gatt;
		if (currentGatt != null) {
			Logger.debug("zhangoo","======disconnectGatt");
			currentGatt.disconnect();
		}
	}

	/**
	 * Double-checked locking: the lock is only taken while instance is still null.
	 */
	public static BleBluetooth getInstance() {
		if (instance == null)
			synchronized (BleBluetooth.class) {
				if (instance == null)
					instance = new BleBluetooth();
			}
		return instance;
	}

	/**
	 * The result arrives later in onMtuChanged; a failed change there is handled like a connect
	 * failure.
	 */
	public void requestMtu(int mtu){
		if (gatt != null) {
			boolean result = gatt.requestMtu(mtu);
			Logger.debug("BleBluetooth","requestMtu size="+mtu+", result="+result);
		}
	}

	/**
	 * Silently skips the write until discovery has found the Wi-Fi characteristic in the
	 * provisioning service.
	 */
	public void writeWifiSsid(String ssid) {
		if (wifiSsidCharacteristic != null && gatt != null) {
			wifiSsidCharacteristic.setValue(ssid);
			gatt.writeCharacteristic(wifiSsidCharacteristic);
		}
		Logger.debug("zhangoo","####writeOOBEWifiSsid!");
	}

	public void writePin(String pin) {
		if (pinCharacteristic != null && gatt != null) {
			Logger.debug("zhangoo","write pincharacter");
			pinCharacteristic.setValue(pin);
			gatt.writeCharacteristic(pinCharacteristic);
		}
	}

	/**
	 * Writes to the name characteristic held in notifyCharacteristic, the same one whose
	 * notifications arrive as MSG_RECEIVE_DATA.
	 */
	public void sendData(String data) {
		if (notifyCharacteristic != null && gatt != null) {
			notifyCharacteristic.setValue(data);
			gatt.writeCharacteristic(notifyCharacteristic);
		}
	}

	/**
	 * Writes to the pwd characteristic; completion of this write is reported through
	 * MSG_CHARACTERISTIC_WRITE.
	 */
	public void sendCommand(String command) {
		if (writeCharacteristic != null && gatt != null) {
			writeCharacteristic.setValue(command);
			gatt.writeCharacteristic(writeCharacteristic);
		}
	}

	/**
	 * Starts a fresh connection attempt and replaces the device and listener; on API 23 and later
	 * the LE transport is requested explicitly.
	 */
	public synchronized void connect(BleDevice device, boolean bleAutoConnect, BleCallback callback) {
		this.device = device;
		lastState = LastState.CONNECT_CONNECTING;
		this.listener = callback;
		retryCount = 0;
		// Clears timeouts, retries and queued events from any earlier attempt so they cannot act
		// on the new one.
		handler.removeCallbacksAndMessages(null);
		// Only one gatt is kept open: the old one is disconnected and closed before a new one is
		// requested.
		if(gatt != null) {
			gatt.disconnect();
			gatt.close();
		}

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.gatt =
					device.getDevice().connectGatt(BleManager.getInstance().getContext(), bleAutoConnect, this.gattCallback, BluetoothDevice.TRANSPORT_LE);
		} else{
			this.gatt =
					device.getDevice().connectGatt(BleManager.getInstance().getContext(), bleAutoConnect, this.gattCallback);
		}

		if (this.gatt != null) {
			if (this.listener != null)
				listener.onStartConnect();
			Message overTimeMsg = handler.obtainMessage();
			overTimeMsg.what = MSG_CONNECT_OVER_TIME;
			handler.sendMessageDelayed(overTimeMsg, OVER_TIME);
		} else {
			disconnectGatt();
			refreshDeviceCache();
			closeGatt();
			lastState = LastState.CONNECT_FAILURE;
			if (listener != null) {
				listener.onConnectFail();
			}
		}
	}

	/**
	 * Acts only when lastState is not CONNECT_IDLE; because lastState starts as null, a first
	 * destroy still runs. Clearing listener and the queue stops any later callback from reaching
	 * the old caller.
	 */
	public synchronized void destroy() {
		if (lastState != LastState.CONNECT_IDLE) {
			Logger.debug(TAG, "destroy");
			lastState = LastState.CONNECT_IDLE;
			disconnectGatt();
			refreshDeviceCache();
			closeGatt();
			listener = null;
			handler.removeCallbacksAndMessages(null);
		}
	}

	enum LastState {
		CONNECT_IDLE, CONNECT_CONNECTING, CONNECT_CONNECTED, CONNECT_FAILURE, CONNECT_DISCONNECT
	}

	/**
	 * Platform callbacks; each hands its outcome to the handler as a message instead of calling
	 * the listener directly.
	 */
	private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			super.onConnectionStateChange(gatt, status, newState);
			Logger.info(TAG, "BluetoothGattCallback：onConnectionStateChange \nstatus: " + status + "\nnewState: " + newState
					+ "\ncurrentThread: " + Thread.currentThread().getId());
			Logger.debug("zhangoo", "BluetoothGattCallback：onConnectionStateChange \nstatus: " + status + "\nnewState: " + newState
					+ "\ncurrentThread: " + Thread.currentThread().getId());
			// Stores the gatt the platform passes in, so later writes go through the connection
			// that raised this event.
			BleBluetooth.this.gatt = gatt;
			handler.removeMessages(MSG_CONNECT_OVER_TIME);
			if (status == BluetoothGatt.GATT_SUCCESS) {
				Log.e("BleBluetooth","成功建立蓝牙通道");
				if (newState == BluetoothGatt.STATE_CONNECTED) {
					Message connectedMsg = handler.obtainMessage();
					connectedMsg.what = MSG_CONNECTED;
					// Discovery is not started here but from the handler 500 ms later
					// (MSG_CONNECTED).
					handler.sendMessageDelayed(connectedMsg, 500);
				} else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
					Logger.debug("zhangoo","STATE_DISCONNECTED");
					// A clean disconnect is a failed connect while connecting and a disconnect
					// once connected; in any other state it is ignored.
					if (lastState == LastState.CONNECT_CONNECTING) {
						Logger.debug("zhangoo", "CONNECT_CONNECTING --> STATE_DISCONNECTED");
						Message failMsg = handler.obtainMessage();
						failMsg.what = MSG_CONNECT_FAIL;
						handler.sendMessage(failMsg);
					} else if (lastState == LastState.CONNECT_CONNECTED) {
						Logger.debug("zhangoo", "CONNECT_CONNECTED --> STATE_DISCONNECTED");
						Message disconnectedMsg = handler.obtainMessage();
						disconnectedMsg.what = MSG_DISCONNECTED;
						handler.sendMessage(disconnectedMsg);
					}
				}
			} else {
				// An error status while connected is reported as a disconnect and never retried;
				// status 133 is retried only for the other states.
				if (newState == BluetoothGatt.STATE_DISCONNECTED && lastState == LastState.CONNECT_CONNECTED) {
					Logger.debug("zhangoo", "CONNECT_CONNECTED --> STATE_DISCONNECTED, status " + status);
					Message disconnectedMsg = handler.obtainMessage();
					disconnectedMsg.what = MSG_DISCONNECTED;
					handler.sendMessage(disconnectedMsg);
				} else if (status == 133 && retryCount <= 3) {
					Logger.debug("zhangoo", "133 error, retry...");
					gatt.disconnect();
					gatt.close();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							reconnect();
						}
					},500);
				} else {
					Log.e("zhangoo", "建立蓝牙通道失败" + status);
					Message failMsg = handler.obtainMessage();
					failMsg.what = MSG_CONNECT_FAIL;
					handler.sendMessage(failMsg);
				}
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			super.onServicesDiscovered(gatt, status);
			Logger.info(TAG, "BluetoothGattCallback：onServicesDiscovered " + "\nstatus: " + status + "\ncurrentThread: "
					+ Thread.currentThread().getId());
			BleBluetooth.this.gatt = gatt;

			if (status == BluetoothGatt.GATT_SUCCESS) {
				// Either service may be missing and discovery still counts as success; the write
				// methods then skip any characteristic left null.
				BluetoothGattService nameGattService = BleBluetooth.this.gatt.getService(BleUuids.primaryServiceUuid);
				BluetoothGattService oobeGattService = BleBluetooth.this.gatt.getService(BleUuids.provisionServiceUuid);

				if (nameGattService != null) {
					BluetoothGattCharacteristic notifyGattCharacteristic = nameGattService
							.getCharacteristic(BleUuids.nameCharacteristicUuid);
					BluetoothGattCharacteristic writeGattCharacteristic = nameGattService
							.getCharacteristic(BleUuids.pwdCharacteristicUuid);
					BleBluetooth.this.notifyCharacteristic = notifyGattCharacteristic;
					BleBluetooth.this.writeCharacteristic = writeGattCharacteristic;
					BleBluetooth.this.gatt.setCharacteristicNotification(BleBluetooth.this.notifyCharacteristic, true);
				}

				if (oobeGattService != null) {
					Logger.debug("zhangoo","##oobeGattService discovered");
					BluetoothGattCharacteristic pinGattCharacteristic = oobeGattService
							.getCharacteristic(BleUuids.readCharacteristicUuid);
					BluetoothGattCharacteristic wifiGattCharacteristic = oobeGattService
							.getCharacteristic(BleUuids.wifiCharacteristicUuid);
					BluetoothGattCharacteristic wifiStateCharacteristic = oobeGattService
							.getCharacteristic(BleUuids.scanServiceUuid);
					BleBluetooth.this.pinCharacteristic = pinGattCharacteristic;
					BleBluetooth.this.wifiSsidCharacteristic = wifiGattCharacteristic;
					BleBluetooth.this.wifiStateCharacteristic = wifiStateCharacteristic;
					if (pinCharacteristic != null) {
						Logger.debug("zhangoo","####pin is not null!");
						BleBluetooth.this.gatt.setCharacteristicNotification(BleBluetooth.this.pinCharacteristic, true);
					}
					if (BleBluetooth.this.wifiStateCharacteristic != null) {
						Logger.debug("zhangoo", "####oobeWifiStateCharacter is not null!");
						BleBluetooth.this.gatt.setCharacteristicNotification(BleBluetooth.this.wifiStateCharacteristic, true);
					}
				}
				// Success is posted only after the characteristics are cached, so the listener can
				// write as soon as onConnectSuccess arrives.
				Message discoverSuccessMsg = handler.obtainMessage();
				discoverSuccessMsg.what = MSG_DISCOVER_SUCCESS;
				handler.sendMessage(discoverSuccessMsg);

			} else {
				Message discoverFailMsg = handler.obtainMessage();
				Logger.debug("zhangoo","onServicesDiscovered --> MSG_DISCOVER_FAIL");
				discoverFailMsg.what = MSG_DISCOVER_FAIL;
				handler.sendMessage(discoverFailMsg);
			}
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			super.onCharacteristicRead(gatt, characteristic, status);
			byte[] v = characteristic.getValue();
			if (v != null) {
				String value = new String(v);
				Logger.info(TAG, "onCharacteristicRead:" + value);
				// Only reads of the pwd characteristic with a non-null value are forwarded; the
				// message carries GATT_SUCCESS as arg1, which the handler requires.
				if(characteristic.getUuid().equals(BleUuids.pwdCharacteristicUuid)){
					handler.obtainMessage(MSG_CHARACTERISTIC_READ,BluetoothGatt.GATT_SUCCESS,0,value).sendToTarget();
				}
			}
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			super.onCharacteristicWrite(gatt, characteristic, status);
			byte[] v = characteristic.getValue();
			String value = new String(v);
			Logger.info(TAG, "onCharacteristicWrite:" + characteristic.getUuid() + " writevalue:" + value + " status : " + status);
			// Writes to the pwd or scan characteristic post MSG_CHARACTERISTIC_WRITE; a write to
			// the name characteristic posts its status as MSG_RECEIVE_KEY; writes to any other
			// characteristic, such as the pin or Wi-Fi SSID, post nothing.
			if(!(characteristic.getUuid().equals(BleUuids.pwdCharacteristicUuid) || characteristic.getUuid().equals(BleUuids.scanServiceUuid))) {
				if(characteristic.getUuid().equals(BleUuids.nameCharacteristicUuid)) {
					handler.obtainMessage(MSG_RECEIVE_KEY, status, 0).sendToTarget();
				}
			} else {
				handler.obtainMessage(MSG_CHARACTERISTIC_WRITE,0,0).sendToTarget();
			}
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			super.onCharacteristicChanged(gatt, characteristic);
			String msg = new String(characteristic.getValue());
			Logger.debug(TAG, "onCharacteristicChanged " + msg);
			// Notifications are routed by UUID: name to data, read to code, scan to the Wi-Fi
			// result.
			if (characteristic.getUuid().equals(BleUuids.nameCharacteristicUuid)) {
				handler.obtainMessage(MSG_RECEIVE_DATA, msg).sendToTarget();
			}
			if (characteristic.getUuid().equals(BleUuids.readCharacteristicUuid)) {
				handler.obtainMessage(MSG_RECEIVE_CODE,msg).sendToTarget();
			}
			if (characteristic.getUuid().equals(BleUuids.scanServiceUuid)) {
				handler.obtainMessage(MSG_WIFI_CONFIG_RESULT,msg).sendToTarget();
			}
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
			super.onDescriptorWrite(gatt, descriptor, status);
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
			super.onReadRemoteRssi(gatt, rssi, status);
		}

		@Override
		public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
			super.onMtuChanged(gatt, mtu, status);
			Logger.info("BleBluetooth","onMtuChanged:"+mtu+" status:"+status);
			// A failed MTU change goes through the same teardown as a failed connect.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				handler.obtainMessage(MSG_BLE_MTU_CHANGED).sendToTarget();
			} else {
				handler.obtainMessage(MSG_CONNECT_FAIL).sendToTarget();
			}
		}
	};
}
