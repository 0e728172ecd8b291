/*
 * Shows one web page inside a WebView and connects it to the rest of the app. onViewCreated reads
 * an IWebData from the arguments and puts it at the bottom of historyStack, then registers the JS
 * bridge handlers and sets up the WebView. onResume loads it through loadUrl, which adds the
 * common query parameters. The page callbacks switch progressContent between its progress, content
 * and error states. Back presses use the WebView history first and then popWebData. File-chooser
 * callbacks wait in fields until onActivityResult answers them, and event-bus events are passed on
 * to the page as JS handler calls or cause reloads.
 */
package com.soltetec.base.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.jsbridge.JsBridge;
import com.nortevio.jsbridge.ResponseCallback;
import com.nortevio.logutil.AppLog;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltetec.base.R;
import com.soltetec.base.routerservice.UserRouterService;
import com.soltetec.base.webview.data.CallJSHandlerType;
import com.soltetec.base.webview.data.IWebData;
import com.soltetec.base.webview.data.WebDataType;
import com.soltetec.base.webview.data.WebViewData;
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.webbridge.CompleteListener;
import app.webbridge.UrlBuilder;
import app.webbridge.WebPageController;
import app.webbridge.WebViewActivityUtil;
import app.webbridge.WebViewBridgeHandler;

import app.brilador.DomainSwitcher;

import app.cache2.AppPrefs;

import app.event.NullableStringEvent;
import app.event.StringFlagEvent;

import app.navigation.EventBusHelperKt;

import app.nugget.navigation.NavigationRouter;

import app.news2.NewsRouter;
import app.news2.RouterServices;

import app.config2.AppInfo;

import glide.headers.RefererConfig;

import permission.camera.CameraPermissionDialog;

import com.luck.picture.lib.basic.PictureSelector;

import util.flag.UserPermissionEvent;
import event.AppEnterEvent;
import event.AppExitEvent;

/**
 * The route path lets the router library build this fragment. When built that way, the arguments
 * may carry only a "web_url" string, which onViewCreated wraps into a LOAD_FROM_URL item.
 */
@Route(path = "/base/fragment/web")
public class WebViewFragment extends Fragment implements ProgressContent.ProgressItemClickListener {
	/**
	 * Static, so it is shared by every instance. initWebView reads it, and when it is true it
	 * turns on contents debugging for all WebViews in the process.
	 */
	public static boolean webDebugEnabled;
	public FixedJSWebView webView;
	public FrameLayout videoContainer;
	public ProgressContent progressContent;
	public IWebData webData;
	public Map<String, Object> sensorData;
	/**
	 * Pages in order, with the last entry being the current page. onViewCreated pushes the first
	 * entry, and popWebData drops the top entry and reloads the new top.
	 */
	public List<IWebData> historyStack = new ArrayList<>();
	public TextZoomConfig zoomConfig;
	/**
	 * Each chooser callback is held until onActivityResult answers it once and then sets it back
	 * to null.
	 */
	public ValueCallback<Uri[]> filePathCallback; // >=5.0
	public ValueCallback<Uri> uploadMessage; // <5.0
	/**
	 * Set by the login event and consumed in the next onPageFinished, so the history is cleared
	 * only after the reload has finished.
	 */
	public boolean loginChanged;
	public WebPageController errorListener;
	/**
	 * Saved by showCustomView and called in exitCustomView so the WebView knows the full-screen
	 * view was closed.
	 */
	public WebChromeClient.CustomViewCallback customViewCallback;
	/**
	 * Notified only from onRetry, after the reload has been started.
	 */
	public CompleteListener reloadListener;

	public static WebViewFragment newInstance(IWebData webData) {
		return newInstanceWithSensor(webData, null);
	}

	/**
	 * onViewCreated reads the page data back under the "web_data" key, so both factory methods
	 * must use the same key.
	 */
	public static WebViewFragment newInstanceWithSensor(IWebData webData, WebViewSensorData sensorData) {
		WebViewFragment webViewFragment = new WebViewFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("web_data", webData);
		bundle.putParcelable("web_sensor_data", sensorData);
		webViewFragment.setArguments(bundle);
		return webViewFragment;
	}

	/**
	 * Returns the top of historyStack, or null when nothing has been pushed yet, for example when
	 * onViewCreated returned early.
	 */
	public IWebData getLastWebData() {
		if (this.historyStack.isEmpty()) {
			return null;
		}
		return this.historyStack.get(this.historyStack.size() - 1);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call must come before any WebView is created, which is why it is in onCreate, ahead
		// of onCreateView inflating the layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 允许WebView绘制整个文档,而不只是可见区域
			WebView.enableSlowWholeDocumentDraw();
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
		progressContent = rootView.findViewById(R.id.progress_content);
		webView = rootView.findViewById(R.id.web_view);
		videoContainer = rootView.findViewById(R.id.videoContainer);
		// Registers the @Subscribe methods below with the event bus; onDestroyView unregisters
		// them.
		EventBusHelperKt.registerSubscriber(this);
		if (errorListener != null) {
			errorListener.onClose();
		}

		return rootView;
	}

	@Override
	public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		webData = getArguments().getParcelable("web_data");
		String url = getArguments().getString("web_url");
		// The parcelable data takes priority; a plain URL argument is used only when no IWebData
		// was passed.
		if (!TextUtils.isEmpty(url) && webData == null) {
			webData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).build();
		}
		// With no data the method stops here, so no handlers or settings are applied, and onResume
		// then skips loading because webData stays null.
		if (webData == null) {
			ToastUtils.showToastRes(getActivity(), R.string.invalid_url);
			return;
		}
		progressContent.setProgressItemClickListener(this);
		// The order matters: loadSensorData needs webData to be set, pushWebData makes this page
		// the bottom of the back stack, and the handlers are registered before the clients are
		// attached.
		loadSensorData();
		pushWebData(webData);
		registerJsHandlers();
		initWebView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 退出风险测评页时上报是否已完成
		String currentUrl = webView.getUrl();
		// Reports leaving the risk test page, with the stored actionStatus (0 if it was never
		// saved) as the completion flag.
		if (currentUrl != null && currentUrl.contains("app-risk-common/index.html")) {
			int actionStatus = AppPrefs.INSTANCE.getPreferences().getInt("actionStatus", 0);
			new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("exit_risk_test")
					.withParam("if_accomplished", "" + actionStatus).track();
		}
		// The WebView is detached from its parent before it is destroyed. The field is then set to
		// null so that later callbacks, such as onPageFinished and callJsHandler, see null and do
		// nothing. Exceptions and Errors are logged so that the unregister call below still runs.
		try {
			if (webView != null) {
				ViewParent parent = webView.getParent();
				if (parent != null) {
					((ViewGroup) parent).removeView(webView);
				}
				webView.removeAllViews();
				webView.release();
				webView.clearCache(true);
				webView.destroy();
				webView = null;
			}
		} catch (Exception e) {
			AppLog.error(e.getMessage());
		} catch (Error e) {
			AppLog.error(e.getMessage());
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 图片选择结果
		if (requestCode == 188) {
			// Picks one path from the first selected item. Cut but not compressed uses the cut
			// path. Compressed, whether cut or not, uses the compress path. Original uses the
			// original path. Anything else uses the real path. A null item, or one with an empty
			// path, gives null.
			Uri result = null;
			String imagePath = null;
			if (resultCode == Activity.RESULT_OK) {
				List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
				if (!selectList.isEmpty()) {
					LocalMedia localMedia = selectList.get(0);
					if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
						imagePath = null;
					} else if (localMedia.isCut() && !localMedia.isCompressed()) {
						imagePath = localMedia.getCutPath();
					} else {
						if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
							imagePath = localMedia.getCompressPath();
						} else if (localMedia.isOriginal()) {
							imagePath = localMedia.getOriginalPath();
						} else {
							imagePath = localMedia.getRealPath();
						}
					}
				}
			}

			// A null value is also sent on cancel or failure, because the WebView waits for an
			// answer on each chooser callback before it can open another.
			if (filePathCallback != null) {
				if (TextUtils.isEmpty(imagePath)) {
					filePathCallback.onReceiveValue(null);
				} else {
					filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(imagePath))});
				}
				filePathCallback = null;
			}

			if (uploadMessage != null) {
				if (TextUtils.isEmpty(imagePath)) {
					uploadMessage.onReceiveValue(null);
				} else {
					result = Uri.fromFile(new File(imagePath));
					uploadMessage.onReceiveValue(result);
				}
				uploadMessage = null;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
		// Loads when nothing has been loaded yet (the first resume) or when the data allows a
		// reload on every resume. ON_VISIBLE is sent to the page on every resume.
		if (webData != null && (TextUtils.isEmpty(webView.getUrl()) || webData.canReload())) {
			loadUrl();
			onRefreshRequired();
		}
		callJsHandler("", null, CallJSHandlerType.ON_VISIBLE.getHandlerName());
	}

	public void onStatusChanged(int status) {
	}

	/**
	 * Each bridge name comes from a JsHandlerType and is served by a WebViewBridgeHandler bound to
	 * this fragment and WebView.
	 */
	public void registerJsHandlers() {
		//route or action
		webView.registerHandler(JsHandlerType.NAVIGATE.getHandlerName(), new WebViewBridgeHandler(this, webView, JsHandlerType.NAVIGATE));
		//统计数据
		webView.registerHandler(JsHandlerType.ANALYTICS.getHandlerName(), new WebViewBridgeHandler(this, webView, JsHandlerType.ANALYTICS));
		//分享
		webView.registerHandler(JsHandlerType.SHARE.getHandlerName(), new WebViewBridgeHandler(this, webView, JsHandlerType.SHARE));
		// 通知 destroy
		webView.registerHandler(JsHandlerType.DESTROY.getHandlerName(), new WebViewBridgeHandler(this, webView, JsHandlerType.DESTROY));
		// 通知 action
		webView.registerHandler(JsHandlerType.ACTION.getHandlerName(), new WebViewBridgeHandler(this, webView, JsHandlerType.ACTION));
		webView.registerHandler(JsHandlerType.WECHAT.getHandlerName(), new WebViewBridgeHandler(this, webView, JsHandlerType.WECHAT));
		//刷新离线标识
		webView.registerHandler(JsHandlerType.OFFLINE.getHandlerName(), new WebViewBridgeHandler(this, webView, JsHandlerType.OFFLINE));
	}

	/**
	 * Returns true outside WebViewActivity; inside it, returns whether that activity already holds
	 * its permissions.
	 */
	public boolean isActivityReady() {
		Activity activity = getActivity();
		if (activity instanceof WebViewActivity) {
			return ((WebViewActivity) activity).hasPermissions();
		}
		return true;
	}

	public void initWebView() {
		WebSettings webSettings = webView.getSettings();

		webSettings.setAllowFileAccess(true);
		webSettings.setSavePassword(false);


		String userAgentString = webSettings.getUserAgentString();

		//给H5用户UA里面加上appKey和“android”标志
		userAgentString = new StringBuffer(userAgentString)
				.append(" ")
				.append(AppInfo.getAppKeyForSensors())
				.append(" android").toString();

		webView.setBackgroundColor(Color.WHITE);
		webSettings.setUserAgentString(userAgentString);

		// Zoom is applied only when the data asks for it, a config was set through setZoomConfig
		// before this runs, and its value is positive. For example, 120 sets the text to 120%.
		if (null != webData && webData.hasTextZoom() && null != zoomConfig) {
			if (zoomConfig.getTextZoom() <= 0) {
				//textZoom <= 0,不设置webView的textZoom
			} else {
				webSettings.setSupportZoom(zoomConfig.isSupportZoom());
				webSettings.setTextZoom(zoomConfig.getTextZoom());
			}
		}
		// Just for DEBUG
		if (webDebugEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		} else {
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
		webView.setWebChromeClient(new JsBridge.BridgeWebChromeClient() {
					@Override
					// 检查权限和响应
					public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							WebViewFragment.this.filePathCallback = filePathCallback;
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								//检测没有权限,弹出权限提示弹窗.
								if (!WebViewFragment.this.isActivityReady()) {
									showLoginDialog();
									return false;
								} else {
									//检测通过,进入相册选图或拍照
									FileChooserHelper.Chooser.openChooser(WebViewFragment.this, getActivity(), 1, true);
								}
							} else {
								FileChooserHelper.Chooser.openChooser(WebViewFragment.this, getActivity(), 1, true);
							}
							return true;
						} else {
							return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
						}
					}

					@Override
					public void onHideCustomView() {
						super.onHideCustomView();
						// 退出自定义view展示
						exitCustomView();
					}

					@Override
					public void onShowCustomView(View view, CustomViewCallback callback) {
						super.onShowCustomView(view, callback);
						//播放视频相关
						showCustomView(view, callback);
					}

					@Override
					public void onProgressChanged(WebView view, int newProgress) {
						super.onProgressChanged(view, newProgress);
						AppLog.debug("WebViewFragment", "onProgressChanged: " + newProgress);
						// News article pages show their content as soon as progress is reported,
						// rather than waiting for onPageFinished.
						if (null != webData && webData.getUrl().contains("newsArticle")) {
							showContentView();
						}
					}

					@Override
					public void onReceivedTitle(WebView view, String title) {
						super.onReceivedTitle(view, title);
						if (null == webData) {
							return;
						}
						// Titles that look like URLs, or that carry the "page cannot be opened"
						// text, are ignored, so the title bar keeps its previous title.
						if (title.startsWith("http") || title.contains("网页无法打开")) {
							return;
						}
						Activity activity = getActivity();
						if (activity instanceof WebViewActivity) {
							WebViewActivity webViewActivity = (WebViewActivity) activity;
							webViewActivity.titleBar.setTitle(title);
						}
					}
				}
		);
		webView.setWebViewClient(new JsBridge.BridgeWebViewClient(webView.getBridge()) {
					@Override
					public void onPageStarted(WebView view, String url, Bitmap bitmap) {
						super.onPageStarted(view, url, bitmap);
						// Every page start shows the spinner and hides the WebView; onPageFinished
						// or an error switches the view back.
						hideWebView();
					}

					@Override
					@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
					public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
						super.onReceivedError(view, request, error);
						// Only a failed main-frame load shows the error page; failed sub-resources
						// such as images are ignored here.
						if (request.isForMainFrame()) {
							showErrorPage();
						}
					}

					@Override
					public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
						super.onReceivedError(view, errorCode, description, failingUrl);
						showErrorPage();
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
						if (webView == null) {
							return;
						}
						// showContentView leaves a visible error page in place, so finishing a
						// failed load does not hide the error.
						showContentView();
						if (null != errorListener) {
							errorListener.onRefresh();
						}

						//登录状态变化后清除历史
						if (loginChanged) {
							webView.clearHistory();
							loginChanged = false;
						}
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Detail links opened from a host other than WebViewActivity are opened in
						// a new WebViewActivity, titled with the current title plus "详情".
						if (getActivity() != null && !(getActivity() instanceof WebViewActivity) && isDetailUrl(url)) {
							startActivity(WebViewActivityUtil.openWebUrlWithTitle(getActivity(), url, webData.getTitle() + "详情"));
							return true;
						}
						if (getActivity() != null && hasJumpRealLink(url)) {
							Uri uri = Uri.parse(url);
							String jumpRealLink = uri.getQueryParameter("jumpRealLink");
							NavigationRouter.navigate(getContext(), jumpRealLink, "other");
							return true;
						} else {
							return super.shouldOverrideUrlLoading(view, url);
						}
					}
				}
		);
	}

	public boolean isArticleDetailUrl(String url) {
		return (!TextUtils.isEmpty(url)) && url.contains("hotTabArticleDetail");
	}

	public void showErrorPage() {
		progressContent.showError();
		webView.setVisibility(View.GONE);
		if (null != errorListener) {
			errorListener.onError();
		}
	}

	public void showContentView() {
		// Content is shown only when there is no error view or it is gone, so after showErrorPage
		// the error stays visible until another state is shown.
		if ((progressContent.getErrorView() == null) || (progressContent.getErrorView() != null && progressContent.getErrorView().getVisibility() == View.GONE)) {
			progressContent.showContent();
			webView.setVisibility(View.VISIBLE);
		}
	}

	public void hideWebView() {
		progressContent.showProgress();
		if (null != webView) {
			webView.setVisibility(View.INVISIBLE);
		}
	}

	//refreshUrl
	public void loadUrl() {
		String url;
		progressContent.showProgress();
		// Asset URLs are loaded as they are. Other URLs go through the domain switch, falling back
		// to the original URL when the result is empty, and then get the common app parameters.
		if (webData.hasLoadAsset()) {
			url = webData.getUrl();
		} else {
			String originalUrl = webData.getUrl();
			String dynamicH5Url = DomainSwitcher.replaceH5Domain(originalUrl);
			if (TextUtils.isEmpty(dynamicH5Url)) {
				dynamicH5Url = originalUrl;
			}
			UrlBuilder urlBuilder = new UrlBuilder(getActivity(), dynamicH5Url)
					.withProduction()
					.withUid()
					.withAppVersion(false)
					.withUserToken()
					.withRoomToken()
					.withSpread()
					.withDeviceInfo()
					.withAppCode();
			if (webData.isNeedWithToken()) {
				urlBuilder.withToken();
			}
			// Only non-empty "source" and "ytxSource" values from the article data are copied into
			// the URL.
			Map<String, String> Uri = webData.getSensorViewArticleData();
			if (null != Uri && Uri.size() > 0) {
				if (Uri.containsKey("source") && null != Uri.get("source") && !Uri.get("source").isEmpty()) {
					urlBuilder.putParamOptional("source", Uri.get("source"), true);
				}
				if (Uri.containsKey("ytxSource") && null != Uri.get("ytxSource") && !Uri.get("ytxSource").isEmpty()) {
					urlBuilder.putParamOptional("ytxSource", Uri.get("ytxSource"), false);
				}
			}
			url = urlBuilder.build();
		}

		// 不记录查询参数,其中可能带有令牌
		int queryStart = url == null ? -1 : url.indexOf('?');
		AppLog.debug("===>" + (queryStart >= 0 ? url.substring(0, queryStart) : url));
		HashMap<String, String> refererHeader = RefererConfig.Companion.getRefererHeaders();
		// The referer headers from RefererConfig are sent with this load.
		webView.loadUrl(url, refererHeader);
	}

	/**
	 * With two or more entries, the top is dropped and the new top is loaded and passed to the
	 * activity; for example, [A, B] becomes [A], A loads, and the method returns true. With one or
	 * none, a WebViewActivity host is finished and the method returns false.
	 */
	public boolean popWebData() {
		if (historyStack != null && historyStack.size() > 1) {
			historyStack.remove(historyStack.size() - 1);
			webData = historyStack.get(historyStack.size() - 1);
			if (webData == null) {
				if (getActivity() instanceof WebViewActivity) {
					getActivity().finish();
				}
				return false;
			}
			loadUrl();
			if (getActivity() != null && getActivity() instanceof WebViewActivity) {
				((WebViewActivity) getActivity()).setWebData(webData);
			}
			return true;
		}

		if (getActivity() instanceof WebViewActivity) {
			getActivity().finish();
		}
		return false;
	}

	/**
	 * Reads webData, so it must run after webData has been set.
	 */
	public void loadSensorData() {
		this.sensorData = webData.getSensorData();
	}

	public void pushWebData(IWebData webData) {
		historyStack.add(webData);
	}

	/*
	 * 重新刷新界面
	 */
	public void reloadPage() {
		// Does nothing once onDestroyView has set webView to null.
		if (webView != null) {
			loadUrl();
		}
	}

	/*
	 * 重设WebView的Url，不添加到返回栈
	 * */
	public void resetWebData(IWebData iWebData) {
		// Replaces the current page without touching historyStack. Loading about:blank first
		// clears the old page from view before the new URL loads.
		webData = iWebData;
		if (webView != null) {
			webView.clearCache(true);
			webView.clearHistory();
			webView.loadUrl("about:blank");
		}
		loadUrl();
	}


	public void requestActivityAction() {
		FragmentActivity fragmentActivity = getActivity();
		if (fragmentActivity instanceof WebViewActivity) {
			//开启权限
			((WebViewActivity) fragmentActivity).requestStoragePermission();
		}
	}

	/**
	 * @see #registerJsHandlers
	 */
	public void callJsHandler(String data, ResponseCallback callBack, String handlerName) {
		// Calls made after the view is destroyed are dropped without error.
		if (null != webView) {
			webView.callHandler(data, callBack, handlerName);
		}
	}

	/**
	 * Delivered on the main thread because the call reaches into the WebView.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAppEnterEvent(AppEnterEvent event) {
		callJsHandler("", null, CallJSHandlerType.APP_ENTER.getHandlerName());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAppExitEvent(AppExitEvent event) {
		callJsHandler("", null, CallJSHandlerType.APP_EXIT.getHandlerName());
	}

	/**
	 * In a WebViewActivity, shows the daily share icon when isFastingDaily is true and hides it
	 * otherwise, and always passes the time to the activity.
	 */
	public void updateShareState(boolean isFastingDaily, long time) {
		Activity activity = getActivity();
		if (activity instanceof WebViewActivity) {
			WebViewActivity webViewActivity = (WebViewActivity) activity;
			if (isFastingDaily) {
				webViewActivity.titleBar.getIvRight().setImageResource(R.drawable.ic_forex_daily_share);
				webViewActivity.titleBar.showIvRight();
			} else {
				webViewActivity.titleBar.hideIvRight();
			}
			webViewActivity.setDailyTime(time);
		}
	}

	public void showLoginDialog() {
		// Confirming the dialog asks WebViewActivity for storage permission; in any other host,
		// nothing is requested.
		CameraPermissionDialog dialog = new CameraPermissionDialog(requireActivity(), () -> {
			requestActivityAction();
			return null;
		});
		dialog.show();
	}

	/**
	 * With no WebView, a WebViewActivity host handles back itself and false is returned. Otherwise
	 * the page history is used when allowed, and article detail pages are told through
	 * BACK_ACTION; when that is not possible, the back stack is popped.
	 */
	public boolean onHandleBack() {

		if (null == webView) {
			if (getActivity() instanceof WebViewActivity) {
				getActivity().onBackPressed();
			}
			return false;
		}
		if (webView.canGoBack() && webData.canUsePageHistory()) {
			webView.goBack();
			IWebData webData = this.webData;
			if (null != webData && isArticleDetailUrl(webData.getUrl())) {
				callJsHandler("", null, CallJSHandlerType.BACK_ACTION.getHandlerName());
			}
			return true;
		}

		return popWebData();
	}

	public void setZoomConfig(TextZoomConfig zoomConfig) {
		this.zoomConfig = zoomConfig;
	}

	public void setErrorListener(WebPageController errorListener) {
		this.errorListener = errorListener;
	}

	public void onRefreshRequired() {
	}

	/**
	 * rotateScreen flips the orientation, so after showCustomView this call turns the screen back.
	 * The title bar hidden for the video is shown again.
	 */
	public void exitCustomView() {
		rotateScreen();
		if (customViewCallback != null) {
			customViewCallback.onCustomViewHidden();
		}
		webView.setVisibility(View.VISIBLE);
		videoContainer.removeAllViews();
		videoContainer.setVisibility(View.GONE);
		if ((getActivity() != null) && getActivity() instanceof WebViewActivity) {
			WebViewActivity webViewActivity = (WebViewActivity) getActivity();
			webViewActivity.titleBar.setVisibility(View.VISIBLE);
		}
	}

	@Subscribe
	public void onMetaFloatShowEvent(UserPermissionEvent event) {
		NewsRouter router = RouterServices.getProvider();
		if (router != null) {
			// Attaches the router's entry view to this WebView when a router provider is
			// available.
			router.attachEntryAt(requireActivity(), webView, null);
		}
	}

	@Subscribe
	public void onLoginStatusChangedEvent(StringFlagEvent statusEvent) {
		// The flag is cleared in the next onPageFinished, which clears the history so back cannot
		// return to pages loaded before the login change.
		loginChanged = true;
		reloadPage();
	}

	@Subscribe
	public void onNeedLogin(NullableStringEvent event) {
		UserRouterService userService = RouterServices.getUserService();

		if (getActivity() != null && userService != null) {
			// Passes the event text to the login screen, and only when both the host and the user
			// service are present.
			userService.openLoginWithAction(getActivity(), event.getText());
		}
	}

	public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		// Rotates the screen, hides the WebView and the title bar, and puts the page's full-screen
		// view into videoContainer until exitCustomView.
		rotateScreen();
		webView.setVisibility(View.GONE);
		videoContainer.setVisibility(View.VISIBLE);
		videoContainer.addView(view);
		customViewCallback = callback;
		if ((getActivity() != null) && getActivity() instanceof WebViewActivity) {
			WebViewActivity webViewActivity = (WebViewActivity) getActivity();
			webViewActivity.titleBar.setVisibility(View.GONE);
		}
	}

	public void rotateScreen() {
		if (this.getActivity() != null) {
			// Toggles between portrait and landscape based on the current configuration.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}

	public boolean hasJumpRealLink(String url) {
		// A plain substring check, so it matches the text anywhere in the URL, not only as a query
		// key.
		return url.contains("jumpRealLink");
	}

	public boolean isDetailUrl(String url) {
		// URLs matching any of these path fragments count as detail pages for
		// shouldOverrideUrlLoading.
		if (url.contains(".broker.example/detail.html?") || url.contains(".broker.example/app-h5/module")) {
			return true;
		} else if (url.contains(".broker.example/report-detail.html?")) {
			return true;
		} else if (url.contains("/stockweb/stock/announcement/detail?")) {
			return true;
		}
		return false;
	}

	@Override
	public void onRetry() {
		// Called from the progressContent retry action. It reloads the current page and then
		// notifies reloadListener, and does nothing if no data was ever set.
		if (null != webData) {
			loadUrl();
			if (null != reloadListener) {
				reloadListener.onComplete();
			}
		}
	}

	/**
	 * Read only in initWebView, so a config must be set before onViewCreated to have any effect.
	 */
	public interface TextZoomConfig {
		//提供外部的textZoom接口
		int getTextZoom();

		boolean isSupportZoom();
	}

	public WebPageController getErrorListener() {
		return errorListener;
	}

	public WebView getWebView() {
		return webView;
	}
}
