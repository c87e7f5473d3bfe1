package heytap.trace;

import com.heytap.ars.util.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-stream packet counters of the mirroring stack (channels, decoder, audio), written to the
 * log facade. A stream is named by its channel or decoder id.
 */
public final class PacketTrace {
    private static final Map<String, long[]> counters = new ConcurrentHashMap<>();

    private PacketTrace() {
    }

    /** [0] packets, [1] bytes, [2] errors */
    private static long[] of(String stream) {
        return counters.computeIfAbsent(String.valueOf(stream), k -> new long[3]);
    }

    public static long[] get(String stream) {
        return counters.get(stream);
    }

    public static void traceStart(String stream) {
        counters.put(String.valueOf(stream), new long[3]);
        Logger.debug("trace", "start " + stream);
    }

    public static void traceStop(String stream) {
        long[] c = counters.remove(String.valueOf(stream));
        if (c != null) {
            Logger.debug("trace", "stop " + stream + ": packets=" + c[0] + ", bytes=" + c[1] + ", errors=" + c[2]);
        }
    }

    public static void traceRange(String stream, long bytes, long id) {
        long[] c = of(stream);
        c[0]++;
        c[1] += bytes;
    }

    public static void tracePacketRange(String stream, Object packet, long bytes, long queueSize) {
        traceRange(stream, bytes, queueSize);
    }

    public static void tracePacket(String stream, Object packet) {
        of(stream)[0]++;
    }

    public static void tracePacketOutput(String stream, Object packet) {
        of(stream)[0]++;
    }

    public static void traceValue(String stream, long value) {
        of(stream)[1] += value;
    }

    public static void traceSpan(String stream, long width, long height) {
        Logger.debug("trace", stream + " size " + width + "x" + height);
    }

    public static void traceError(String stream) {
        of(stream)[2]++;
    }

    public static void traceWarning(String stream) {
        Logger.warn("trace", "warning " + stream);
    }

    public static void traceDebug(String stream) {
        Logger.debug("trace", "debug " + stream);
    }
}
