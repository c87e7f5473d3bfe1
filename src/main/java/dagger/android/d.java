package dagger.android;

/**
 * Implementations return a b typed on Object, so inject accepts any instance.
 */
public interface d {

    /**
     * 返回用于注入 Object 的 Injector
     */
    b<Object> s();
}
