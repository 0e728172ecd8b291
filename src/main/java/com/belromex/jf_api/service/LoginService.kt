/*
 * Empty marker interface extending ARouter's IProvider, with no members.
 */
package com.belromex.jf_api.service

import com.alibaba.android.arouter.facade.template.IProvider

interface LoginService :IProvider
{
}
