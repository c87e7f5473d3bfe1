package dagger.android;

import java.util.Map;

import h.a.a_2;

/**
 * Creates a {@link DispatchingAndroidInjector} from the given injector factory maps.
 */
public final class c implements a_2 {

    /**
     * Each call builds a new injector; nothing is cached here.
     */
    public static <T> DispatchingAndroidInjector<T> a(
            Map<Class<?>, a_2<b.a_2<?>>> injectorFactories,
            Map<String, a_2<b.a_2<?>>> injectorFactoriesWithStringKeys) {
        return new DispatchingAndroidInjector<T>(injectorFactories, injectorFactoriesWithStringKeys);
    }
}
