package heytap.control;

import android.content.ClipData;
import android.graphics.Point;
import android.os.Message;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.codec2.ControlCodec;
import app.handshake.ClientHandshake;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.manager.StatusManager;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.Pointer;
import com.heytap.ars.model.Position;
import com.heytap.ars.model.TouchPointers;
import com.heytap.ars.util.Logger;
import heytap.reflect.ClipboardProxy;
import heytap.reflect.ServiceLocator;
import heytap.security.ConnectListener;
import heytap.security.ConnectSession;
import heytap.security.MacGenerator;
import heytap.security.SessionData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class MirrorController extends BaseControlChannel {


    public final MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[10];
    public final MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[10];
    public final TouchPointers pointerSlots = new TouchPointers();
    public long touchDownTime;
    public boolean displayIdSet = false;
    public int displayId = 0;



    public boolean handshakeDone = false;
    public boolean startPending = false;
    public ClientHandshake handshaker;



    public MirrorController() {
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        handshaker = new ClientHandshake(this);
        initPointers();
        authState = AuthState.Unverified;
    }

    public final void initPointers() {
        for (int i = 0; i < 10; ++i) {
            MotionEvent.PointerProperties props = new MotionEvent.PointerProperties();
            props.toolType = MotionEvent.TOOL_TYPE_FINGER;

            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.orientation = 0;
            coords.size = 1;

            pointerProperties[i] = props;
            pointerCoords[i] = coords;
        }
    }

    @Override
    public void sendKey(int action, KeyEvent keyEvent) {
        // MirrorController 不需要回传按键和返回值，直接注入
    }

    @Override
    public void sendTouch(MotionEvent e, int dX, int dY) {
        // MirrorController 不需要回传按键和返回值，直接注入
    }

    @Override
    public void onRead(ControlMessage message) {
        if (ControlCodec.encryptionEnabled && authState == AuthState.Unverified && message.isReserved()) {
            // reserved messages are dropped until authorization succeeds
            return;
        }
        switch (message.getType()) {
            case 3: {
                Position position = message.getPosition();
                int hScroll = message.getAction();
                int vScroll = message.getButton();
                long now = SystemClock.uptimeMillis();
                Point point = session.getDeviceController().mapTouchPoint(position);
                if (point != null) {
                    pointerProperties[0].id = 0;
                    MotionEvent.PointerCoords coords = pointerCoords[0];
                    coords.x = point.x;
                    coords.y = point.y;
                    coords.setAxisValue(MotionEvent.AXIS_HSCROLL, hScroll);
                    coords.setAxisValue(MotionEvent.AXIS_VSCROLL, vScroll);
                    MotionEvent event = MotionEvent
                            .obtain(touchDownTime, now, MotionEvent.ACTION_SCROLL, 1, pointerProperties,
                                    pointerCoords, 0, 0, 1, 1, -1, 0, InputDevice.SOURCE_MOUSE, 0);
                    applyDisplayId(event);
                    injectInputEvent(event);
                }
                break;
            }
            case 2: {
                int action = message.getX();
                Position position = message.getPosition();
                float pressure = message.getPressure();
                long pointerId = message.getFrameTime();
                int buttons = message.getPointerId();
                long now = SystemClock.uptimeMillis();
                Point point = session.getDeviceController().mapTouchPoint(position);
                if (point != null) {
                    int index = pointerSlots.acquirePointer(pointerId);
                    if (index == -1) {
                        Logger.warnDefaultTag("Too many pointers for touch event");
                        break;
                    }
                    Pointer pointerSlot = pointerSlots.get(index);
                    pointerSlot.setPoint(point);
                    pointerSlot.setPressure(pressure);
                    pointerSlot.setReleased(action == MotionEvent.ACTION_UP);
                    int pointerCount = pointerSlots.fillPointers(pointerProperties, pointerCoords);
                    if (pointerCount == 1) { // the first pointer going down starts the gesture
                        if (action == MotionEvent.ACTION_DOWN) {
                            touchDownTime = now;
                        }
                    } else {
                        // secondary pointers must use ACTION_POINTER_* ORed with the pointerIndex
                        if (action == MotionEvent.ACTION_UP) {
                            action = MotionEvent.ACTION_POINTER_UP
                                    | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            action = MotionEvent.ACTION_POINTER_DOWN
                                    | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
                        }
                    }
                    MotionEvent event = MotionEvent
                            .obtain(touchDownTime, now, action, pointerCount, pointerProperties,
                                    pointerCoords, 0, buttons, 1, 1, -1, 0,
                                    InputDevice.SOURCE_TOUCHSCREEN, 0);
                    applyDisplayId(event);
                    injectInputEvent(event);
                }
                break;
            }
            case 0:
                sendKeyEvent(message.getX(), message.getY(), 0, message.getIndex());
                break;
            case 4: {
                int keyCode = session.getDeviceController().isPowerOn() ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_POWER;
                sendKeyPress(keyCode);
                break;
            }
            case 7: {
                sendKeyPress(KeyEvent.KEYCODE_COPY);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ServiceLocator serviceManagers = session.getDeviceController().serviceManagers;
                if (serviceManagers.clipboardManager == null) {
                    serviceManagers.clipboardManager = new ClipboardProxy(
                            serviceManagers.getService("clipboard", "android.content.IClipboard"));
                }
                ClipboardProxy clipboardProxy = serviceManagers.clipboardManager;
                CharSequence clipboardText;
                try {
                    ClipData data = ClipboardProxy.getPrimaryClip(clipboardProxy.getPrimaryClipMethod(),
                            clipboardProxy.manager);
                    if (data != null && data.getItemCount() != 0) {
                        clipboardText = data.getItemAt(0).getText();
                    } else {
                        clipboardText = null;
                    }
                } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
                    Logger.errorDefaultTag("Could not invoke method", e);
                    clipboardText = null;
                }
                if (clipboardText != null) {
                    String text = clipboardText.toString();
                    sendMessage(ControlMessage.ofPackage(text));
                }
                break;
            }
            case 1: {
                String text = message.getText();
                inputText(text);
                break;
            }
            case 8:
                inputText(message.getText());
                break;
            case 9: {
                int action = message.getX();
                session.getDeviceController().setDisplayPower(action);
                break;
            }
            case 103: {
                Options options = message.getOptions();
                startMirror(options);
                break;
            }
            case 102: {
                session.release();
                break;
            }
            case 20:
            {
                session.notifyConnectStatus(StatusManager.ConnectCode.CONNECT_FAILED_EXCEED);
                session.release();
                break;
            }
            case 54:
            {
                startPending = true;
                if (handshakeDone) {
                    session.restartChannels();
                }
                break;
            }
            case 52:
            {
                Logger.verbose("ukey2", "onReadPacketAsync: ");
                handshaker.state.handlePacket(message.getData());
                break;
            }
            case 56: { // challenge response from the peer
                ConnectSession connectSession = authSession;
                if (ConnectSession.State.WAITING != connectSession.state) {
                    String error = "handleResponseAndConfirm with wrong state:" + connectSession.state;
                    connectSession.state = ConnectSession.State.ERROR;
                } else {
                    boolean valid = false;
                    if (connectSession.isClient && 56 == message.getType()) {
                        connectSession.data.peerTimestamp = message.getTimestamp();
                        SessionData data = connectSession.data;
                        byte[] expected = MacGenerator.computeResponse(data.peerKey, data.nonce,
                                message.getNonce(), message.getTimestamp());
                        if (Arrays.equals(message.getMac(), expected)) {
                            connectSession.data.mac = expected;
                            valid = true;
                        }
                    } else {
                        String error = "checkResponseParams, not client or error message type, is client:"
                                + connectSession.isClient + ", type:" + message.getType();
                    }
                    if (!valid) {
                        connectSession.state = ConnectSession.State.ERROR;
                        connectSession.fail(StatusManager.ConnectCode.CONNECT_FAILED);
                    } else {
                        SessionData data = connectSession.data;
                        data.status = 1;
                        data.mac = MacGenerator.computeMac(data.key, message.getNonce(), connectSession.data.timestamp);
                        ControlMessage confirm = ControlMessage.ofAuth(57, connectSession.data);
                        connectSession.listener.sendMessage(confirm);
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

            case 118:
            {
                int width = message.getDx();
                int height = message.getDy();
                int bitrate = message.getScroll();
                Logger.info("ars", "SourceController updateResolution width " + width + " height " + height + " bitrate " + bitrate);
                if (session != null) {
                    ServerSession encoder = session.getSourceLogic();
                    int[] display = new int[3];
                    RedirectManager.configDisplayInfo(display);
                    if (width - display[0] > 20) {
                        Logger.debug("ars", ">>ResponseDisplayInfo: " + display[0] + ", " + display[1] + ", " + display[2]);
                        sendMessage(ControlMessage.ofDefaultSize(display[0], display[1], display[2]));
                    } else {
                        Options options = session.getOptions();
                        if (encoder != null && options != null) {
                            if (options.getWidth() != width || options.getHeight() != height) {
                                options.setWidth(width);
                                options.setHeight(height);
                                options.setBitrate(bitrate);
                                // ask a running encoder to pick up the new size
                                ServerSession.VideoPacketProducer worker = encoder.consumer.producer;
                                if (worker.running) {
                                    Message resizeMessage = worker.handler.obtainMessage();
                                    resizeMessage.what = 3;
                                    resizeMessage.arg1 = 0;
                                    resizeMessage.sendToTarget();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 116: {
                sendDisplayInfo();
                break;
            }
            case 115: {
                ServerSession encoder = session.getSourceLogic();
                if (encoder != null) {
                    encoder.consumer.producer.keyFrameRequested.set(true);
                }
                break;
            }
            case 119: {
                session.requestControl();
                break;
            }
            case 104: {
                session.release();
                break;
            }
            case 112: {
                RedirectManager.testTransfer();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setDisplayId(int displayId) {
        this.displayId = displayId;
        displayIdSet = true;
    }

    @Override
    public void onSuccess() {
        Logger.verbose("e", "onAuthSuccess");
        authState = AuthState.Authorized;
        session.onAllConnected();
    }

    @Override
    public void onFailed() {
        Logger.verbose("e", "onAuthFailed");
        session.notifyConnectStatus(StatusManager.ConnectCode.CONNECT_FAILED);
        session.release();
    }

    @Override
    public int getDisplayId() {
        return displayId;
    }

    public final void applyDisplayId(MotionEvent event) {
        if (displayIdSet) {
            try {
                Class<?> inputEventClass = Class.forName("android.view.MotionEvent");
                Method setDisplayIdMethod = inputEventClass.getMethod("setDisplayId", int.class);
                setDisplayIdMethod.invoke(event, displayId);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public final void startMirror(Options options) {
        if (options.getExtra().equals("") || options.getExtra().equals(session.getChannelManager().getControlChannel().getAddress().getAddress().getHostAddress())) {
            session.setDeviceController(new DeviceController(options));
            session.setOptions(options);
            new Thread(this::startSession, MirrorController.class.getSimpleName()).start();
        } else {
            RedirectSession remote = RedirectManager.findRunnerByIp(options.getExtra());
            if (remote == null) {
                Logger.debug("ars", "start mirror target id not found:" + options.getExtra());
                return;
            }
            remote.getControl().sendMessage(ControlMessage.ofOptions(options));
        }
    }

    private void startSession() {
        session.startSourceRedirect();
    }

    public final boolean sendKeyEvent(int action, int keyCode, int repeat, int metaState) {
        long now = SystemClock.uptimeMillis();
        KeyEvent event = new KeyEvent(now, now, action, keyCode, repeat, metaState,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_KEYBOARD);
        if (displayIdSet) {
            try {
                Class<?> inputEventClass = Class.forName("android.view.KeyEvent");
                Method setDisplayIdMethod = inputEventClass.getMethod("setDisplayId", int.class);
                setDisplayIdMethod.invoke(event, displayId);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return session.getDeviceController().injectInputEvent(event, 0);
    }

    public final boolean injectInputEvent(InputEvent inputEvent) {
        return session.getDeviceController().injectInputEvent(inputEvent, 0);
    }

    public final boolean sendKeyPress(int keyCode) {
        return sendKeyEvent(KeyEvent.ACTION_DOWN, keyCode, 0, 0) &&
                sendKeyEvent(KeyEvent.ACTION_UP, keyCode, 0, 0);
    }

    public final boolean inputText(String text) {
        boolean result = session.getDeviceController().setClipboard(text);
        sendKeyPress(KeyEvent.KEYCODE_PASTE);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void onUkey2Finished() {
        Logger.debug("ars", "onUkeys2Finish");
        ((heytap.channel.ControlChannel) channel).serializer.setCipherKey(handshaker.cipherKey);
        session.setReadKey(handshaker.readKey);
        session.setWriteKey(handshaker.writeKey);
        session.setNonce(handshaker.nonce);
        handshakeDone = true;
        if (startPending) {
            session.restartChannels();
        }
    }

    public void sendDisplayInfo() {
        int[] display = new int[3];
        RedirectManager.configDisplayInfo(display);
        Logger.debug("ars", ">>ResponseDisplayInfo: " + display[0] + ", " + display[1] + ", " + display[2]);
        sendMessage(ControlMessage.ofDefaultSize(display[0], display[1], display[2]));
    }

    public void startAuth() {
        Logger.verbose("e", "startAuth");
        ConnectSession connectSession = new ConnectSession(true, this, session.getReadKey(), session.getWriteKey());
        authSession = connectSession;
        if (ConnectSession.State.IDLE != connectSession.state) {
            String error = "request with wrong state:" + connectSession.state;
            connectSession.state = ConnectSession.State.ERROR;
            connectSession.fail(StatusManager.ConnectCode.CONNECT_FAILED);
        } else {
            // send the challenge: boot time in seconds, a fresh nonce and its mac
            connectSession.data.timestamp = SystemClock.elapsedRealtime() / 1000L;
            connectSession.data.nonce = MacGenerator.randomBytes(8);
            SessionData data = connectSession.data;
            data.mac = MacGenerator.computeMac(data.key, data.nonce, data.timestamp);
            ControlMessage request = ControlMessage.ofAuth(55, connectSession.data);
            // waiting before the challenge leaves: the answer may come back on another channel's thread
            connectSession.state = ConnectSession.State.WAITING;
            connectSession.listener.sendMessage(request);
        }
    }
}
