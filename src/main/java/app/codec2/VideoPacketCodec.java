/*
 * Frames video packets as a 14-byte header followed by the payload, and parses that header back.
 * The header is a type byte, a flag byte, an 8-byte timestamp and a 4-byte size. When the global
 * video encryption flag is on and session keys have been set through setCipherParams, only the
 * payload goes through AES in CTR mode. Its length is therefore unchanged and the header stays
 * readable. Encode also prefixes a 4-byte length covering header and payload, which decode does
 * not read, so the caller has to consume that length first.
 */
package app.codec2;

import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.model.MediaPacket;
import com.heytap.ars.model.VideoPacket;

import app.handshake.KeyMaterial;
import app.media2.SessionKeys;

import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public class VideoPacketCodec implements Codec {

    /**
     * This is set through setCipherParams, not setCipherKey. While it is null, packets are written
     * and read as plain bytes.
     */
    public SessionKeys cipherParams;

    /**
     * Ignored here, because this codec takes its keys from setCipherParams instead.
     */
    @Override
    public void setCipherKey(KeyMaterial key) {
    }

    /**
     * Reads the 14-byte header, then takes every remaining byte as the payload and copies it into
     * a pooled buffer, decrypting it first when keys are set. No length checks are made, so a
     * buffer shorter than the header throws BufferUnderflowException.
     */
    @Override
    public Object decode(ByteBuffer buffer) {
        MediaPacket.Type type = MediaPacket.Type.getType(buffer.get());
        VideoPacket.Flag flag = VideoPacket.Flag.getFlag(buffer.get());
        long timestamp = buffer.getLong();
        int size = buffer.getInt();
        ByteBuffer resultBuffer;
        if (GlobalConfig.videoEncryptionEnabled && cipherParams != null) {
            // The payload is staged in a pooled buffer and then in an array, because the cipher
            // works on byte arrays. The staging buffer is released afterwards.
            ByteBuffer tmpBuffer = ExecutorRegistry.getDispatcher().allocate(buffer.remaining());
            tmpBuffer.put(buffer);
            tmpBuffer.flip();
            byte[] encBytes = new byte[tmpBuffer.remaining()];
            tmpBuffer.get(encBytes);
            resultBuffer = null;
            try {
                // Each packet starts a fresh CTR stream from the stored IV. Encode restarts the
                // stream per packet in the same way.
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, cipherParams.decryptKey, new IvParameterSpec(cipherParams.iv));
                byte[] result = cipher.doFinal(encBytes);
                resultBuffer = ExecutorRegistry.getDispatcher().allocate(result.length);
                resultBuffer.put(result);
                resultBuffer.flip();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ExecutorRegistry.getDispatcher().release(tmpBuffer);

        } else {
            resultBuffer = ExecutorRegistry.getDispatcher().allocate(buffer.remaining());
            resultBuffer.put(buffer);
            resultBuffer.flip();
        }
        return new VideoPacket(type, flag, timestamp, size, resultBuffer);
    }

    /**
     * Produces a 4-byte length, the 14-byte header and the payload. The length counts header plus
     * payload, so a 100-byte payload gives 114 in a 118-byte buffer.
     */
    @Override
    public ByteBuffer encode(Object obj) {
        VideoPacket frame = (VideoPacket) obj;
        ByteBuffer data = frame.getData();
        ByteBuffer resultBuffer;
        if (GlobalConfig.videoEncryptionEnabled && cipherParams != null) {
            resultBuffer = null;
            try {
                byte[] encBytes = new byte[data.remaining()];
                data.get(encBytes);
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, cipherParams.encryptKey, new IvParameterSpec(cipherParams.iv));
                // CTR needs no padding, so the ciphertext is as long as the payload and the size
                // field is written unchanged.
                byte[] encryptBytes = cipher.doFinal(encBytes);
                ByteBuffer encBuffer = ExecutorRegistry.getDispatcher().allocate(encryptBytes.length);
                encBuffer.put(encryptBytes);
                encBuffer.flip();

                int totalLength = 14 + encBuffer.remaining();
                resultBuffer = ExecutorRegistry.getDispatcher().allocate(totalLength + 4);
                resultBuffer.putInt(totalLength);
                resultBuffer.put(frame.type.getType());
                resultBuffer.put(frame.getFlag().getFlag());
                resultBuffer.putLong(frame.getTimestamp());
                resultBuffer.putInt(frame.getSize());
                resultBuffer.put(encBuffer);
                resultBuffer.flip();
                ExecutorRegistry.getDispatcher().release(encBuffer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int length = 14 + data.remaining();
            resultBuffer = ExecutorRegistry.getDispatcher().allocate(length + 4);
            resultBuffer.putInt(length);
            resultBuffer.put(frame.type.getType());
            resultBuffer.put(frame.getFlag().getFlag());
            resultBuffer.putLong(frame.getTimestamp());
            resultBuffer.putInt(frame.getSize());
            resultBuffer.put(data);
            resultBuffer.flip();
        }
        // The frame's data buffer goes back to the pool after its bytes are consumed, so the
        // caller must not use it after encoding.
        ExecutorRegistry.getDispatcher().release(data);
        return resultBuffer;
    }


    public void setCipherParams(SessionKeys params) {
        this.cipherParams = params;
    }
}
