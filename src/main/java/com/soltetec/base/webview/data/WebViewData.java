/*
 * Holds the settings a WebView screen reads: page address, titles, injected data, toolbar and
 * display flags, share details, right-side actions and several maps of tracking and extra
 * parameters, exposed through the IWebData getters. Instances are assembled by BaseBuilder
 * (Builder for this exact class), which creates the object reflectively and then writes straight
 * into its public fields. The object moves between components as a Parcelable: writeToParcel and
 * the Parcel constructor must write and read every field in exactly the same order and type, and
 * CREATOR joins the two.
 */
package com.soltetec.base.webview.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.nortevio.logutil.AppLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 用于WebView的某些配置
 */

public class WebViewData implements IWebData {

  private static final String TAG = "WebViewData";

  public String title;
  public String subTitle;
  public String url;
  public String injectData;

  public String newsId;

  public boolean refreshEnable = false;//默认false
  public boolean reloadEnable = false;//默认false
  public boolean isNeedWithToken = true;//默认true
  public boolean hasTheme = false;//默认false
  public boolean hasGlobalLoading = false;//默认false
  public boolean usePageHistory = true;//默认true
  public boolean isTransition = false;//默认false
  public boolean hasTextZoom = false;//默认false
  public boolean hasLoadAsset = false;//默认false 是否加载assest里面的页面
  public boolean showMoreIcon = false;//默认false
  public boolean showCollect = false;//默认false，是否显示收藏按钮
  public boolean isWhiteTitle = false; //是否为白色标题
  public boolean isShowH5Title = false; //默认为false，是否显示H5的标题
  public boolean isShowTitleBarBottomLine = true; //默认为true，是否显示标题栏底部分割线

  /**
   * Left at Java's default of false; it changes only through setFilterTouch or when read back from
   * a Parcel.
   */
  public boolean isFilterTouch;

  // 是否掘金阅读
  public boolean isDclt = false;
  public boolean isImmersionStatus = false;//默认false，是否沉浸式状态栏

  /**
   * isCanShare needs this to be non-null, and the builder's rightAction creates a default one for
   * SHARE_NEW.
   */
  public Share share;//分享
  public WebDataType dataType;//类型
  public RightAction rightAction;//右边按钮动作
  public RightAction rightSecondAction;//右边二级按钮动作
  /**
   * withSensorsData also copies these entries into paramMap, so they travel with the page
   * parameters too.
   */
  public HashMap<String, Object> sensorsData;//埋点数据
  public HashMap<String, String> sensorsViewArticleData;//查看文章的埋点数据
  public HashMap<String, Object> otherData;//其他数据
  /**
   * Starts as an empty map so that withSensorsData can putAll into it without a null check;
   * withParameter and the Parcel constructor replace it outright.
   */
  public HashMap<String, Object> paramMap = new HashMap<>();


  //是否是文章
  public boolean mIsArticle = false;

  /**
   * BaseBuilder finds this (WebDataType, String) constructor by reflection, so a subclass built
   * through BaseBuilder must declare the same signature.
   */
  public WebViewData(WebDataType type, String url) {
    dataType = type;
    this.url = url;
  }

  @Override
  public boolean canRefresh() {
    return refreshEnable;
  }

  @Override
  public boolean canReload() {
    return reloadEnable;
  }

  @Override
  public boolean canUsePageHistory() {
    return usePageHistory;
  }

  @Override
  public WebDataType getDataType() {
    return dataType;
  }

  @Override
  public String getInjectData() {
    return injectData;
  }

  @Override
  public String getNewsId() {
    return newsId;
  }

  @Override
  @Nullable
  public HashMap<String, Object> getParameterMap() {
    return paramMap;
  }

  @Override
  public RightAction getRightAction() {
    return rightAction;
  }

  @androidx.annotation.Nullable
  @Override
  public RightAction getRightSecondAction() {
    return rightSecondAction;
  }

  @Nullable
  @Override
  public Map<String, String> getSensorViewArticleData() {
    return sensorsViewArticleData;
  }

  @Override
  public Share getShare() {
    return share;
  }

  @Override
  public String getSubTitle() {
    return subTitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public boolean hasLoadAsset() {
    return hasLoadAsset;
  }

  @Override
  public boolean hasTextZoom() {
    return hasTextZoom;
  }

  @Override
  public boolean hasTheme() {
    return hasTheme;
  }

  @Override
  public boolean isArticle() {
    return mIsArticle;
  }

  /**
   * True only when the right action is TEXT_RESIZE; no separate flag is kept.
   */
  @Override
  public boolean isCanResizeText() {
    return rightAction == RightAction.TEXT_RESIZE;
  }

  @Override
  public boolean isCanShare() {
    // Both conditions are needed: with STOCK_ARTICLE_SHARE but no share() call this returns false,
    // because the builder creates a default Share only for SHARE_NEW.
    return (rightAction == RightAction.SHARE_NEW || rightAction == RightAction.STOCK_ARTICLE_SHARE) && share != null;
  }

  @Override
  public boolean isDclt() {
    return isDclt;
  }

  @Override
  public boolean isImmersionStatus() {
    return isImmersionStatus;
  }

  @Override
  public boolean isNeedWithToken() {
    return isNeedWithToken;
  }

  @Override
  public boolean isShowCollect() {
    return showCollect;
  }

  @Override
  public boolean isShowH5Title() {
    return isShowH5Title;
  }

  @NonNull
  @Override
  public boolean isShowMoreIcon() {
    return showMoreIcon;
  }

  /**
   * Unlike the other IWebData members here, this changes state after the object has been built.
   */
  @Override
  public void setShowH5Title(boolean showH5Title) {
    isShowH5Title = showH5Title;
  }

  public void setUsePageHistory(boolean usePageHistory) {
    this.usePageHistory = usePageHistory;
  }

  /**
   * 用于Builder构建
   */
  public abstract static class BaseBuilder<T extends WebViewData> {

    /**
     * Stays null if reflective construction fails, and then build() returns null and every setter
     * throws NullPointerException.
     */
    private T webData;

    /**
     * clazz must declare a (WebDataType, String) constructor; setAccessible lets it be non-public.
     * The four reflection failures are only logged through AppLog, not rethrown.
     */
    public BaseBuilder(Class<T> clazz, WebDataType type, String url) {
      try {
        Constructor<T> cons = clazz.getDeclaredConstructor(WebDataType.class, String.class);//获取构造器
        cons.setAccessible(true);//设置构造器可访问
        webData = cons.newInstance(type, url);
      } catch (NoSuchMethodException e) {
        AppLog.error(e.toString());
      } catch (IllegalAccessException e) {
        AppLog.error(e.toString());
      } catch (InstantiationException e) {
        AppLog.error(e.toString());
      } catch (InvocationTargetException e) {
        AppLog.error(e.toString());
      }
    }

    /**
     * Returns the same mutable instance on each call, so setters called on the builder afterwards
     * still change an object already handed out.
     */
    public T build() {
      return webData;
    }

    public BaseBuilder<T> canRefresh(boolean refreshEnable) {
      webData.refreshEnable = refreshEnable;
      return this;
    }

    public BaseBuilder<T> canReload(boolean reloadEnable) {
      webData.reloadEnable = reloadEnable;
      return this;
    }

    /**
     * h5内的标题是否显示
     * @param showH5 show = true
     */
    public BaseBuilder<T> canShowH5Title(boolean showH5) {
      webData.isShowH5Title = showH5;
      return this;
    }

    public BaseBuilder<T> canShowTitleBarBottomLine(boolean canShowTitleBarBottomLine) {
      webData.isShowTitleBarBottomLine = canShowTitleBarBottomLine;
      return this;
    }

    public BaseBuilder<T> hasGlobalLoading(boolean hasGlobalLoading) {
      webData.hasGlobalLoading = hasGlobalLoading;
      return this;
    }

    public BaseBuilder<T> hasLoadAsset(boolean loadAsset) {
      webData.hasLoadAsset = loadAsset;
      return this;
    }

    public BaseBuilder<T> hasTextZoom(boolean hasTextZoom) {
      webData.hasTextZoom = hasTextZoom;
      return this;
    }

    public BaseBuilder<T> hasTheme(boolean hasTheme) {
      webData.hasTheme = hasTheme;
      return this;
    }

    /**
     * Acts only on a share that already exists; call it after share() or after rightAction() has
     * produced a SHARE_NEW default, otherwise the value is silently dropped.
     */
    public BaseBuilder<T> immediatelyShowShare(boolean immediately) {
      if (webData.share != null) {
        webData.share.immediately = immediately;
      }
      return this;
    }

    public BaseBuilder<T> injectData(String injectData) {
      webData.injectData = injectData;
      return this;
    }

    public BaseBuilder<T> isArticle(boolean isArticle) {
      this.webData.mIsArticle = isArticle;
      return this;
    }

    public BaseBuilder<T> isNeedWithToken(boolean isNeedWithToken) {
      this.webData.isNeedWithToken = isNeedWithToken;
      return this;
    }

    /**
     * The default Share takes title and url as they stand at this moment. For example, with url
     * "u" from the constructor and title() called only afterwards, the share gets a null title
     * twice and "u" as its address, so set title() first.
     */
    public BaseBuilder<T> rightAction(String rightActionName) {
      this.webData.rightAction = RightAction.fromValue(rightActionName);
      if (this.webData.rightAction == RightAction.SHARE_NEW && this.webData.share == null) {
        this.webData.share = new Share(webData.title, webData.title, webData.url);
      }
      return this;
    }

    public BaseBuilder<T> rightSecondAction(String rightSecondActionName) {
      this.webData.rightSecondAction = RightAction.fromValue(rightSecondActionName);
      return this;
    }

    public BaseBuilder<T> setFilterTouch(boolean ft) {
      webData.isFilterTouch = ft;
      return this;
    }

    public BaseBuilder<T> setImmersionStatus(boolean isImmersionStatus) {
      this.webData.isImmersionStatus = isImmersionStatus;
      return this;
    }

    public BaseBuilder<T> setIsDclt(boolean isDclt) {
      this.webData.isDclt = isDclt;
      return this;
    }

    public BaseBuilder<T> setNewsId(String newsId) {
      this.webData.newsId = newsId;
      return this;
    }

    public BaseBuilder<T> setWhiteTitle(boolean whiteTitle) {
      this.webData.isWhiteTitle = whiteTitle;
      return this;
    }

    /**
     * Replaces any default Share that rightAction created earlier.
     */
    public BaseBuilder<T> share(Share share) {
      this.webData.share = share;
      return this;
    }

    public BaseBuilder<T> showCollect(boolean showCollect) {
      this.webData.showCollect = showCollect;
      return this;
    }

    public BaseBuilder<T> showMoreIcon(boolean showMoreIcon) {
      this.webData.showMoreIcon = showMoreIcon;
      return this;
    }

    public BaseBuilder<T> subTitle(String subTitle) {
      this.webData.subTitle = subTitle;
      return this;
    }

    public BaseBuilder<T> title(String title) {
      this.webData.title = title;
      return this;
    }

    public BaseBuilder<T> url(String url) {
      this.webData.url = url;
      return this;
    }

    public BaseBuilder<T> usePageHistory(boolean usePageHistory) {
      this.webData.usePageHistory = usePageHistory;
      return this;
    }

    public BaseBuilder<T> viewArticleSensorsData(HashMap<String, String> sensorsData) {
      this.webData.sensorsViewArticleData = sensorsData;
      return this;
    }

    public BaseBuilder<T> withAnimation(boolean with) {
      this.webData.isTransition = with;
      return this;
    }

    public BaseBuilder<T> withOtherData(HashMap<String, Object> otherData) {
      this.webData.otherData = otherData;
      return this;
    }

    /**
     * Replaces the whole map, dropping entries that an earlier withSensorsData copied in; passing
     * null makes a later withSensorsData throw.
     */
    public BaseBuilder<T> withParameter(HashMap<String, Object> paramMap) {
      this.webData.paramMap = paramMap;
      return this;
    }

    /**
     * putAll overwrites page parameters with the same key. The caller's map object itself becomes
     * sensorsData, so later edits to it change sensorsData but not the copies already in paramMap.
     */
    public BaseBuilder<T> withSensorsData(HashMap<String, Object> sensorsData) {
      this.webData.paramMap.putAll(sensorsData);//同时带到参数字段中
      this.webData.sensorsData = sensorsData;
      return this;
    }
  }

  /**
   * Concrete builder for plain WebViewData; a subclass needs its own BaseBuilder subclass that
   * passes its own class.
   */
  public static class Builder extends BaseBuilder<WebViewData> {
    public Builder(WebDataType type, String url) {
      super(WebViewData.class, type, url);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Enums are written as their ordinal, with -1 standing for null, and read back by indexing
    // values(); reordering the constants of RightAction or WebDataType therefore changes what a
    // parcel written earlier decodes to.
    dest.writeInt(this.rightAction == null ? -1 : this.rightAction.ordinal());
    dest.writeInt(this.rightSecondAction == null ? -1 : this.rightSecondAction.ordinal());
    dest.writeInt(this.dataType != null ? this.dataType.ordinal() : -1);
    dest.writeString(this.title);
    dest.writeString(this.subTitle);
    dest.writeString(this.url);
    dest.writeString(this.injectData);
    // Nested Parcelable; the reader passes Share's class loader so its CREATOR can be found.
    dest.writeParcelable(this.share, flags);
    // Each boolean takes one byte, 1 or 0; the reader treats any non-zero byte as true.
    dest.writeByte(this.reloadEnable ? (byte) 1 : (byte) 0);
    dest.writeByte(this.refreshEnable ? (byte) 1 : (byte) 0);
    dest.writeByte(this.usePageHistory ? (byte) 1 : (byte) 0);
    // The maps go through Java serialization, so every value placed in them must be Serializable.
    dest.writeSerializable(this.sensorsData);
    dest.writeSerializable(this.sensorsViewArticleData);
    dest.writeSerializable(this.otherData);
    dest.writeSerializable(this.paramMap);
    dest.writeByte(this.isShowH5Title ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isNeedWithToken ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasTheme ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasGlobalLoading ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isWhiteTitle ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isTransition ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isShowTitleBarBottomLine ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isFilterTouch ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasTextZoom ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasLoadAsset ? (byte) 1 : (byte) 0);
    dest.writeByte(this.showMoreIcon ? (byte) 1 : (byte) 0);
    dest.writeByte(this.showCollect ? (byte) 1 : (byte) 0);
    dest.writeByte(this.mIsArticle ? (byte) 1 : (byte) 0);
    // newsId sits between two boolean bytes; the constructor must read it at exactly this position
    // or every later field shifts.
    dest.writeString(this.newsId);
    dest.writeByte(this.isImmersionStatus ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isDclt ? (byte) 1 : (byte) 0);
  }

  @Override
  public HashMap<String, Object> getOtherData() {
    return otherData;
  }

  @Override
  public HashMap<String, Object> getSensorData() {
    return sensorsData;
  }

  /**
   * Mirrors writeToParcel read for read; a new field must be appended to both methods at the same
   * position.
   */
  public WebViewData(Parcel in) {
    int tmpRightAction = in.readInt();
    // An ordinal past the end of values() would throw ArrayIndexOutOfBoundsException here.
    this.rightAction = tmpRightAction == -1 ? null : RightAction.values()[tmpRightAction];
    int tmpRightSecondAction = in.readInt();
    this.rightSecondAction = tmpRightSecondAction == -1 ? null : RightAction.values()[tmpRightSecondAction];
    int tmpDataType = in.readInt();
    this.dataType = tmpDataType == -1 ? null : WebDataType.values()[tmpDataType];
    this.title = in.readString();
    this.subTitle = in.readString();
    this.url = in.readString();
    this.injectData = in.readString();
    this.share = in.readParcelable(Share.class.getClassLoader());
    this.reloadEnable = in.readByte() != 0;
    this.refreshEnable = in.readByte() != 0;
    this.usePageHistory = in.readByte() != 0;
    // The casts are unchecked: readSerializable returns Serializable, and the types are trusted to
    // match what writeToParcel wrote.
    this.sensorsData = (HashMap<String, Object>) in.readSerializable();
    this.sensorsViewArticleData = (HashMap<String, String>) in.readSerializable();
    this.otherData = (HashMap<String, Object>) in.readSerializable();
    // Overrides the field initializer's empty map with whatever map was written.
    this.paramMap = (HashMap<String, Object>) in.readSerializable();
    this.isShowH5Title = in.readByte() != 0;
    this.isNeedWithToken = in.readByte() != 0;
    this.hasTheme = in.readByte() != 0;
    this.hasGlobalLoading = in.readByte() != 0;
    this.isWhiteTitle = in.readByte() != 0;
    this.isTransition = in.readByte() != 0;
    this.isShowTitleBarBottomLine = in.readByte() != 0;
    this.isFilterTouch = in.readByte() != 0;
    this.hasTextZoom = in.readByte() != 0;
    this.hasLoadAsset = in.readByte() != 0;
    this.showMoreIcon = in.readByte() != 0;
    this.showCollect = in.readByte() != 0;
    this.mIsArticle = in.readByte() != 0;
    this.newsId = in.readString();
    this.isImmersionStatus = in.readByte() != 0;
    this.isDclt = in.readByte() != 0;
  }

  /**
   * Android looks up this static field, which must be named CREATOR, to rebuild instances; it
   * delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<WebViewData> CREATOR = new Parcelable.Creator<WebViewData>() {
    @Override
    public WebViewData createFromParcel(Parcel source) {
      return new WebViewData(source);
    }

    @Override
    public WebViewData[] newArray(int size) {
      return new WebViewData[size];
    }
  };
}
