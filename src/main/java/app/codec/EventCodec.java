package app.codec;

import app.stream.ControlMessage;
import app.stream.EncodeOptions;
import app.stream.Position;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Control messages of the old stack, one type byte followed by the fields of that type. Strings
 * are [unsigned short length][UTF-8]. decode returns null while the message is incomplete.
 */
public class EventCodec implements Codec {

    public static final int TYPE_INJECT_TOUCH = 2;
    public static final int TYPE_TEXT = 8;
    public static final int TYPE_SCREEN_ON = 11;
    public static final int TYPE_SCREEN_OFF = 12;
    public static final int TYPE_CONNECT = 101;
    public static final int TYPE_OPTIONS = 103;
    public static final int TYPE_STOP = 104;
    public static final int TYPE_PASTE_TEXT = 113;
    public static final int TYPE_SET_TEXT = 114;
    public static final int TYPE_REQUEST_KEY_FRAME = 115;
    public static final int TYPE_SCROLL_WIDTH = 117;
    public static final int TYPE_SCROLL_HEIGHT = 118;

    @Override
    public Object decode(ByteBuffer buffer) {
        if (buffer.remaining() < 1) {
            return null;
        }
        int type = buffer.get() & 0xFF;
        switch (type) {
            case TYPE_INJECT_TOUCH: {
                if (buffer.remaining() < 30) {
                    return null;
                }
                int pointerId = buffer.getInt();
                long timestamp = buffer.getLong();
                int x = buffer.getInt();
                int y = buffer.getInt();
                int width = buffer.getShort() & 0xFFFF;
                int height = buffer.getShort() & 0xFFFF;
                int pressureInt = buffer.getShort() & 0xFFFF;
                float pressure = pressureInt == 0xFFFF ? 1f : pressureInt / (float) 0x10000;
                int actionButton = buffer.getInt();
                return ControlMessage.createInjectTouch(pointerId, timestamp,
                        new Position(x, y, width, height), pressure, actionButton);
            }
            case TYPE_TEXT:
            case TYPE_PASTE_TEXT:
            case TYPE_SET_TEXT: {
                String text = readString(buffer);
                if (text == null) {
                    return null;
                }
                ControlMessage message = ControlMessage.createTextOnly(text);
                message.type = type;
                return message;
            }
            case TYPE_CONNECT: {
                String label = readString(buffer);
                if (label == null || buffer.remaining() < 1) {
                    return null;
                }
                int count = buffer.get() & 0xFF;
                if (buffer.remaining() < count * 4) {
                    return null;
                }
                int[] indices = new int[count];
                for (int i = 0; i < count; i++) {
                    indices[i] = buffer.getInt();
                }
                return ControlMessage.createLabelIndices(label, indices);
            }
            case TYPE_OPTIONS: {
                if (buffer.remaining() < 15) {
                    return null;
                }
                EncodeOptions.Source source = EncodeOptions.Source.values()[buffer.get()];
                EncodeOptions.MirrorLevel level = EncodeOptions.MirrorLevel.values()[buffer.get()];
                EncodeOptions.ResolutionLevel resolution = EncodeOptions.ResolutionLevel.values()[buffer.get()];
                int width = buffer.getShort() & 0xFFFF;
                int height = buffer.getShort() & 0xFFFF;
                int rotation = buffer.getShort();
                int densityDpi = buffer.getShort() & 0xFFFF;
                int bitrate = buffer.getInt();
                String activity = readString(buffer);
                if (activity == null) {
                    return null;
                }
                String codecName = readString(buffer);
                if (codecName == null) {
                    return null;
                }
                return ControlMessage.createOptions(new EncodeOptions(source, level, resolution,
                        width, height, rotation, densityDpi, bitrate, activity, codecName));
            }
            case TYPE_SCROLL_WIDTH:
            case TYPE_SCROLL_HEIGHT: {
                if (buffer.remaining() < 12) {
                    return null;
                }
                int x = buffer.getInt();
                int y = buffer.getInt();
                int size = buffer.getInt();
                return type == TYPE_SCROLL_WIDTH ? ControlMessage.createPositionAndWidth(x, y, size)
                        : ControlMessage.createPositionAndHeight(x, y, size);
            }
            default:
                return ControlMessage.createWithType(type);
        }
    }

    @Override
    public ByteBuffer encode(Object value) {
        ControlMessage msg = (ControlMessage) value;
        ByteBuffer buffer;
        switch (msg.getType()) {
            case TYPE_INJECT_TOUCH: {
                buffer = ByteBuffer.allocate(31);
                buffer.put((byte) msg.getType());
                buffer.putInt(msg.getPointerId());
                buffer.putLong(msg.getTimestamp());
                Position position = msg.getPosition();
                buffer.putInt(position.point.x);
                buffer.putInt(position.point.y);
                buffer.putShort((short) position.screenSize.width);
                buffer.putShort((short) position.screenSize.height);
                int pressure = (int) (msg.getPressure() * 0x10000);
                buffer.putShort((short) (pressure >= 0xFFFF ? 0xFFFF : pressure));
                buffer.putInt(msg.getActionButton());
                break;
            }
            case TYPE_TEXT:
            case TYPE_PASTE_TEXT:
            case TYPE_SET_TEXT: {
                byte[] text = bytesOf(msg.getText());
                buffer = ByteBuffer.allocate(3 + text.length);
                buffer.put((byte) msg.getType());
                putString(buffer, text);
                break;
            }
            case TYPE_CONNECT: {
                byte[] label = bytesOf(msg.getLabel());
                int[] indices = msg.getIndices() == null ? new int[0] : msg.getIndices();
                buffer = ByteBuffer.allocate(4 + label.length + indices.length * 4);
                buffer.put((byte) msg.getType());
                putString(buffer, label);
                buffer.put((byte) indices.length);
                for (int index : indices) {
                    buffer.putInt(index);
                }
                break;
            }
            case TYPE_OPTIONS: {
                EncodeOptions options = msg.getOptions();
                byte[] activity = bytesOf(options.getEncodedActivity());
                byte[] codecName = bytesOf(options.getCodecName());
                buffer = ByteBuffer.allocate(16 + 4 + activity.length + codecName.length);
                buffer.put((byte) msg.getType());
                buffer.put((byte) options.getSource().ordinal());
                buffer.put((byte) options.getMirrorLevel().ordinal());
                buffer.put((byte) options.getResolutionLevel().ordinal());
                buffer.putShort((short) options.getWidth());
                buffer.putShort((short) options.getHeight());
                buffer.putShort((short) options.getRotation());
                buffer.putShort((short) options.getDensityDpi());
                buffer.putInt(options.getBitrate());
                putString(buffer, activity);
                putString(buffer, codecName);
                break;
            }
            case TYPE_SCROLL_WIDTH:
            case TYPE_SCROLL_HEIGHT: {
                buffer = ByteBuffer.allocate(13);
                buffer.put((byte) msg.getType());
                buffer.putInt(msg.getX());
                buffer.putInt(msg.getY());
                buffer.putInt(msg.getType() == TYPE_SCROLL_WIDTH ? msg.getScreenWidth() : msg.getScreenHeight());
                break;
            }
            default:
                buffer = ByteBuffer.allocate(1);
                buffer.put((byte) msg.getType());
                break;
        }
        buffer.flip();
        return buffer;
    }

    private static byte[] bytesOf(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    private static void putString(ByteBuffer buffer, byte[] bytes) {
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
    }

    private static String readString(ByteBuffer buffer) {
        if (buffer.remaining() < 2) {
            return null;
        }
        int len = buffer.getShort() & 0xFFFF;
        if (buffer.remaining() < len) {
            return null;
        }
        byte[] bytes = new byte[len];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
