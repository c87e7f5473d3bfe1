package app.net.monitor;

import android.os.SystemClock;

import app.stream.ProtocolPacket;
import util.log.Log2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts packets and bytes per channel session and logs a summary about once a second.
 */
public final class SessionMonitor {

    public static final class Stats {
        public long packetsReceived;
        public long bytesReceived;
        public long packetsSent;
        public long lastFlags = -1;
        public int queueSize;
        public long windowStart = SystemClock.elapsedRealtime();
    }

    private static final Map<String, Stats> sessions = new ConcurrentHashMap<>();

    private SessionMonitor() {
    }

    public static void startSession(String session) {
        sessions.put(session, new Stats());
    }

    public static Stats getStats(String session) {
        return sessions.get(session);
    }

    private static Stats statsOf(String session) {
        Stats stats = sessions.get(session);
        if (stats == null) {
            stats = sessions.computeIfAbsent(session, k -> new Stats());
        }
        return stats;
    }

    public static void recordPacket(String session, int size, int flags) {
        Stats stats = statsOf(session);
        stats.packetsReceived++;
        stats.bytesReceived += size;
        stats.lastFlags = flags;
        report(session, stats);
    }

    public static void onPacketReceived(String session, ProtocolPacket packet, int size, int queueSize) {
        Stats stats = statsOf(session);
        stats.packetsReceived++;
        stats.bytesReceived += size;
        stats.lastFlags = packet.getFlags();
        stats.queueSize = queueSize;
        report(session, stats);
    }

    public static void onPacketSent(String session, ProtocolPacket packet) {
        Stats stats = statsOf(session);
        stats.packetsSent++;
        stats.lastFlags = packet.getFlags();
    }

    private static void report(String session, Stats stats) {
        long now = SystemClock.elapsedRealtime();
        if (now - stats.windowStart >= 1000) {
            Log2.logDebug("ars", session + ": received=" + stats.packetsReceived + ", bytes=" + stats.bytesReceived
                    + ", sent=" + stats.packetsSent + ", queue=" + stats.queueSize);
            stats.windowStart = now;
        }
    }
}
