/*
 * Singleton bridge to a native UDT client. Building the instance runs initClient, after which
 * connect, sendData and close work with integer socket descriptors. The class exposes a disconnect
 * callback and performance records as public fields.
 */
package com.heytap.ars.jni;

import com.heytap.ars.core.GlobalConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class UDTClientJNI {

  public List<Object> nativeRefRegistry = new ArrayList<>(3);

  public OnDisconnectedCallback onDisconnectedCallback;

  /**
   * Told when the native side drops a connection.
   */
  public interface OnDisconnectedCallback {
    /**
     * The empty default body lets implementers ignore the event; sockfd identifies the dropped
     * socket.
     */
    default void onDisconnected(int sockfd) {
    }
  }

  public void setOnDisconnectedCallback(OnDisconnectedCallback callback) {
    this.onDisconnectedCallback = callback;
  }

  public boolean perfEnabled = true;

  public List<PerfRecord> perfRecords = new ArrayList<>(10000);

  public class PerfRecord {
    public float sendRate;
    public float bandwidth;
    public float rtt;
    public int congestionWindow;
    public float sendPeriod;
    public int ack;
    public int nak;
  }

  public UDTClientJNI() {
    new LinkedBlockingDeque<>(64);
    nativeRefRegistry.clear();
    // Creating an instance initializes the class first, so the static block has already run. With
    // udtEnabled false the library is not loaded there, and this native call then throws
    // UnsatisfiedLinkError unless other code loaded it.
    initClient();
  }

  public static class InstanceHolder {
    public static UDTClientJNI instance = new UDTClientJNI();
  }

  public static UDTClientJNI getInstance() {
    return InstanceHolder.instance;
  }


  public native int connect(final String ip,int port,String msg);

  public native int close(int sockfd);

  public native int sendData(int sockfd, byte[] byteTab,int size1,int size2);

  public final native int initClient();

  static {
    if (GlobalConfig.udtEnabled) {
      System.loadLibrary("udt");
    }
  }
}
