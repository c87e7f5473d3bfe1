/*
 * Carries one control-channel message as a flat set of public fields; each static factory sets a
 * numeric type code and fills only the fields that kind uses, leaving the rest zero or null.
 * Fields are shared across kinds with different meanings: x is a pointer coordinate in type 0 and
 * a duration in type 9, and text carries typed text, commands or a package name. isReserved splits
 * the codes into two ranges, and the authentication helpers map SessionData onto the generic time,
 * byte-array and flags fields.
 */
package com.heytap.ars.model;

import com.heytap.ars.core.GlobalConfig;
import heytap.security.SessionData;

/**
 * 控制消息
 */
public final class ControlMessage {


    /**
     * Kind code that decides which other fields a reader should use.
     */
    public int type;
    public Position position;
    public int action;
    public int pointerId;
    public float pressure;

    public int x;
    public int y;
    public int dx;
    public int dy;
    public int dz;
    public int scroll;
    public int index;
    public long frameTime;
    public String text;
    public long eventTime;
    public byte[] payload;
    /**
     * One byte of flags; the authentication factories reuse it for the status.
     */
    public byte flags;
    public byte[] header;
    public String name;
    public int[] values;
    public Options options;
    public byte[] data;

    public int screenWidth;
    public int screenHeight;

    public int button;

    public ControlMessage() {
    }

    public int getType() {
        return type;
    }

    public Position getPosition() {
        return position;
    }

    public int getAction() {
        return action;
    }

    public int getPointerId() {
        return pointerId;
    }

    public float getPressure() {
        return pressure;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getDx() {
        return dx;
    }

    public int getDy() {
        return dy;
    }

    public int getDz() {
        return dz;
    }

    public int getScroll() {
        return scroll;
    }

    public int getIndex() {
        return index;
    }

    public long getFrameTime() {
        return frameTime;
    }

    public String getText() {
        return text;
    }

    public long getEventTime() {
        return eventTime;
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte getFlags() {
        return flags;
    }

    public byte[] getHeader() {
        return header;
    }

    public String getName() {
        return name;
    }

    public int[] getValues() {
        return values;
    }

    public Options getOptions() {
        return options;
    }

    public byte[] getData() {
        return data;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getButton() {
        return button;
    }

    // authentication messages (55 request, 56 response, 57 confirm): eventTime carries the
    // sender's time, header its nonce, payload the mac and flags the status
    public long getTimestamp() {
        return eventTime;
    }

    public byte[] getNonce() {
        return header;
    }

    public byte[] getMac() {
        return payload;
    }

    public byte getStatus() {
        return flags;
    }

    /**
     * The arrays are stored by reference, so later changes the caller makes to them show through
     * in the message.
     */
    public static ControlMessage create(int type, long eventTime, byte[] payload, byte[] header, byte flags) {
        ControlMessage msg = new ControlMessage();
        msg.type = type;
        msg.eventTime = eventTime;
        msg.payload = payload;
        msg.header = header;
        msg.flags = flags;
        return msg;
    }

    /**
     * Mapping: timestamp becomes eventTime, mac becomes payload, nonce becomes header, and status
     * becomes flags.
     */
    public static ControlMessage ofAuth(int type, SessionData sessionData) {
        return create(type, sessionData.timestamp, sessionData.mac, sessionData.nonce, sessionData.status);
    }

    /**
     * The answering side's form: its own random as nonce and its signature as mac.
     */
    public static ControlMessage ofAuthMessage(int type, SessionData sessionData) {
        // The nonce and mac fields of sessionData are not read here, while timestamp and status
        // pass through as in ofAuth.
        return create(type, sessionData.timestamp, sessionData.signature, sessionData.localRandom, sessionData.status);
    }

    // 类型小于50或大于100
    public boolean isReserved() {
        // So 50 and 100 themselves are not reserved; the heartbeat code 54 is not reserved, while
        // keep-alive 102 and every other code from 101 upward is.
        return type < 50 || type > 100;
    }

    public static ControlMessage ofKeepAlive() {
        ControlMessage msg = new ControlMessage();
        msg.type = 102;
        return msg;
    }

    public static ControlMessage ofType(int type) {
        ControlMessage msg = new ControlMessage();
        msg.type = type;
        return msg;
    }

    /**
     * The pressed state goes into index, not action or button, so a reader of type 0 must look
     * there.
     */
    public static ControlMessage ofPointer(int x, int y, int pressed) {
        ControlMessage msg = new ControlMessage();
        msg.type = 0;
        msg.x = x;
        msg.y = y;
        msg.index = pressed;
        return msg;
    }

    /**
     * Type 3 keeps a reference to the given Position, screen size included, with the action and
     * button codes as passed.
     */
    public static ControlMessage ofTouchAction(Position position, int action, int button) {
        ControlMessage msg = new ControlMessage();
        msg.type = 3;
        msg.position = position;
        msg.action = action;
        msg.button = button;
        return msg;
    }

    public static ControlMessage ofText(String text) {
        ControlMessage msg = new ControlMessage();
        msg.type = 1;
        msg.text = text;
        return msg;
    }

    /**
     * Type 2 keeps its time in frameTime, not eventTime, and puts the first argument in x while
     * the location travels in position.
     */
    public static ControlMessage ofPressEvent(int x, long time, Position position, float pressure, int pointId) {
        ControlMessage msg = new ControlMessage();
        msg.type = 2;
        msg.x = x;
        msg.frameTime = time;
        msg.pressure = pressure;
        msg.position = position;
        msg.pointerId = pointId;
        return msg;
    }

    /**
     * Type 114 and ofStringCommand's 113 both carry the command in text and differ only in the
     * code.
     */
    public static ControlMessage ofAppCommand(String command) {
        ControlMessage msg = new ControlMessage();
        msg.type = 114;
        msg.text = command;
        return msg;
    }

    public static ControlMessage ofStringCommand(String command){
        ControlMessage msg = new ControlMessage();
        msg.type = 113;
        msg.text = command;
        return msg;
    }

    public static ControlMessage ofSync() {
        ControlMessage msg = new ControlMessage();
        msg.type = 116;
        return msg;
    }

    /**
     * Type 117 stores the scroll amounts in dx and dy and posY in dz.
     */
    public static ControlMessage ofScroll(int sx,int sy,int posY) {
        ControlMessage msg = new ControlMessage();
        msg.type = 117;
        msg.dx = sx;
        msg.dy = sy;
        msg.dz = posY;
        return msg;
    }

    /**
     * Same as ofSize, but the screen size is read from GlobalConfig.screenWidth and
     * GlobalConfig.screenHeight at call time.
     */
    public static ControlMessage ofDefaultSize(int sx,int sy,int posY) {
        // Reading GlobalConfig on each call means two messages built around a configuration change
        // can carry different sizes.
        ControlMessage msg = new ControlMessage();
        msg.type = 121;
        msg.dx = sx;
        msg.dy = sy;
        msg.dz = posY;
        msg.screenWidth = GlobalConfig.screenWidth;
        msg.screenHeight = GlobalConfig.screenHeight;
        return msg;
    }

    /**
     * Same code 121 as ofDefaultSize, so the receiver cannot tell which of the two built the
     * message.
     */
    public static ControlMessage ofSize(int sx,int sy,int posY,int width,int height) {
        ControlMessage msg = new ControlMessage();
        msg.type = 121;
        msg.dx = sx;
        msg.dy = sy;
        msg.dz = posY;
        msg.screenWidth = width;
        msg.screenHeight = height;
        return msg;
    }

    public static ControlMessage ofHeartbeat() {
        ControlMessage msg = new ControlMessage();
        msg.type = 54;
        return msg;
    }

    public static ControlMessage ofPackage(String packageName) {
        ControlMessage msg = new ControlMessage();
        msg.type = 8;
        msg.text = packageName;
        return msg;
    }

    /**
     * The duration reuses x; no unit is set here.
     */
    public static ControlMessage ofDuration(int duration) {
        ControlMessage msg = new ControlMessage();
        msg.type = 9;
        msg.x = duration;
        return msg;
    }

    /**
     * The array is stored by reference, as in create.
     */
    public static ControlMessage ofValues(String name, int[] values) {
        ControlMessage msg = new ControlMessage();
        msg.type = 101;
        msg.name = name;
        msg.values = values;
        return msg;
    }

    /**
     * Type 103 holds a reference to the whole Options object rather than copying its fields.
     */
    public static ControlMessage ofOptions(Options options) {
        ControlMessage msg = new ControlMessage();
        msg.type = 103;
        msg.options = options;
        return msg;
    }

    public static ControlMessage ofStop() {
        ControlMessage msg = new ControlMessage();
        msg.type = 104;
        return msg;
    }

    /**
     * The caller chooses the code, so any kind can be built with only data filled.
     */
    public static ControlMessage ofData(int type, byte[] data) {
        ControlMessage msg = new ControlMessage();
        msg.type = type;
        msg.data = data;
        return msg;
    }

    /**
     * Type 118 stores its third value in scroll, whereas ofScroll puts it in dz.
     */
    public static ControlMessage ofScrollTo(int sx,int sy,int scroll) {
        ControlMessage msg = new ControlMessage();
        msg.type = 118;
        msg.dx = sx;
        msg.dy = sy;
        msg.scroll = scroll;
        return msg;
    }
}
