/*
 * Singleton bridge to a native UDT server whose constructor runs initServer. It then sends data
 * and closes sockets through native calls, and keeps performance records in a public list.
 */
package com.heytap.ars.jni;

import com.heytap.ars.core.GlobalConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class UDTServerJNI {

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

  public UDTServerJNI() {
    new ArrayList<>(3);
    new LinkedBlockingDeque<>(64);
    // The static block has already run here, because instance creation initializes the class; with
    // udtEnabled false this native call throws UnsatisfiedLinkError unless other code loaded the
    // library.
    initServer();
  }

  public static class InstanceHolder {
    public static UDTServerJNI instance = new UDTServerJNI();
  }

  public static UDTServerJNI getInstance() {
    return InstanceHolder.instance;
  }

  public native int sendData(int port,byte[] byteTab,int size1,int size2);

  public native int closeSocket(int sockfd);

  public final native int initServer();

  static {
    if (GlobalConfig.udtEnabled) {
      System.loadLibrary("udt");
    }
  }
}
