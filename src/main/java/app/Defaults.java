package app;

/**
 * Build-wide defaults of the mirroring server (old stack). DEFAULT_FLAG switches the log facade
 * util.log.Log2 on; it is off in this build.
 */
public final class Defaults {
    public static final boolean DEFAULT_FLAG = false;

    private Defaults() {
    }
}
