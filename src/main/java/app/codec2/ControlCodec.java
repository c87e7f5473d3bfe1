/*
 * Serializes ControlMessage objects into binary frames and parses them back. Each frame starts
 * with a type byte, and decode and encode each switch on that byte to pick the layout. A lead byte
 * of 0x32 marks an encrypted wrapper: an unsigned 16-bit length, then ciphertext that decrypts to
 * an ordinary type-prefixed frame. Encode builds the plain frame first. It wraps the frame the
 * same way when the static encryptionEnabled flag is on, a key has been set through setCipherKey,
 * and the type lies outside 50 to 102. Buffers come from the dispatcher held by ExecutorRegistry.
 * Decode returns null when its length checks fail or the type is unknown.
 */
package app.codec2;

import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.Position;
import com.heytap.ars.util.Logger;
import com.heytap.ars.util.NetUtils;

import app.handshake.AesCipher;
import app.handshake.KeyMaterial;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ControlCodec implements Codec {

    /**
     * These are the wire type codes. Encode writes the same byte that decode matches, so changing
     * a value changes the protocol in both directions.
     */
    public static final byte CONTROL_MSG_TYPE_TOUCH_EVENT = (byte) 0;
    public static final byte CONTROL_MSG_TYPE_TEXT_EVENT = (byte) 1;
    public static final byte CONTROL_MSG_TYPE_PRESS_MOUSE = (byte) 2;
    public static final byte CONTROL_MSG_TYPE_TOUCH_ACTION = (byte) 3;
    public static final byte CONTROL_MSG_TYPE_VOLUME_UP = (byte) 4;
    public static final byte CONTROL_MSG_TYPE_VOLUME_DOWN = (byte) 5;
    public static final byte CONTROL_MSG_TYPE_SWITCH_SCREEN_ON = (byte) 6;
    public static final byte CONTROL_MSG_TYPE_COPY_CMD = (byte) 7;
    public static final byte CONTROL_MSG_TYPE_APP_PACKAGE = (byte) 8;
    public static final byte CONTROL_MSG_TYPE_DURATION = (byte) 9;
    public static final byte CONTROL_MSG_TYPE_VOLUME_ACTION = (byte) 10;
    public static final byte CONTROL_MSG_TYPE_KEYCODE = (byte) 11;
    public static final byte CONTROL_MSG_TYPE_BACK = (byte) 12;
    public static final byte CONTROL_MSG_TYPE_ALIVE = (byte) 13;
    /**
     * Decimal 50 is the same value as the 0x32 marker for encrypted frames. Encode leaves types 50
     * through 102 unencrypted.
     */
    public static final byte CONTROL_MSG_TYPE_MEDIA_DATA = (byte) 50;
    public static final byte CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_RESPONSE = (byte) 51;
    public static final byte CONTROL_MSG_TYPE_START_ENCRYPT = (byte) 52;
    public static final byte CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_ACTIVE = (byte) 53;
    public static final byte CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_KEY_RELEASE = (byte) 54;
    public static final byte CONTROL_MSG_TYPE_KEYBOARD_DOWN = (byte) 55;
    public static final byte CONTROL_MSG_TYPE_KEYBOARD_UP = (byte) 56;
    public static final byte CONTROL_MSG_TYPE_MOUSE_ACTION = (byte) 57;
    public static final byte CONTROL_MSG_TYPE_CONNECT = (byte) 101;
    public static final byte CONTROL_MSG_TYPE_KEEP_ALIVE = (byte) 102;
    public static final byte CONTROL_MSG_TYPE_OPTIONS = (byte) 103;
    public static final byte CONTROL_MSG_TYPE_STOP = (byte) 104;
    public static final byte CONTROL_MSG_TYPE_NEXT = (byte) 111;
    public static final byte CONTROL_MSG_TYPE_HIDE_DEVICE = (byte) 112;
    public static final byte CONTROL_MSG_TYPE_VIDEO_URL = (byte) 113;
    public static final byte CONTROL_MSG_TYPE_APP_COMMAND = (byte) 114;
    public static final byte CONTROL_MSG_TYPE_DELETE_USER = (byte) 115;
    public static final byte CONTROL_MSG_TYPE_SYNC_OFFSET = (byte) 116;
    public static final byte CONTROL_MSG_TYPE_SCROLL = (byte) 117;
    public static final byte CONTROL_MSG_TYPE_SCROLL_TO = (byte) 118;
    public static final byte CONTROL_MSG_TYPE_SLIDE_LEFT = (byte) 119;
    public static final byte CONTROL_MSG_TYPE_SLIDE_RIGHT = (byte) 120;
    public static final byte CONTROL_MSG_TYPE_CHANGE_SIZE = (byte) 121;

    /**
     * The flag is static, so it switches encryption for every ControlCodec instance at once.
     * Encode also needs a non-null cipherKey before it encrypts.
     */
    public static boolean encryptionEnabled = true;
    /**
     * This is set through setCipherKey. While it is null, encode sends plain frames and an
     * incoming encrypted frame cannot be decrypted.
     */
    public KeyMaterial cipherKey;

    /**
     * Scratch space that readString reuses for strings up to 4093 bytes, so short strings do not
     * allocate a new array each time.
     */
    public final byte[] stringBuffer = new byte[4093];

    /**
     * Reads one frame from the buffer's current position. An encrypted wrapper is unwrapped first,
     * and its plaintext is then parsed like any other frame. Each branch checks the remaining byte
     * count before reading and returns null when the frame is incomplete.
     */
    @Override
    public Object decode(ByteBuffer buffer) {
        if (buffer.remaining() < 1) {
            return null;
        }
        byte type = buffer.get();

        // 0x32 is decimal 50. An encrypted frame is the marker, an unsigned 16-bit ciphertext
        // length, then the ciphertext.
        boolean isEnc = 0x032 == type;
        if (isEnc) {
            if (buffer.remaining() < 2) {
                return null;
            }
            //解密头两位为加密数据的长度，再后面是加密数据
            int encLength = buffer.getShort() & 0xffff;
            // The length is read unsigned, so 0x8000 counts as 32768 rather than a negative
            // number. A partial ciphertext returns null.
            if (buffer.remaining() < encLength) {
                return null;
            }
            //decode decrypt
            assert cipherKey != null;
            // The assert runs only when assertions are enabled. Without it, a null cipherKey fails
            // with a NullPointerException when its decryptKey is read below.
            byte[] encBytes = new byte[encLength];
            buffer.get(encBytes, 0, encLength);
            byte[] decBytes = AesCipher.decrypt(cipherKey.decryptKey, cipherKey.iv, encBytes);
            // The decrypted bytes go into a pooled buffer that replaces the input. The rest of
            // decode therefore reads the inner frame, starting with its own type byte.
            ByteBuffer decBuffer = ExecutorRegistry.getDispatcher().allocate(encLength);
            decBuffer.put(decBytes, 0, encLength);
            decBuffer.flip();
            buffer = decBuffer;
            type = buffer.get();
        }

        switch (type) {
            //登录连接消息
            case CONTROL_MSG_TYPE_CONNECT:
                return decodeConnect(buffer);
            //注册选项
            case CONTROL_MSG_TYPE_OPTIONS:
                return decodeOption(buffer);
            //停止事件
            case CONTROL_MSG_TYPE_STOP:
                return decodeBlank();
            //keep alive
            case CONTROL_MSG_TYPE_KEEP_ALIVE:
                return decodeEmpty();

            // These types carry no payload, so the type byte alone makes the message.
            case CONTROL_MSG_TYPE_ALIVE:
            case CONTROL_MSG_TYPE_KEYCODE:
            case CONTROL_MSG_TYPE_VOLUME_UP:
            case CONTROL_MSG_TYPE_VOLUME_DOWN:
            case CONTROL_MSG_TYPE_SWITCH_SCREEN_ON:
            case CONTROL_MSG_TYPE_COPY_CMD:
            case CONTROL_MSG_TYPE_BACK:
            case CONTROL_MSG_TYPE_VOLUME_ACTION:
            case 20:
            case CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_KEY_RELEASE:
            case CONTROL_MSG_TYPE_NEXT:
            case CONTROL_MSG_TYPE_HIDE_DEVICE:
            case CONTROL_MSG_TYPE_DELETE_USER:
            case CONTROL_MSG_TYPE_SLIDE_LEFT:
            case CONTROL_MSG_TYPE_SLIDE_RIGHT:
                return ControlMessage.ofType(type);

            // Text, package, URL and app-command payloads share readString's layout: an unsigned
            // 16-bit length, then UTF-8 bytes.
            case CONTROL_MSG_TYPE_TEXT_EVENT:
                String text = readString(buffer);
                if (text == null) {
                    return null;
                }
                return ControlMessage.ofText(text);

            // Byte-array payloads use the same length prefix and are read by decodeBytes.
            case CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_RESPONSE:
            case CONTROL_MSG_TYPE_START_ENCRYPT:
            case CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_ACTIVE:
                return decodeBytes(type, buffer);

            // Needs 9 bytes: one unsigned byte, then two ints. This is the order in which encode
            // writes x, y and index.
            case CONTROL_MSG_TYPE_TOUCH_EVENT:
                if (buffer.remaining() < 9) {
                    return null;
                }
                return ControlMessage.ofPointer(buffer.get() & 0xFF, buffer.getInt(), buffer.getInt());

            case CONTROL_MSG_TYPE_APP_PACKAGE:
                String packageName = readString(buffer);
                if (packageName == null) {
                    return null;
                }
                return ControlMessage.ofPackage(packageName);

            // Needs 27 bytes: action 1, down time 8, endpoint 12, pressure 2 and buttons 4.
            case CONTROL_MSG_TYPE_PRESS_MOUSE:
                if (buffer.remaining() < 27) {
                    return null;
                }
                int action = buffer.get() & 0xFF;
                long downTime = buffer.getLong();
                Position position = readEndpoint(buffer);
                float pressure;
                // Pressure travels as an unsigned 16-bit fraction of 65536, with 0xFFFF reserved
                // for 1.0. So 0x8000 decodes to 0.5, and 0xFFFF decodes to exactly 1.
                int pressureInt = buffer.getShort() & 0xFFFF;
                if (pressureInt == 0xFFFF) {
                    pressure = 1f;
                } else {
                    pressure = pressureInt / ((float) 0x10000);
                }
                int buttons = buffer.getInt();
                return ControlMessage.ofPressEvent(action, downTime, position, pressure, buttons);

            // Needs 20 bytes: a 12-byte endpoint, then two ints.
            case CONTROL_MSG_TYPE_TOUCH_ACTION:
                if (buffer.remaining() < 20) {
                    return null;
                }
                position = readEndpoint(buffer);
                return ControlMessage.ofTouchAction(position, buffer.getInt(), buffer.getInt());

            // The duration is a single signed byte.
            case CONTROL_MSG_TYPE_DURATION:
                if (buffer.remaining() < 1) {
                    return null;
                }
                return ControlMessage.ofDuration(buffer.get());
            // Needs 25 bytes: an 8-byte event time, an 8-byte header, an 8-byte payload and one
            // flag byte. The header arrives before the payload, although create takes the payload
            // argument first.
            case CONTROL_MSG_TYPE_KEYBOARD_DOWN:
            case CONTROL_MSG_TYPE_KEYBOARD_UP:
            case CONTROL_MSG_TYPE_MOUSE_ACTION:
                if (buffer.remaining() < 25) {
                    return null;
                }
                long eventTime = buffer.getLong();
                byte[] header = new byte[8];
                buffer.get(header, 0, 8);
                byte[] payload = new byte[8];
                buffer.get(payload, 0, 8);
                byte flag = buffer.get();
                return ControlMessage.create(type, eventTime, payload, header, flag);

            // The URL is logged before the null check, so an incomplete frame logs the text null.
            case CONTROL_MSG_TYPE_VIDEO_URL:
                String url = readString(buffer);
                Logger.info("ars", "decodePlayVideo url[" + url + "]");
                if (url == null) {
                    return null;
                }
                return ControlMessage.ofStringCommand(url);
            case CONTROL_MSG_TYPE_APP_COMMAND:
                String command = readString(buffer);
                if (command == null) {
                    return null;
                }
                return ControlMessage.ofAppCommand(command);
            // Three signed shorts, 6 bytes in all.
            case CONTROL_MSG_TYPE_SCROLL:
                if (buffer.remaining() < 6) {
                    return null;
                }
                short scrollX = buffer.getShort();
                short scrollY = buffer.getShort();
                short scrollZ = buffer.getShort();
                return ControlMessage.ofScroll(scrollX, scrollY, scrollZ);
            // Needs 8 bytes: two shorts, then an int.
            case CONTROL_MSG_TYPE_SCROLL_TO:
                if (buffer.remaining() < 8) {
                    return null;
                }
                short done = buffer.getShort();
                short duration = buffer.getShort();
                int scrollTo = buffer.getInt();
                return ControlMessage.ofScrollTo(done, duration, scrollTo);
            // Needs 14 bytes: three shorts and two ints. Encode writes the same fields in the same
            // order, plus its type byte, for 15 bytes.
            case CONTROL_MSG_TYPE_CHANGE_SIZE:
                if (buffer.remaining() < 14) {
                    return null;
                }
                short screenWidth = buffer.getShort();
                short originalWidthType = buffer.getShort();
                short heightType = buffer.getShort();
                int screenWidthInt = buffer.getInt();
                int screenHeightInt = buffer.getInt();
                return ControlMessage.ofSize(screenWidth, originalWidthType, heightType, screenWidthInt, screenHeightInt);
            // A sync message has no payload, so nothing more is read from the buffer.
            case CONTROL_MSG_TYPE_SYNC_OFFSET:
                return decodeSyncOffset();

            // Unknown types are logged and yield null, which callers cannot tell apart from a
            // short frame by the return value alone.
            default:
                Logger.debug("ars", "Unknown event redirectType: " + type);
                return null;
        }
    }

    /**
     * The argument must be a ControlMessage, or the cast throws ClassCastException. Each case
     * sizes a pooled buffer for its exact layout, writes the type byte first and flips the buffer
     * for reading. The shared block after the switch may then replace that buffer with the
     * encrypted wrapper that decode unwraps.
     */
    @Override
    public ByteBuffer encode(Object obj) {
        ControlMessage msg = (ControlMessage) obj;
        ByteBuffer buffer;
        switch (msg.getType()) {
            case CONTROL_MSG_TYPE_APP_COMMAND:
            case CONTROL_MSG_TYPE_APP_PACKAGE:
            case CONTROL_MSG_TYPE_VIDEO_URL: {
                String text = msg.getText();
                // The length prefix counts encoded bytes, not characters, so a multi-byte
                // character makes it exceed the string length. The short cast keeps the low 16
                // bits, and decode reads them back unsigned.
                int textLength = text.getBytes().length;
                int len = 3 + textLength;
                buffer = ExecutorRegistry.getDispatcher().allocate(len);
                buffer.put((byte) msg.getType());
                buffer.putShort((short) textLength);
                buffer.put(text.getBytes());
                buffer.flip();
                break;
            }
            case CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_RESPONSE:
            case CONTROL_MSG_TYPE_START_ENCRYPT:
            case CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_ACTIVE:
                // The frame is the type, a 16-bit data length, then the data bytes, which is the
                // layout decodeBytes reads back.
                int len = 3 + msg.getData().length;
                buffer = ExecutorRegistry.getDispatcher().allocate(len);
                buffer.put((byte) msg.getType());
                buffer.putShort((short) msg.getData().length);
                buffer.put(msg.getData());
                buffer.flip();
                break;
            case CONTROL_MSG_TYPE_TOUCH_EVENT:
                // A 10-byte frame: type, x as one byte, then y and index as ints. Only the low 8
                // bits of x are kept, and decode reads them as 0 to 255.
                buffer = ExecutorRegistry.getDispatcher().allocate(10);
                buffer.put((byte) msg.getType());
                buffer.put((byte) msg.getX());
                buffer.putInt(msg.getY());
                buffer.putInt(msg.getIndex());
                buffer.flip();
                break;
            case CONTROL_MSG_TYPE_PRESS_MOUSE:
                // A 28-byte frame: type, action taken from x as one byte, frame time 8, position
                // 12, pressure 2 and pointer id 4. This matches the 27-byte body that decode
                // expects after the type.
                buffer = ExecutorRegistry.getDispatcher().allocate(28);
                buffer.put((byte) msg.getType());
                buffer.put((byte) msg.getX());
                buffer.putLong(msg.getFrameTime());
                msg.getPosition().writeTo(buffer);
                // Pressure 1.0 scales to 65536 and is clamped to 0xFFFF, which decode maps back to
                // exactly 1.0. A pressure of 0.25 becomes 16384.
                int pressure = (int) (msg.getPressure() * 0x10000);
                buffer.putShort((short) (pressure >= 0xFFFF ? 0xFFFF : pressure));
                buffer.putInt(msg.getPointerId());
                buffer.flip();
                break;
            case CONTROL_MSG_TYPE_KEYBOARD_DOWN:
            case CONTROL_MSG_TYPE_KEYBOARD_UP:
            case CONTROL_MSG_TYPE_MOUSE_ACTION:
                // A 26-byte frame: type, 8-byte time, header, payload and flag. Header and payload
                // must be 8 bytes each to fit this size.
                buffer = ExecutorRegistry.getDispatcher().allocate(26);
                buffer.put((byte) msg.getType());
                buffer.putLong(msg.getEventTime());
                buffer.put(msg.getHeader());
                buffer.put(msg.getPayload());
                buffer.put(msg.getFlags());
                buffer.flip();
                break;
            case CONTROL_MSG_TYPE_CONNECT:
                // A 67-byte frame: type, a 46-byte id and five ints.
                buffer = ExecutorRegistry.getDispatcher().allocate(67);
                // write redirectType
                buffer.put((byte) msg.getType());
                //conn id
                String connId = msg.getName();
                byte[] connIdBuffer = null;
                if (connId == null) {
                    connIdBuffer = new byte[0];
                } else if (connId.length() == 0) {
                    connIdBuffer = new byte[0];
                } else {
                    // The name is read as hex, two characters per byte, so 92 characters give the
                    // full 46 bytes. An odd trailing character is dropped by the integer division.
                    connIdBuffer = new byte[connId.length() / 2];
                    for (int i = 0; i < connIdBuffer.length; i++) {
                        // parseInt throws NumberFormatException on characters that are not hex
                        // digits.
                        connIdBuffer[i] = (byte) Integer.parseInt(connId.substring(i * 2, i * 2 + 2), 16);
                    }
                }
                // A wrong length is only logged. copyOf then pads with zeros or truncates to 46
                // bytes, so the frame size stays fixed.
                if (connIdBuffer.length != 46) {
                    Logger.debug("ars", "conn id length error: " + connIdBuffer.length);
                }
                buffer.put(Arrays.copyOf(connIdBuffer, 46));
                // Exactly five ints are written: missing values become 0, and any beyond the fifth
                // are dropped.
                int[] values = msg.getValues();
                for (int i = 0; i < 5; i++) {
                    if (i < values.length) {
                        buffer.putInt(values[i]);
                    } else {
                        buffer.putInt(0);
                    }
                }
                buffer.flip();
                break;

            // Payload-free types encode to the single type byte.
            case CONTROL_MSG_TYPE_KEYCODE:
            case CONTROL_MSG_TYPE_ALIVE:
            case CONTROL_MSG_TYPE_KEEP_ALIVE:
            case CONTROL_MSG_TYPE_BACK:
            case 20:
            case CONTROL_MSG_TYPE_CONTROL_PERIPHERAL_KEY_RELEASE:
            case CONTROL_MSG_TYPE_STOP:
            case CONTROL_MSG_TYPE_DELETE_USER:
            case CONTROL_MSG_TYPE_SYNC_OFFSET:
                buffer = ExecutorRegistry.getDispatcher().allocate(1);
                buffer.put((byte) msg.getType());
                buffer.flip();
                break;
            // The layout is: type; source, mirror level and resolution level as ordinal bytes; 4
            // IP bytes parsed from the extra string; width, height, rotation and density as
            // shorts; bitrate as an int; then the activity as a 16-bit length plus its bytes.
            case CONTROL_MSG_TYPE_OPTIONS:
                Options options = msg.getOptions();
                String activity = options.getEncodedActivity();
                byte[] encodedActivity;
                // A null or empty activity is sent with length 0, which readString decodes as the
                // empty string. So a null activity comes back as the empty string.
                if (activity != null && !activity.equals("")) {
                    encodedActivity = activity.getBytes();
                } else {
                    encodedActivity = null;
                }
                int activityLength = 0;
                if (encodedActivity != null) {
                    activityLength = encodedActivity.length;
                }
                // The bytes actually written are 22 plus the activity length. flip below sets the
                // limit to exactly what was written.
                buffer = ExecutorRegistry.getDispatcher().allocate(activityLength + 19 + 6);
                buffer.put((byte) msg.getType());

                // Enum ordinals go out as bytes, so reordering these enums changes what
                // decodeOption resolves them to.
                buffer.put((byte) (options.getSource().ordinal()));
                buffer.put((byte) options.getMirrorLevel().ordinal());
                buffer.put((byte) options.getResolutionLevel().ordinal());
                buffer.put(NetUtils.parseIp(options.getExtra()), 0, 4);
                buffer.putShort((short) options.getWidth());
                buffer.putShort((short) options.getHeight());
                buffer.putShort((short) options.getRotation());
                buffer.putShort((short) options.getDensityDpi());
                buffer.putInt(options.getBitrate());

                buffer.putShort((short) activityLength);
                if (encodedActivity != null) {
                    buffer.put(encodedActivity);
                }
                buffer.flip();
                break;
            // Slide messages are also single-byte frames.
            case CONTROL_MSG_TYPE_SLIDE_LEFT:
            case CONTROL_MSG_TYPE_SLIDE_RIGHT:
                buffer = ExecutorRegistry.getDispatcher().allocate(1);
                buffer.put((byte) msg.getType());
                buffer.flip();
                break;
            // Scroll sends dx, dy and dz as shorts, so any value outside the short range loses its
            // high bits.
            case CONTROL_MSG_TYPE_SCROLL:
                buffer = ExecutorRegistry.getDispatcher().allocate(7);
                buffer.put((byte) msg.getType());
                buffer.putShort((short) msg.getDx());
                buffer.putShort((short) msg.getDy());
                buffer.putShort((short) msg.getDz());
                buffer.flip();
                break;
            // Scroll-to sends dx and dy as shorts and the scroll value as an int, 9 bytes
            // including the type.
            case CONTROL_MSG_TYPE_SCROLL_TO:
                buffer = ExecutorRegistry.getDispatcher().allocate(9);
                buffer.put((byte) msg.getType());
                buffer.putShort((short) msg.getDx());
                buffer.putShort((short) msg.getDy());
                buffer.putInt(msg.getScroll());
                buffer.flip();
                break;
            // Change-size sends three shorts, then the width and height ints, in the order decode
            // reads them.
            case CONTROL_MSG_TYPE_CHANGE_SIZE:
                buffer = ExecutorRegistry.getDispatcher().allocate(15);
                buffer.put((byte) msg.getType());
                buffer.putShort((short) msg.getDx());
                buffer.putShort((short) msg.getDy());
                buffer.putShort((short) msg.getDz());
                buffer.putInt(msg.getScreenWidth());
                buffer.putInt(msg.getScreenHeight());
                buffer.flip();
                break;
            // Unknown types become the single byte 0xFF. Decode has no case for that byte and
            // returns null.
            default:
                buffer = ExecutorRegistry.getDispatcher().allocate(1);
                buffer.put((byte) (-1));
                buffer.flip();
                Logger.debug("ars", "unknown control message: " + msg.getType());
                break;
        }
        //处理加密
        if (encryptionEnabled && cipherKey != null && (msg.getType() >= CONTROL_MSG_TYPE_OPTIONS || msg.getType() < CONTROL_MSG_TYPE_MEDIA_DATA)) {
            assert cipherKey != null;
            int plainLength = buffer.remaining();
            // pad up to a multiple of 16 bytes
            int encLength = (plainLength >> 4) * 16 + ((plainLength & 0xf) == 0 ? 0 : 16);
            // The three extra bytes hold the 0x32 marker and the ciphertext length as a short.
            ByteBuffer encBuffer = ExecutorRegistry.getDispatcher().allocate(encLength + 3);
            encBuffer.put((byte) 0x032);
            encBuffer.putShort((short) encLength);
            // The array has the padded length, so the bytes after the plain frame are the zeros
            // Java puts in a new array.
            byte[] plainBytes = new byte[encLength];
            buffer.get(plainBytes, 0, plainLength);
            encBuffer.put(AesCipher.encrypt(cipherKey.encryptKey, cipherKey.iv, plainBytes), 0, encLength);
            encBuffer.flip();
            // The plain frame goes back to the pool only after its bytes have been copied out.
            ExecutorRegistry.getDispatcher().release(buffer);
            buffer = encBuffer;
        }
        return buffer;
    }

    /**
     * Stores the key used for both directions. Later encodes and decodes read the field directly,
     * so replacing the key takes effect at once.
     */
    @Override
    public void setCipherKey(KeyMaterial key) {
        this.cipherKey = key;
    }

    /**
     * Sync requests carry no payload, so the buffer is not consulted.
     */
    private ControlMessage decodeSyncOffset() {
        return ControlMessage.ofSync();
    }

    public final ControlMessage decodeEmpty() {
        return ControlMessage.ofKeepAlive();
    }

    /**
     * Reads an unsigned 16-bit length and then that many bytes. Returns null if either part is
     * incomplete, and a length of 0 gives an empty array.
     */
    public final ControlMessage decodeBytes(int type, ByteBuffer buffer) {
        if (buffer.remaining() < 2) {
            return null;
        }
        int length = buffer.getShort() & 0xffff;
        if (buffer.remaining() < length) {
            return null;
        }
        byte[] data = new byte[length];
        buffer.get(data, 0, length);

        return ControlMessage.ofData(type, data);
    }

    public final ControlMessage decodeBlank() {
        return ControlMessage.ofStop();
    }

    /**
     * Reads an unsigned 16-bit length, then that many UTF-8 bytes. Returns null when the prefix or
     * body is incomplete, and the empty string for length 0. Lengths up to 4093 reuse
     * stringBuffer; new String copies the bytes out, so later calls can safely overwrite the
     * array.
     */
    public final String readString(ByteBuffer buffer) {
        if (buffer.remaining() < 2) {
            return null;
        }
        int len = buffer.getShort() & 0xffff;
        if (len == 0) {
            return "";
        }
        if (buffer.remaining() < len) {
            // not available
            return null;
        }
        byte[] target = len <= stringBuffer.length ? stringBuffer : new byte[len];
        buffer.get(target, 0, len);
        return new String(target, 0, len, StandardCharsets.UTF_8);
    }

    /**
     * Reads 12 bytes without any check: x and y as ints, then width and height as unsigned shorts
     * from 0 to 65535. Callers verify the remaining count before calling.
     */
    public final Position readEndpoint(ByteBuffer buffer) {
        int pointerX = buffer.getInt();
        int pointerY = buffer.getInt();
        int width = buffer.getShort() & 0xFFFF;
        int height = buffer.getShort() & 0xFFFF;
        return new Position(pointerX, pointerY, width, height);
    }

    /**
     * Needs 19 fixed bytes before the activity string: three ordinal bytes, 4 IP bytes, four
     * shorts and one int. Each ordinal byte indexes an enum's values array directly. A negative
     * byte, or one past the last constant, throws ArrayIndexOutOfBoundsException.
     */
    private ControlMessage decodeOption(ByteBuffer buffer) {
        if (buffer.remaining() < 19) {
            return null;
        }
        Options.Source source = Options.Source.values()[buffer.get()];
        Options.MirrorLevel mirrorLevel = Options.MirrorLevel.values()[buffer.get()];
        Options.ResolutionLevel resolutionLevel = Options.ResolutionLevel.values()[buffer.get()];
        byte[] extra = new byte[4];
        buffer.get(extra);
        String extraStr = NetUtils.ipToString(extra);
        short width = buffer.getShort();
        short height = buffer.getShort();
        short rotation = buffer.getShort();
        short densityDpi = buffer.getShort();
        int bitrate = buffer.getInt();
        // read the activity
        String activity = readString(buffer);
        if (activity == null) {
            return null;
        }
        Options options = new Options(source, mirrorLevel, resolutionLevel, width, height, rotation, densityDpi, bitrate, activity, extraStr);
        return ControlMessage.ofOptions(options);
    }

    /**
     * Reads 66 bytes: a 46-byte id and five ints. The id becomes 92 lowercase hex characters, the
     * form encode parses back into bytes; for example, byte 0x0A becomes 0a.
     */
    private ControlMessage decodeConnect(ByteBuffer buffer) {
        if (buffer.remaining() < 66) {
            return null;
        }
        byte[] userId = new byte[46];
        buffer.get(userId, 0, 46);

        int[] values = new int[5];
        for (int i = 0, len = values.length; i < len; i++) {
            values[i] = buffer.getInt();
        }
        StringBuilder userIdHex = new StringBuilder();
        for (byte b : userId) {
            userIdHex.append(String.format("%02x", b & 0xff));
        }
        return ControlMessage.ofValues(userIdHex.toString(), values);
    }

}
