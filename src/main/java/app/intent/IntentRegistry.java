package app.intent;

import android.content.Context;
import android.content.Intent;

import app.intent2.IntentFactory;
import app.intent2.IntentRouter;
import app.stream.SessionInfo;

import com.heytap.ars.model.ActivityOption;

import java.util.HashMap;

/**
 * The old stack's entry to the intent handlers: a session's activity info is routed by
 * IntentRouter, the same handlers the new stack uses.
 */
public final class IntentRegistry {

    public interface Factory {
        Intent createIntent(Context context, SessionInfo sessionInfo);
    }

    private IntentRegistry() {
    }

    public static Factory resolve(SessionInfo sessionInfo) {
        final ActivityOption option = toOption(sessionInfo);
        final IntentFactory factory = IntentRouter.resolve(option);
        return (context, info) -> factory.createIntent(context, toOption(info));
    }

    @SuppressWarnings("unchecked")
    private static ActivityOption toOption(SessionInfo info) {
        ActivityOption option = new ActivityOption();
        option.packageName = info.getPackageName();
        option.type = info.getType();
        option.specified = info.getSpecified() == null ? new HashMap<>() : new HashMap<String, String>(info.getSpecified());
        return option;
    }
}
