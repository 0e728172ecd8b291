/*
 * Declares an empty ARouter provider interface with no members of its own.
 */
package com.soltetec.user.shanyan

import com.alibaba.android.arouter.facade.template.IProvider

interface AppFreeLoginRouterService: IProvider
