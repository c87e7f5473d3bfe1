package com.heytap.ars.jni;

import com.heytap.ars.core.GlobalConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class UDTServerJNI {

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

  public UDTServerJNI() {
    new ArrayList<>(3);
    new LinkedBlockingDeque<>(64);
    // This is a native call. With udtEnabled false the library was never loaded, so this
    // constructor throws UnsatisfiedLinkError.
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
    // The client class loads the same library. A second loadLibrary call with an already-loaded
    // name is ignored.
    if (GlobalConfig.udtEnabled) {
      System.loadLibrary("udt");
    }
  }
}
