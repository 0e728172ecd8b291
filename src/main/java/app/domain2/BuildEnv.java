/*
 * Classifies the build environment by comparing ConfigKeys.env with fixed names.
 */
package app.domain2;

import domain.ConfigKeys;

public class BuildEnv {

    public static final String DEBUG = "debug";

    private static final String RELEASE = "release";

    public static final String RELEASE_PRO = "releasePro";

    public static final String UAT_TEST = "uat";

    /**
     * @return 是不是 环境 , debug 只能是 测试环境, 不能做生产
     */
    public static boolean isDebugEnv() {
        // Any value other than the release or uat names counts as debug, including unknown ones.
        return !isReleaseENV() && !isNewUatEnv();
    }

    public static boolean isNewUatEnv() {
        return UAT_TEST.equals(ConfigKeys.env);
    }

    public static boolean isReleaseENV(){
        // Calls equals on env itself, so env must be non-null here.
        return ConfigKeys.env.equals(RELEASE_PRO)||ConfigKeys.env.equals(RELEASE);
    }


}
