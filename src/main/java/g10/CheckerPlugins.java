/*
 * Lets a globally installed BooleanSupplier override a caller's default boolean check. When no
 * hook is set, the default supplier decides.
 */
package g10;

import androidx.annotation.Nullable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;

import java.util.Objects;

/**
 * Holds an optional hook that replaces a default boolean check.
 */
public final class CheckerPlugins {

    /**
     * volatile makes a hook set on one thread visible to checks on others.
     */
    @Nullable public static volatile BooleanSupplier checkerHook;

    public static boolean checkWithDefault(BooleanSupplier defaultChecker) {
        Objects.requireNonNull(defaultChecker, "defaultChecker == null");
        // Copying the field once means the null test and the call use the same hook even if it
        // changes concurrently.
        BooleanSupplier checkerHook = CheckerPlugins.checkerHook;
        try {
            if (checkerHook == null) {
                return defaultChecker.getAsBoolean();
            }
            return checkerHook.getAsBoolean();
        } catch (Exception e) {
            // Checked exceptions from either supplier are rethrown unchecked through
            // Exceptions.propagate.
            throw Exceptions.propagate(e);
        }
    }
}
