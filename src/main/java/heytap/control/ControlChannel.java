package heytap.control;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.model.ControlMessage;

import heytap.channel.Channel;

public interface ControlChannel {
  Channel<ControlMessage> getChannel();

  void sendKey(int action, KeyEvent keyEvent);

  void setDisplayId(int displayId);

  int getDisplayId();

  enum AuthState {
    Unverified, Authorized
  }

  void setSession(RedirectSession session);

  void setChannel(Channel<ControlMessage> channel);

  AuthState getAuthState();

  void sendTouch(MotionEvent event, int sinkW, int sinkH);

  void sendMessage(ControlMessage msg);
}
