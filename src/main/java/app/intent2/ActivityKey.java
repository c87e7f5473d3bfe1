package app.intent2;

/**
 * Routing key of an intent handler: "{packageName}:{type}", as IntentRouter looks handlers up.
 */
public class ActivityKey {
    public final String packageName;
    public final String type;

    public ActivityKey(String packageName, String type) {
        this.packageName = packageName;
        this.type = type;
    }

    @Override
    public String toString() {
        return String.format("%s:%s", packageName, type);
    }
}
