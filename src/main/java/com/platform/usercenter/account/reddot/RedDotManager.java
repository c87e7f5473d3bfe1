/*
 * Keeps one in-memory bit per registered red-dot key, and persists each key's requested flag,
 * shown count and last-shown time in a JSON string stored in preferences under acReddotInfo.
 * saveDotStates stores the requested flags. refreshDotStates turns a bit on only when the flag is
 * set, the count is under the configured limit and the configured cycle has passed since the dot
 * was last shown. markDotShown and markDotRead change the counters and re-evaluate, hasDot reads
 * the bits, and lastUpdateTime receives the time of each refresh.
 */
package com.platform.usercenter.account.reddot;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.config.ConfigManager;

public class RedDotManager {
    private final static Map<String, Integer> keyIndexMap = new HashMap<String, Integer>();
    public static final MutableLiveData<Long> lastUpdateTime = new MutableLiveData<Long>();
    static {
        RedDotManager.registerKeys(ProfileStatusFlags.allKeys);
    }

    /**
     * Declared after the static block, so keyIndexMap already holds every key when its size is
     * read.
     */
    private final static BitSet dotStates = new BitSet(keyIndexMap.size());

    private static String dotKey(int index) {
        return "reddot_" + index;
    }

    private static String timesKey(int index) {
        return "times_" + index;
    }

    private static String timestampKey(int index) {
        return "timestamp_" + index;
    }

    /**
     * A String array is itself an Object array, so nested groups are flattened by recursion. Each
     * string gets the current map size as its index, so the sixth key gets 5. Other item types are
     * ignored, and a repeated key gets a new index.
     */
    private static void registerKeys(Object[] keys) {
        for (Object item : keys) {
            if (item instanceof String[]) {
                registerKeys((String[]) item);
            } else {
                if (item instanceof String) {
                    keyIndexMap.put(item.toString(), keyIndexMap.size());
                }
            }
        }
    }

    private static long readCycleMillis() {
        long cycle = 0;
        try {
            // The setting counts days, and refreshDotStates converts it to milliseconds; a missing
            // or unparsable value gives 0.
            cycle = Long.parseLong(ConfigManager.getInstance().getValue("acRedCycle", "0", String.class));
        } catch (Exception e) {
            Logger.logWithException("catch exception", e);
        }
        return cycle;
    }

    private static int readTimesLimit() {
        int times = 0;
        try {
            // A missing or unparsable value gives 0, and with a limit of 0 no dot can pass the
            // count check.
            times = Integer.parseInt(ConfigManager.getInstance().getValue("acRedTimes", "0", String.class));
        } catch (Exception e) {
            Logger.logWithException("catch exception", e);
        }
        return times;
    }

    private static JSONObject loadDotInfo(Context context) {
        String info = PreferenceStore.getString(context, "acReddotInfo", "{}");
        JSONObject obj;
        try {
            obj = new JSONObject(info);
        } catch (Exception e) {
            obj = new JSONObject();
        }
        return obj;
    }

    /**
     * 根据配置的周期与次数限制，刷新指定红点的显示状态
     */
    private static void refreshDotStates(Context context, Set<Integer> indexs) {
        // The product is computed in long because the day count is long; 3 days gives 259,200,000
        // ms.
        long cycleLimitMillis = RedDotManager.readCycleMillis() * 24 * 60 * 60 * 1000;
        int timesLimit = RedDotManager.readTimesLimit();
        Logger.logTagged("RedDotUtils", "cycleLimit:" + cycleLimitMillis + ",timesLimit:" + timesLimit);

        JSONObject dotInfo = loadDotInfo(context);
        for (Integer index : indexs) {
            int tiemKey = dotInfo.optInt(timesKey(index), 0);
            long timestampKey = dotInfo.optLong(timestampKey(index), 0);
            // True means the dot is still under its limit: with a limit of 3, counts 0 to 2 pass
            // and a count of 3 fails.
            boolean hitTimesLimit = tiemKey < timesLimit;
            boolean hitCycleLimit = System.currentTimeMillis() - timestampKey > cycleLimitMillis;
            boolean state = dotInfo.optBoolean(RedDotManager.dotKey(index), false);
            // Example: with the flag set, a limit of 3, a count of 2, a one-day cycle and a last
            // showing 30 hours ago, the bit turns on; at a count of 3, or after only 20 hours, it
            // stays off.
            RedDotManager.dotStates.set(index, state && hitTimesLimit && hitCycleLimit);
        }

        lastUpdateTime.postValue(System.currentTimeMillis());
    }

    public static void clearDots(Context context) {
        RedDotManager.dotStates.clear();
        PreferenceStore.setString(context, "acReddotInfo", "{}");
    }

    public static void markDotShown(Context context, String key) {
        Integer index = RedDotManager.keyIndexMap.get(key);
        // A shown event is counted only for a dot that is currently on; unknown keys are ignored.
        if (index != null && RedDotManager.dotStates.get(index)) {
            RedDotManager.dotStates.set(index, false);

            String timesKey = RedDotManager.timesKey(index);
            try {
                JSONObject dotInfo = loadDotInfo(context);
                int times = dotInfo.optInt(timesKey, 0);
                dotInfo.put(timesKey, times + 1);
                // The new timestamp starts a cycle, so the refresh below keeps the dot off until
                // the cycle has passed; with a cycle of 0 the dot may come back at once while it
                // is under the limit.
                dotInfo.put(RedDotManager.timestampKey(index), (System.currentTimeMillis()));
                PreferenceStore.setString(context, "acReddotInfo", dotInfo.toString());

                Set<Integer> refreshIndexs = new HashSet<Integer>();
                refreshIndexs.add(index);
                refreshDotStates(context, refreshIndexs);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Zeroes the key's shown count and timestamp but leaves its stored flag unchanged.
     */
    public static void markDotRead(Context context, String key) {
        Integer index = RedDotManager.keyIndexMap.get(key);
        if (index != null) {
            boolean currentDotState = RedDotManager.dotStates.get(index);
            RedDotManager.dotStates.set(index, false);

            try {
                JSONObject dotInfo = loadDotInfo(context);
                dotInfo.put(RedDotManager.timesKey(index), 0);
                dotInfo.put(RedDotManager.timestampKey(index), 0);
                PreferenceStore.setString(context, "acReddotInfo", dotInfo.toString());

                // The dot is re-evaluated only if it was on; with the counters reset and the flag
                // still set, the refresh turns it back on when the limit is above 0.
                if (currentDotState) {
                    Set<Integer> refreshIndexs = new HashSet<Integer>();
                    refreshIndexs.add(index);
                    refreshDotStates(context, refreshIndexs);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Takes a key or a possibly nested array of keys, and returns true at the first registered key
     * whose bit is on. Unknown keys, null and other types count as false.
     */
    public static boolean hasDot(Object keyOrKeys) {
        if (keyOrKeys instanceof String) {
            if (keyIndexMap.containsKey(keyOrKeys)) {
                return RedDotManager.dotStates.get(keyIndexMap.get(keyOrKeys));
            }
        } else if (keyOrKeys instanceof Object[]) {
            boolean has = false;
            for (Object item : (Object[]) keyOrKeys) {
                if (has || hasDot(item)) {
                    has = true;
                } else {
                    has = false;
                }
                if (has) {
                    break;
                }
            }
            return has;
        }
        return false;
    }

    public static void saveDotStates(Context context, Map<String, Boolean> stateMap) {
        JSONObject dotInfo = loadDotInfo(context);
        try {
            Set<Integer> indexs = new HashSet<Integer>();
            for (Map.Entry<String, Boolean> item : stateMap.entrySet()) {
                Integer index = RedDotManager.keyIndexMap.get(item.getKey());
                if (index != null) {
                    dotInfo.put(RedDotManager.dotKey(index), item.getValue());
                    indexs.add(index);
                }
            }

            // Only the keys in this map are saved and refreshed, and other dots keep their bits; a
            // map with no registered key changes nothing.
            if (indexs.size() > 0) {
                PreferenceStore.setString(context, "acReddotInfo", dotInfo.toString());
                RedDotManager.refreshDotStates(context, indexs);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
