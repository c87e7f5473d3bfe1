package app.reflect;

/**
 * The display manager service, asked for the logical display info by reflection.
 */
public final class DisplayManagerProxy {
    public final Object manager;

    public DisplayManagerProxy(Object manager) {
        this.manager = manager;
    }
}
