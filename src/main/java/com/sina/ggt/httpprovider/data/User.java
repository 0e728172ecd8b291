/*
 * Holds a user profile that Gson reads from JSON. When Gson is set to honour Expose, only
 * annotated fields take part, and fields marked serialize = false are read in but never written
 * out. isLogin derives the logged-in state from token alone. toJson builds a separate small
 * JSONObject holding just the nickname and avatar.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.Sex;

import java.util.List;

import org.json.JSONObject;

public class User {
    /**
     * Gson accepts the value under either "nickname" or "nickName" when reading, and always writes
     * it as "nickname".
     */
    @Expose
    @SerializedName(value = "nickname", alternate = "nickName")
    public String nickname;
    @Expose(serialize = false)
    public String headImage;

    @Expose
    public Sex gender;
    @Expose(serialize = false)
    public String username;
    @Expose(serialize = false)
    public String brokerCode;
    @Expose
    public long serviceId;

    @Expose(serialize = false)
    public long id;
    @Expose(serialize = false)
    public String grade;
    @Expose(serialize = false)
    public String token;
    @Expose
    public String roomToken;
    @Expose(serialize = false)
    public String email;

    /**
     * md5Phone and phone are private but carry Expose, so Gson still reads and writes them through
     * reflection.
     */
    @Expose
    private String md5Phone;
    @Expose
    private String phone;
    /**
     * attachment, tradeAccount and accountInfo carry no Expose annotation, so they are skipped
     * whenever Gson honours Expose.
     */
    public Attachment attachment;

    @Expose
    public String status;

    @Expose(serialize = false)
    public int userType;

    @Expose
    public String uid;
    @Expose
    public String openId;
    @Expose
    public String weiboId;
    @Expose(serialize = false)
    public String wechatId;
    @Expose
    public String createdAt;
    @Expose
    public String updatedAt;
    @Expose
    public String jfNumber;
    @Expose
    public boolean hasRecognise;
    @Expose
    public boolean hasRiskAssessment;//是否做过风险测评，true：已做，false：未做
    @Expose
    public String activityId;//活动code,搭配接口使用
    @Expose
    public int followChange;//变化的人数，正数为关注，负数为取消
    public List<TradeAccount> tradeAccount;
    public AccountInfo accountInfo;
    @Expose(serialize = false)
    public String fanCard = "";
    @Expose(serialize = false)
    public String group;

    @Expose(serialize = false)
    public int channelId;
    @Expose(serialize = false)
    public String source;
    @Expose(serialize = false)
    public String unionid;

    @Expose(serialize = false)
    public String platform;


    public String getMd5Phone() {
        return md5Phone;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value counts as logged out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    public void setMd5Phone(String md5Phone) {
        this.md5Phone = md5Phone;
    }

    public String getPhone() {
        return md5Phone;
    }

    /**
     * headImage is written under the key "avatar", not under its field name.
     */
    public JSONObject toJson() {
        JSONObject user = new JSONObject();
        try {
            user.put("nickname", nickname);
            user.put("avatar", headImage);
        } catch (Throwable e) {
            // ignored: the partially filled object is returned
        }
        return user;
    }

    /**
     * TradeAccount, AccountInfo and Attachment are non-static inner classes, so each instance
     * holds a reference to an enclosing User, and creating one directly needs an existing User, as
     * in user.new TradeAccount().
     */
    public class TradeAccount {
        public String account;
        public String cardNo;
        public String openMarket;
        public int accountType;
    }

    public class AccountInfo {
        public String cusUid;
        public String account;
        public String status;
    }

    public class Attachment {
        public String investWechat;
        public String businessType;
    }

}
