/*
 * Models a chat message as a list of body parts plus an extension record. getAction and getType
 * read the extension first and then fall back to a default or to the first body, so callers need
 * no null checks on ext. ExtBean's getters turn its user and live objects into org.json
 * JSONObjects through their toJson methods, and return null when the object is absent.
 */
package com.sina.ggt.httpprovidermeta.data.me.message;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public class ChatMessage {

  private List<BodiesBean> bodies;
  private ExtBean ext;

  /**
   * Returns an empty string when ext is missing, although ext.action itself may still be null.
   */
  public String getAction() {
    return ext == null ? "" : ext.action;
  }

  public List<BodiesBean> getBodies() {
    return bodies;
  }

  public ExtBean getExt() {
    return ext;
  }

  /**
   * Starts from txt and lets a present ext replace it, then falls back to the first body's type
   * only if the result is null or empty. With ext absent the result is txt. With ext.type empty
   * and a first body of type img the result is img. With ext.type empty and no bodies, that empty
   * value is returned.
   */
  public String getType() {
    String type = "txt";
    if (ext != null) {
      type = ext.type;
    }
    if (TextUtils.isEmpty(type)) {
      if (bodies != null && !bodies.isEmpty()) {
        type = BodiesBean.typeOf(bodies.get(0));
      }
    }
    return type;
  }

  public void setBodies(List<BodiesBean> bodies) {
    this.bodies = bodies;
  }

  public void setExt(ExtBean ext) {
    this.ext = ext;
  }

  /**
   * This class is not static, so each LiveBean needs an enclosing ChatMessage instance, unlike the
   * other nested types.
   */
  public class LiveBean {

    public String coverImage;
    public String introduction;
    public String periodName;
    public String periodNo;
    public String roomName;
    public String roomNo;
    public int status;

    /**
     * Copies every field into a new JSONObject; if any exception occurs, copying stops and the
     * object filled so far is still returned.
     */
    public JSONObject toJson() {
      JSONObject obj = new JSONObject();
      try {
        obj.put("coverImage", coverImage);
        obj.put("introduction", introduction);
        obj.put("periodName", periodName);
        obj.put("periodNo", periodNo);
        obj.put("roomName", roomName);
        obj.put("roomNo", roomNo);
        obj.put("status", status);
      } catch (Throwable e) {

      }
      return obj;
    }
  }

  public static class BodiesBean {

    private String addr;
    private String filename;
    private int lat;
    private long length;
    private int lng;
    private String msg;
    private String type;
    private String url;

    public String getAddr() {
      return addr;
    }

    public String getFilename() {
      return filename;
    }

    public int getLat() {
      return lat;
    }

    public long getLength() {
      return length;
    }

    public int getLng() {
      return lng;
    }

    public String getMsg() {
      return msg;
    }

    public String getType() {
      return type;
    }

    public String getUrl() {
      return url;
    }

    public void setAddr(String addr) {
      this.addr = addr;
    }

    public void setFilename(String filename) {
      this.filename = filename;
    }

    public void setLat(int lat) {
      this.lat = lat;
    }

    public void setLength(int length) {
      this.length = length;
    }

    public void setLng(int lng) {
      this.lng = lng;
    }

    public void setMsg(String msg) {
      this.msg = msg;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    /**
     * The bean must be non-null, because getType passes bodies.get(0) here directly.
     */
    public static String typeOf(BodiesBean bodiesBean) {
      return bodiesBean.type;
    }
  }

  /**
   * The extension record holds the action and type, sender and recipient info, optional live data,
   * and file and mini program fields.
   */
  public static class ExtBean {

    public static final String ACTION_DEL_MSG = "deleteMsg";
    public static final String ACTION_DELETEMEM = "deleteMember";
    public static final String ACTION_JOIN_MEM = "joinMember";
    public static final String ACTION_MUTE_GROUP = "muteGroup";

    public String account;
    public String action;
    public String duration;
    public ExtUserInfo fromInfo;
    public LiveBean liveBean;
    public List<String> mentions;
    public String msgId;
    public String msg;
    public String mute;
    public String platform;
    public String type;
    //file
    public String fileName;
    public long size;
    public String url;
    public ExtUserInfo toInfo;
    //mini program
    public String miniProgramPath;
    public String miniProgramUrl;


    /**
     * Each of these getters returns null when its object is absent, and otherwise returns a
     * freshly built JSONObject from toJson.
     */
    public JSONObject getFromUserInfo() {
      return fromInfo == null ? null : fromInfo.toJson();
    }

    public JSONObject getLiveBeanInfo() {
      return liveBean == null ? null : liveBean.toJson();
    }

    public JSONObject getToUserInfo() {
      return toInfo == null ? null : toInfo.toJson();
    }
  }

  public static class ExtUserInfo {

    public String alias;
    public String avatar;
    public String corpId;
    public String nickname;
    public String userName;
    public String userid;

    /**
     * Works like LiveBean.toJson: the fields go into a new JSONObject, and any exception is caught
     * without being rethrown.
     */
    public JSONObject toJson() {
      JSONObject obj = new JSONObject();
      try {
        obj.put("userid", userid);
        obj.put("userName", userName);
        obj.put("nickname", nickname);
        obj.put("corpId", corpId);
        obj.put("avatar", avatar);
        obj.put("alias", alias);
      } catch (Throwable e) {
      }
      return obj;
    }
  }
}
