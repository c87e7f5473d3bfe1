package dagger.android;

/**
 * Injects members into instances of type {@code T}.
 */
public interface b<T> {

    /** Injects members onto an instance of {@code T}. */
    void inject(T instance);

    /**
     * Creates {@link b} instances for a given instance of {@code T}.
     */
    interface a_2<T> {

        /** Returns a {@link b} for the given instance. */
        b<T> a(T instance);
    }

}
