/*
 * Builds the messages exchanged over the control channel. One mutable class holds the fields of
 * every message kind, and each static factory sets type and fills only the fields that kind uses.
 * Fields a factory does not touch keep Java defaults (0, 0L, 0f or null), so a consumer must
 * switch on type before reading the rest. Type codes come from EventCodec, except the sync
 * message, which sets a bare number. Getters only read the public fields, which callers may also
 * write directly.
 */
package app.stream;

import app.codec.EventCodec;

public final class ControlMessage {

  /**
   * Selects which of the other fields are meaningful; every factory below sets it first.
   */
  public int type;
  /**
   * sequence, metaState, index and repeat are set by no factory here, so they stay 0 unless a
   * caller assigns them directly.
   */
  public int sequence;
  public String text;
  public int metaState;
  public int index;
  public String label;
  public int repeat;
  public int[] indices;
  public int actionButton;
  public long timestamp;
  public int pointerId;
  public Position position;
  public float pressure;
  public int screenHeight;
  public int screenWidth;
  public int x;
  public int y;
  public EncodeOptions options;

  public ControlMessage() {
  }

  public static ControlMessage createSync() {
    ControlMessage control = new ControlMessage();
    // Uses a literal code rather than an EventCodec constant, so the receiving side has to
    // recognise this same number.
    control.type = 116;
    return control;
  }

  /**
   * Sets only the type, for message kinds that carry no payload.
   */
  public static ControlMessage createWithType(int type) {
    ControlMessage control = new ControlMessage();
    control.type = type;
    return control;
  }

  public static ControlMessage createStop() {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_STOP;
    return control;
  }

  /**
   * The width and height variants both set x and y but fill different screen fields: screenWidth
   * here and screenHeight in createPositionAndHeight. Readers must pick the field by type.
   */
  public static ControlMessage createPositionAndWidth(int x, int y, int width) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_SCROLL_WIDTH;
    control.x = x;
    control.y = y;
    control.screenWidth = width;
    return control;
  }

  /**
   * Stores the given Position by reference, so changing it after the call changes this message.
   */
  public static ControlMessage createInjectTouch(int pointerId, long timestamp, Position position, float pressure, int actionButton) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_INJECT_TOUCH;
    control.pointerId = pointerId;
    control.timestamp = timestamp;
    control.pressure = pressure;
    control.position = position;
    control.actionButton = actionButton;
    return control;
  }

  public static ControlMessage createOptions(EncodeOptions options) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_OPTIONS;
    control.options = options;
    return control;
  }

  public static ControlMessage createSetText(String text) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_SET_TEXT;
    control.text = text;
    return control;
  }

  /**
   * Builds a TYPE_CONNECT message; the indices array is kept by reference, not copied.
   */
  public static ControlMessage createLabelIndices(String label, int[] indices) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_CONNECT;
    control.label = label;
    control.indices = indices;
    return control;
  }

  public static ControlMessage createPositionAndHeight(int x, int y, int height) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_SCROLL_HEIGHT;
    control.x = x;
    control.y = y;
    control.screenHeight = height;
    return control;
  }

  public static ControlMessage createPasteText(String text) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_PASTE_TEXT;
    control.text = text;
    return control;
  }

  public static ControlMessage createTextOnly(String text) {
    ControlMessage control = new ControlMessage();
    control.type = EventCodec.TYPE_TEXT;
    control.text = text;
    return control;
  }

  public int getX() {
    return x;
  }

  public int getPointerId() {
    return pointerId;
  }

  public int getScreenHeight() {
    return screenHeight;
  }

  public int getActionButton() {
    return actionButton;
  }

  public String getLabel() {
    return label;
  }

  public int getSequence() {
    return sequence;
  }

  public int getY() {
    return y;
  }

  public int getMetaState() {
    return metaState;
  }

  public int getIndex() {
    return index;
  }

  public EncodeOptions getOptions() {
    return options;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int[] getIndices() {
    return indices;
  }

  public Position getPosition() {
    return position;
  }

  public float getPressure() {
    return pressure;
  }

  public int getScreenWidth() {
    return screenWidth;
  }

  public String getText() {
    return text;
  }

  public int getType() {
    return type;
  }

  public int getRepeat() {
    return repeat;
  }

}
