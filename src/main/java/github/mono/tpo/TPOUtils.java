/*
 * Holds no members, and its private constructor throws, so it can never be instantiated.
 */
package github.mono.tpo;

public final class TPOUtils {

    private TPOUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
