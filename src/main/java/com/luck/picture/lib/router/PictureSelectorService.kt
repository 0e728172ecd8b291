/*
 * Marker interface extending ARouter's IProvider, so implementations can be registered and looked
 * up as router providers.
 */
package com.luck.picture.lib.router

import com.alibaba.android.arouter.facade.template.IProvider

interface PictureSelectorService : IProvider
