/*
 * Predicate deciding whether a picture-selector LocalMedia item passes a test.
 */
package picture.callback;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaFilter {

    boolean test(LocalMedia item);
}
