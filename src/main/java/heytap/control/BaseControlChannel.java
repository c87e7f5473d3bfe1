package heytap.control;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.util.Logger;

import heytap.channel.Channel;
import heytap.security.ConnectListener;
import heytap.security.ConnectSession;

import java.io.IOException;

public abstract class BaseControlChannel implements ControlChannel, Channel.ReadListener<ControlMessage>, ConnectListener {
  public AuthState authState;
  public RedirectSession session;
  public Channel<ControlMessage> channel;
  public ConnectSession authSession;

  @Override
  public Channel<ControlMessage> getChannel() {
    return channel;
  }

  @Override
  public void setSession(RedirectSession session) {
    this.session = session;
  }

  @Override
  public void setChannel(Channel<ControlMessage> channel) {
    this.channel = channel;
    channel.setReadListener(this);
  }

  @Override
  public AuthState getAuthState() {
    return authState;
  }

  @Override
  public void sendMessage(ControlMessage msg) {
    if (this.channel == null) {
      Logger.debug("ars", "Control Channel is not registered yet");
      return;
    }
    try {
      channel.writeSync(msg);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
