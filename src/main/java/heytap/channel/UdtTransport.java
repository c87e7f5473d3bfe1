/*
 * Sends data through a native UDT socket, using the server or client JNI singleton chosen by the
 * server flag and the handle in socketId. Each send copies the buffer's remaining bytes into
 * buffer2 before the native call, so buffer2 must hold the largest buffer sent. receive is not
 * supported. stop closes the native socket and, when performance recording is on, writes the
 * collected records to a timestamped CSV file.
 */
package heytap.channel;

import android.os.Environment;

import com.heytap.ars.jni.UDTClientJNI;
import com.heytap.ars.jni.UDTServerJNI;
import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.util.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class UdtTransport extends BufferedTransport {

  /**
   * Selects the server or client JNI singleton for every native call.
   */
  public boolean server;
  public int socketId;
  public byte[] buffer2;

  @Override
  public void receive() {
    throw new UnsupportedOperationException("Not supported yet");
  }

  @Override
  public boolean enqueue(ByteBuffer buffer, boolean waitPolicy) {
    boolean ok = false;
    if (waitPolicy) {
      try {
        // Key packets may wait up to five seconds here, longer than the socket transport's one
        // second.
        ok = queue.offer(buffer, 5000, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        e.printStackTrace();
        Thread.currentThread().interrupt();
        ok = false;
      }
    } else {
      ok = queue.offer(buffer);
    }
    return ok;
  }

  @Override
  public boolean enqueueNoWait(ByteBuffer buffer) {
    return enqueue(buffer, false);
  }

  @Override
  public int send(ByteBuffer buffer) {

    int length = buffer.remaining();

    // get throws IndexOutOfBoundsException if length exceeds buffer2's size. It also advances the
    // buffer's position, so on a native failure the bytes count as consumed even though -1 is
    // returned.
    buffer.get(buffer2, 0, length);

    int result = 0;
    if (server) {
      // Flag 1 is passed unchanged; sendMessage follows the same path with a caller-chosen flag.
      result = UDTServerJNI.getInstance().sendData(socketId, buffer2, length, 1);
    } else {
      result = UDTClientJNI.getInstance().sendData(socketId, buffer2, length, 1);
    }

    if (result < 0) {
      return -1;
    }

    ExecutorRegistry.getDispatcher().onBufferSent(buffer);

    // Returns the number of bytes copied, not the native result, which is only checked for being
    // negative.
    return length;
  }

  /**
   * Sends the remaining bytes of the buffer through the UDT socket with the given flag.
   *
   * @param buffer the msg to send
   * @param flag   the flag passed to the native send
   * @return the number of bytes sent, or -1 on failure
   */
  public int sendMessage(ByteBuffer buffer, int flag) {

    int length = buffer.remaining();

    buffer.get(buffer2, 0, length);

    int result = 0;
    if (server) {
      result = UDTServerJNI.getInstance().sendData(socketId, buffer2, length, flag);
    } else {
      result = UDTClientJNI.getInstance().sendData(socketId, buffer2, length, flag);
    }

    if (result < 0) {
      return -1;
    }

    ExecutorRegistry.getDispatcher().onBufferSent(buffer);

    return length;
  }


  @Override
  public void stop() {
    super.stop();
    Logger.debug("ars", "stop UDT channel");
    // The server path closes the socket before dumping records, while the client path dumps first
    // and closes last.
    if (server) {
      UDTServerJNI jni = UDTServerJNI.getInstance();
      int handle = this.socketId;
      Logger.debugDefaultTag("Call Close ++++++++++++");
      jni.closeSocket(handle);
      if (jni.perfEnabled) {
        // dump the collected UDT performance records to a CSV file
        FileWriter writer = null;
        try {
          String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ARS_Server";
          File folder = new File(dir);
          // mkdir creates only the last path element. If the folder still does not exist, the
          // server path returns without writing.
          if (!folder.exists()) {
            folder.mkdir();
          }
          if (!folder.exists()) {
            Logger.debugDefaultTag("Fail to create folder");
            return;
          }
          File file = new File(dir, "Perf_VideoChannel"
              + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".csv");
          if (!file.exists()) {
            file.createNewFile();
          }
          writer = new FileWriter(file);
          writer.write("SendRate, BandWidth, rtt, congestionWindow, sendPeriod,ACK, NAK\n");
          // One CSV row per record, in the header's column order.
          for (UDTServerJNI.PerfRecord record : jni.perfRecords) {
            writer.write(record.sendRate + "," + record.bandwidth + "," + record.rtt + ","
                + record.congestionWindow + "," + record.sendPeriod + "," + record.ack + ","
                + record.nak + "\n");
          }
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          if (writer != null) {
            try {
              writer.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
      }
    } else {
      UDTClientJNI jni = UDTClientJNI.getInstance();
      int handle = this.socketId;
      Logger.debugDefaultTag("Call Close ++++++++++++");
      if (jni.perfEnabled) {
        // dump the collected UDT performance records to a CSV file
        try {
          String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ARS_Server";
          File folder = new File(dir);
          if (!folder.exists()) {
            folder.mkdir();
          }
          // Here a missing folder skips only the dump, so close still runs. An IOException while
          // writing is likewise caught before close.
          if (!folder.exists()) {
            Logger.debugDefaultTag("Fail to create folder");
          } else {
            File file = new File(dir, "Perf_VideoChannel"
                + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".csv");
            if (!file.exists()) {
              file.createNewFile();
            }
            FileWriter writer = new FileWriter(file);
            try {
              writer.write("SendRate, BandWidth, rtt, congestionWindow, sendPeriod,ACK, NAK\n");
              for (UDTClientJNI.PerfRecord record : jni.perfRecords) {
                writer.write(record.sendRate + "," + record.bandwidth + "," + record.rtt + ","
                    + record.congestionWindow + "," + record.sendPeriod + "," + record.ack + ","
                    + record.nak + "\n");
              }
            } finally {
              writer.close();
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      jni.close(handle);
    }
  }

}
