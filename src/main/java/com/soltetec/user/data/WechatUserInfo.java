/*
 * Gson-mapped user profile: every field maps under its own name, except nickname, which reads the
 * JSON key nickName.
 */
package com.soltetec.user.data;

import com.google.gson.annotations.SerializedName;

public class WechatUserInfo {
    public String openId;
    public String wechatId;
    public String token;

    public String img;
    public String country;
    public String province;
    public String city;
    public String sex;
    @SerializedName("nickName")
    public String nickname;
}
