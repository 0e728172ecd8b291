// Stand-in for the Aliyun Sophix hot-fix SDK (com.taobao.sophix), not served by a reachable registry: only the members this app calls.
package com.taobao.sophix.listener;

/** Told the outcome of a patch load: mode, status code, message and the patch version handled. */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
