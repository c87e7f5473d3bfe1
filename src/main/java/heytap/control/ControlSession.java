package heytap.control;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;

import app.handshake.ServerHandshake;
import app.media2.TimerUtil;

import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.manager.StatusManager;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.Position;
import com.heytap.ars.model.ScreenMapping;
import com.heytap.ars.model.Size;
import com.heytap.ars.util.Logger;

import heytap.security.ConnectListener;
import heytap.security.ConnectSession;
import heytap.security.MacGenerator;
import heytap.security.SessionData;

import java.io.IOException;
import java.util.Arrays;

import javax.crypto.SecretKey;

public class ControlSession extends BaseControlChannel {
  public ServerHandshake keyExchanger;

  public ControlSession() {
    super();
    keyExchanger = new ServerHandshake(this);
    keyExchanger.initHandshake();
    authState = AuthState.Unverified;
  }

  public void scheduleAuthFailure() {
    TimerUtil.runAfter(4000L, this::notifyAuthFailed);
  }

  private void notifyAuthFailed() {
    if (authState != AuthState.Authorized) {
      Logger.verbose("d", "onAuthFailed");
      session.notifyConnectStatus(StatusManager.ConnectCode.CONNECT_FAILED);
      session.release();
    }
  }


  @Override
  public void onSuccess() {
    Logger.verbose("d", "onAuthSuccess");
    authState = AuthState.Authorized;
    session.onAllConnected();
  }

  @Override
  public void onRead(ControlMessage msg) {
    if (authState == AuthState.Unverified && msg.isReserved()) {
      return;
    }
    switch (msg.getType()) {
      case 11:
        session.setVideoPaused(true);
        break;
      case 12:
        session.setVideoPaused(false);
        break;
      case 51:
      case 53:
        keyExchanger.state.processMessage(msg.getData());
        break;
      case 55: {
        // 握手请求
        Logger.verbose("d", "startAuth");
        ConnectSession connectSession = new ConnectSession(false, this,
                session.getReadKey(), session.getWriteKey());
        authSession = connectSession;
        if (ConnectSession.State.IDLE != connectSession.state) {
          String error = "handleRequestAndResponse with wrong state:" + connectSession.state;
          connectSession.state = ConnectSession.State.ERROR;
          connectSession.fail(StatusManager.ConnectCode.CONNECT_FAILED);
        } else {
          boolean valid = true;
          if (!connectSession.isClient && 55 == msg.getType()) {
            connectSession.data.peerRandom = msg.getTimestamp();
            byte[] mac = MacGenerator.computeMac(connectSession.data.macKey, msg.getNonce(), msg.getTimestamp());
            if (!Arrays.equals(msg.getMac(), mac)) {
              valid = false;
            }
          } else {
            String error = "checkResponseParams, not server or error message type, is client:"
                    + connectSession.isClient + ", type:" + msg.getType();
            valid = false;
          }
          if (!valid) {
            connectSession.state = ConnectSession.State.ERROR;
            connectSession.fail(StatusManager.ConnectCode.CONNECT_FAILED);
          } else {
            connectSession.data.timestamp = SystemClock.elapsedRealtime() / 1000L;
            connectSession.data.localRandom = MacGenerator.randomBytes(8);
            SessionData sessionData = connectSession.data;
            SecretKey secretKey = sessionData.secretKey;
            byte[] nonce = msg.getNonce();
            sessionData.signature = MacGenerator.computeResponse(secretKey, nonce,
                    sessionData.localRandom, sessionData.timestamp);
            ControlMessage reply = ControlMessage.ofAuthMessage(56, connectSession.data);
            connectSession.listener.sendMessage(reply);
            connectSession.state = ConnectSession.State.WAITING;
          }
        }
        break;
      }
      case 57: {
        ConnectSession connectSession = authSession;
        if (connectSession == null) {
          break;
        }
        if (ConnectSession.State.WAITING != connectSession.state) {
          String error = "handleConfirm with wrong state:" + connectSession.state;
          connectSession.state = ConnectSession.State.ERROR;
        } else {
          boolean valid = true;
          if (!connectSession.isClient && 57 == msg.getType()) {
            if (1 != msg.getStatus()) {
              String error = "checkConfirmParams, status error:" + (int) msg.getStatus();
              valid = false;
            } else {
              SessionData sessionData = connectSession.data;
              byte[] mac = MacGenerator.computeMac(sessionData.macKey, sessionData.localRandom,
                      sessionData.peerRandom);
              if (!Arrays.equals(msg.getMac(), mac)) {
                valid = false;
              }
            }
          } else {
            String error = "checkConfirmParams, not server or error message type, is client:"
                    + connectSession.isClient + ", type:" + msg.getType();
            valid = false;
          }
          if (!valid) {
            connectSession.state = ConnectSession.State.ERROR;
            connectSession.fail(StatusManager.ConnectCode.CONNECT_FAILED);
          } else {
            connectSession.state = ConnectSession.State.CONFIRMED;
            connectSession.handler.removeCallbacks(connectSession.timeoutRunnable);
            ConnectListener listener = connectSession.listener;
            if (listener != null) {
              listener.onSuccess();
            }
          }
        }
        break;
      }
      case 117:
        processScreenInfo(msg.getDx(), msg.getDy(), msg.getDz());
        break;
      case 119:
        session.requestControl();
        break;
      case 121: {
        if (GlobalConfig.minSourceVersion > msg.getScreenHeight()) {
          Logger.debugDefaultTag("source version too low");
          session.notifyConnectStatus(StatusManager.ConnectCode.CONNECT_ERROR_SOURCE_VERSION_LOW);
          session.release();
          break;
        }
        final int sinkWidth = msg.getScreenWidth();
        if (GlobalConfig.sinkVersion < sinkWidth) {
          Logger.debugDefaultTag("sink version too low");
          session.notifyConnectStatus(StatusManager.ConnectCode.CONNECT_ERROR_SINK_VERSION_LOW);
          session.release();
          break;
        }
        processScreenInfo(msg.getDx(), msg.getDy(), msg.getDz());
        break;
      }
      case 113:
        if (authState != AuthState.Authorized) {
          break;
        }
        String videoUrl = msg.getText();
        Logger.info("ars", "playVideo url[" + videoUrl + "]");
        Intent videoIntent = new Intent(Intent.ACTION_VIEW);
        videoIntent.setClassName("com.dueeeke.dkplayer", "com.dueeeke.dkplayer.activity.api.PlayerActivity");
        videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        videoIntent.putExtra("url", videoUrl);
        session.getContext().startActivity(videoIntent);
        break;
      case 114:
        if (authState != AuthState.Authorized) {
          break;
        }
        String imageUrl = msg.getText();
        String extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Uri uri = Uri.parse(imageUrl);
        intent.setDataAndType(uri, "image/*");
        session.getContext().startActivity(intent);
        break;
      case 102:
        session.release();
        break;
      case 103:
        Options options = msg.getOptions();
        Logger.info("ars", "Options width " + options.getWidth() + " height " + options.getHeight());
        session.setOptions(options);
        session.setDeviceController(new DeviceController(options));
        session.startSinkRedirect();
        break;
      case 104:
        session.release();
        break;
      default:
        break;
    }
  }

  @Override
  public void onFailed() {
    Logger.verbose("d", "onAuthFailed");
    session.notifyConnectStatus(StatusManager.ConnectCode.CONNECT_FAILED);
    session.release();
  }

  @Override
  public void sendTouch(MotionEvent event, int sinkW, int sinkH) {
    DeviceController targetController = session.getDeviceController();
    ScreenMapping screenInfo;
    synchronized (targetController) {
      screenInfo = targetController.screenInfo;
    }
    Size toSize = screenInfo.getTargetSize(); // Size of the device rendering the video
    DeviceController sourceController = session.getDeviceController();
    ScreenMapping sourceInfo;
    synchronized (sourceController) {
      sourceInfo = sourceController.screenInfo;
    }
    Size fromSize = sourceInfo.getSourceSize(); // device size

    Position newPos = new Position((int) event.getX() * sinkW / fromSize.getWidth(), (int) event.getY() * sinkH / fromSize.getHeight(), sinkW, sinkH);
    ControlMessage newMsg = ControlMessage.ofPressEvent(event.getAction(), -1L, newPos, 1f, event.getButtonState());
    if (this.channel == null) {
      Logger.debug("ars", "Control Channel is not registered yet");
    } else {
      channel.writeAsync(newMsg);
    }
  }

  @Override
  public void setDisplayId(int displayId) {
  }

  public final void processScreenInfo(int screenWidth, int screenHeight, int rotation) {
    Logger.debug("ars", ">>>>processScreenInfo... width " + screenWidth + " height " + screenHeight);
    float ratio = (float) screenWidth / screenHeight;
    {
      final int maxWidthBy2 = Options.widthOf(session.getOptions().getResolutionLevel());
      if (maxWidthBy2 < screenWidth) {
        screenWidth = maxWidthBy2;
        screenHeight = Options.alignSize(screenWidth, ratio);
      }
      session.getOptions().setWidth(screenWidth);
      session.getOptions().setHeight(screenHeight);
      session.getOptions().setRotation(rotation);
    }
    Logger.debug("ars", ">>processScreenInfo... width " + screenWidth + " height " + screenHeight);
    session.startSinkRedirect();
  }

  @Override
  public int getDisplayId() {
    return -1;
  }

  // hands the key exchange to the channel's serializer, shares its keys and sends a heartbeat
  public void onUkey2Finished() {
    ((heytap.channel.ControlChannel) channel).serializer.setCipherKey(keyExchanger.cipherKey);
    session.setReadKey(keyExchanger.readKey);
    session.setWriteKey(keyExchanger.writeKey);
    session.setNonce(keyExchanger.nonce);
    ControlMessage msg = ControlMessage.ofHeartbeat();
    // channel is not registered yet
    if (this.channel == null) {
        Logger.debug("ars", "Control Channel is not registered yet");
    } else {
        try {
            channel.writeSync(msg);
        } catch (IOException e) {
            Logger.debugWithThrowable("ars", "sendControlMessageSync error!", e.fillInStackTrace());
        }
    }
  }

  @Override
  public void sendKey(int action, KeyEvent keyEvent) {

  }
}
