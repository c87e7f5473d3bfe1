package com.heytap.ars.jni;

import com.heytap.ars.core.GlobalConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class UDTClientJNI {

  public List<Object> objects = new ArrayList<>(3);

  public boolean enabled = true;

  public List<Sample> samples = new ArrayList<>(10000);

  public class Sample {
    public float xPos;
    public float yPos;
    public float zPos;
    public int weight;
    public float state;
    public int flags;
    public int frameId;
  }

  public UDTClientJNI() {
    new LinkedBlockingDeque<>(64);
    objects.clear();
    // initClient is native. If udtEnabled was false when the class loaded, the library is absent
    // and this constructor throws UnsatisfiedLinkError.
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
    // This runs before the first instance is built, so udtEnabled must be set before getInstance
    // is first called.
    if (GlobalConfig.udtEnabled) {
      System.loadLibrary("udt");
    }
  }
}
