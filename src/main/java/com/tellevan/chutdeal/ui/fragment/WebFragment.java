/*
 * Hosts a JavaScript-enabled WebView, exposes a bridge object to page scripts as
 * "ChutDealInterface", and talks back to the page by loading "javascript:" URLs that call page
 * functions. Host code builds it through a factory and then drives it with methods such as
 * loadUrl, setLikeButton and forwardWebData. PageWebViewClient sends intent and market links to
 * other apps, shows a loading image or the progress bar when a page starts, and when it finishes
 * runs configured scripts, fades the view in and reports URL changes to the BrowserCallback.
 * onActivityResult and handleActivityResult return file picks to the WebView's callbacks or upload
 * an image and tell the page its new address. These paths share the pending file callbacks, the
 * flag and uploadUrl pair, the comparison url, and the one-shot flags clearHistoryOnLoad and
 * pendingResume.
 */
package com.tellevan.chutdeal.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.common.web.WebViewBridge;
import com.tellevan.chutdeal.common.callback.BrowserCallback;
import com.tellevan.chutdeal.network.RetrofitClient;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.util.FilePathResolver;
import com.tellevan.chutdeal.util.LinkOpener;
import com.tellevan.chutdeal.util.Logger;
import com.tellevan.chutdeal.dialog.DialogManager;
import com.tellevan.chutdeal.model.ConstantsData;
import com.tellevan.chutdeal.model.ItemScript;
import com.tellevan.chutdeal.model.ItemWebLoading;
import com.tellevan.chutdeal.ui.activity.WebActivity;
import com.tellevan.chutdeal.ui.view.ObservableWebView;

import kotlin.Unit;

import lib.event.bus.Event;
import lib.event.bus.core.EventBus;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 웹뷰 표시용 Fragment
 */
public class WebFragment extends Fragment {

    /**
     * Comparison address set by setLoadOptions, kept apart from startUrl; reloadFromStart loads it
     * and onPageFinished compares against it, and it stays null until setLoadOptions runs.
     */
    private String url;
    private boolean refreshEnabled = false;
    /**
     * One-shot flag: reloadFromStart sets it and the next onPageFinished clears history and resets
     * it, so back cannot return to pages from before the reload.
     */
    private boolean clearHistoryOnLoad = false;
    /**
     * Pending callback from the openFileChooser overloads, answered under request 2833.
     */
    private ValueCallback<Uri> filePathCallback = null;
    /**
     * Pending callback from onShowFileChooser, answered under request 2834; onShowFileChooser
     * answers any older one with null first, so at most one waits.
     */
    private ValueCallback<Uri[]> filePathCallbacks = null;
    /**
     * Sent as a form part with each image upload and echoed back to the page in get_img_path and
     * img_cancel calls.
     */
    public String flag = "";
    /**
     * Endpoint handed to uploadFiles for the image chosen under request 2835.
     */
    public String uploadUrl = "";

    private static final String TAG = WebFragment.class.getName();
    private ContentLoadingProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Assigned only in onCreateView when startUrl is non-null; only getCurrentUrl and canGoBack
     * check it for null, so other methods need a created view.
     */
    private ObservableWebView webView;
    private BrowserCallback listener;
    /**
     * First address loaded in onCreateView; when null, onCreateView returns the bare layout and
     * sets nothing else up.
     */
    private String startUrl;
    /**
     * When true, onPageFinished tells the listener whether the finished page differs from url;
     * onCreateView resets it to false, so setLoadOptions must run after the view exists to take
     * effect.
     */
    private boolean checkUrlChanged = false;

    /**
     * Built in onCreateView; handleActivityResult calls it after login and filter results.
     */
    private WebViewBridge jsBridge;

    /**
     * Only the factories call this; the values live in fields, not in a Bundle of arguments.
     */
    @SuppressLint("ValidFragment")
    private WebFragment(String url, BrowserCallback listener, boolean refreshEnabled) {
        this.startUrl = url;        // 원본 URL
        this.listener = listener;
        this.refreshEnabled = refreshEnabled;
    }

    /**
     * Leaves startUrl null, so onCreateView inflates the layout without configuring the web view.
     */
    @SuppressLint("ValidFragment")
    public WebFragment() {
    }

    /**
     * 전달 데이터를 구독하고 있으며 데이터가 들어오면 로딩한다.
     *
     * @param forwardChild 전달 데이터
     */
    private void bindForwardChild(Event forwardChild) {
        forwardChild.handle(() -> loadForwardChild(forwardChild));
    }

    /**
     * 전달받은 데이터를 웹에 넘긴다.
     *
     * @param forwardChild 전달 데이터
     */
    private Unit loadForwardChild(Event forwardChild) {
        // The content is cast to String, so any other type throws here; it is placed as-is inside
        // a single-quoted JavaScript literal for getWebForwardChild.
        String webForwardData = (String) forwardChild.getContent();
        webView.loadUrl("javascript: var data = '"+ webForwardData +"'; getWebForwardChild(data);");
        // 한번 전달받은 데이터는 Clear해준다.
        EventBus.remove("webForwardChild");
        // Null stands in for Unit, which is what the Kotlin-typed lambda in bindForwardChild
        // returns.
        return null;
    }

    /**
     * 단일 웹뷰 프래그먼트 생성
     *
     * @param url 웹뷰에서 접속할 주소
     * @return 생성된 프래그먼트
     */
    public static WebFragment newInstance(String url, BrowserCallback listener) {
        // Same as newInstanceWithFlag with pull-to-refresh turned off.
        return new WebFragment(url, listener, false);
    }

    public static WebFragment newInstanceWithFlag(String url, BrowserCallback listener, boolean refreshEnabled){
        return new WebFragment(url, listener, refreshEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // requestResume arms this, so the page's callbackResume runs on the next resume only, not
        // on every resume.
        if (pendingResume) {
          resumeWebView();
          pendingResume = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Called by host code rather than by the framework; only codes 4001 (login), 2835 (image
     * upload) and 1000 (search filter) do anything.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 로그인 결과
        if (requestCode == 4001) {
            // The bridge pushes recommender info only when the extra is present and true; a failed
            // or canceled login does nothing.
            if (data != null && data.hasExtra("isLoginSuccess") && data.getBooleanExtra("isLoginSuccess", false)) {
                jsBridge.pushRecommenderInfo();
            }
        // 이미지 추가 결과
        }else if (requestCode == 2835) {
            if(resultCode == Activity.RESULT_OK) {
                try {
                    String img_path = "";
                    // Below Lollipop the raw data string is used as the path; from Lollipop on the
                    // Uri is resolved to a real file path.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        img_path = data.getDataString();
                    }else {
                        img_path = FilePathResolver.INSTANCE.getRealPathFromUri(getActivity(),data.getData());
                    }

                    Map<String, RequestBody> map = new HashMap<>();

                    // The userImg text part carries the path string itself, apart from the file
                    // bytes.
                    RequestBody fileBody = RequestBody.create(MediaType.parse("text/plain"), img_path);
                    RequestBody osType = RequestBody.create(MediaType.parse("text/plain"), "1");
                    RequestBody flag = RequestBody.create(MediaType.parse("text/plain"), this.flag);
                    RequestBody count = RequestBody.create(MediaType.parse("text/plain"), "0");

                    File file1 = new File(img_path);
                    RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), file1);
                    // If this key becomes a multipart part name, its embedded quote ends the name
                    // and adds a filename attribute carrying the path; the plain userImg key below
                    // is a separate entry.
                    map.put("userImg" + "\"; filename=\"" + img_path + "\"", requestBody1);
                    map.put("userImg", fileBody);
                    map.put("osType", osType);
                    map.put("flag", flag);
                    map.put("img_pos",count);

                    // The upload runs asynchronously; the page learns the outcome only through the
                    // callbacks below.
                    Call<ResponseBody> upPhoto = RetrofitClient.getApiService().uploadFiles(uploadUrl,map);
                    upPhoto.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A response that is not successful leads to no page call at all,
                            // neither get_img_path nor img_cancel.
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject obj= new JSONObject(response.body().string());
                                    // optString yields an empty string when the reply has no "url"
                                    // field, and that empty value is still passed to get_img_path
                                    // along with an empty first argument and the flag.
                                    String img_path = obj.optString("url");
                                    webView.loadUrl("javascript: var object = ''; var object2 = '"+ WebFragment.this.flag +"'; var object3 = '"+ img_path +"'; " + "get_img_path(object, object2, object3)");
                                }catch (JSONException | IOException e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A transport failure makes the page cancel its pending image slot for
                            // this flag.
                            webView.loadUrl("javascript: var object = '"+ WebFragment.this.flag +"'; img_cancel(object)");
                        }
                    });

                } catch (Exception e) {
                    // Any exception while resolving the path or building parts, such as a null
                    // result intent, also cancels on the page.
                    e.printStackTrace();
                    // The local RequestBody named flag is out of scope in this catch, so flag here
                    // is the String field.
                    webView.loadUrl("javascript: var object = '"+flag+"'; img_cancel(object)");
                }

            } else {
                // Any result code other than RESULT_OK cancels the image slot on the page.
                webView.loadUrl("javascript: var object = '"+flag+"'; img_cancel(object)");
            }
        // 검색 필터 결과
        } else if (requestCode == 1000) {
            // The page re-reads its filter only when the search screen reports searchApply as
            // true.
            if (data != null && data.getBooleanExtra("searchApply", false)) {
                jsBridge.getFilter();
            }
        }
    }

    /**
     * Set by requestResume and consumed once in onResume.
     */
    boolean pendingResume = false;

    public void resumeWebView() {
        // 화면으로 돌아왔을 때 웹에 상태 전송
        webView.loadUrl("javascript:callbackResume();");
    }

    public void requestResume() { pendingResume = true; }

    public void requestSdFunction() {
        // 마지막 content-view 요소의 id로 getSDFunction 함수를 호출한다.
        Logger.debug(TAG, webView.getUrl());
        // The script takes the last element with class content-view and sends its id back through
        // the bridge, so the page must contain at least one such element.
        webView.loadUrl("javascript:var doc = document.getElementsByClassName('content-view');var idx = doc.length - 1;window.ChutDealInterface.getSDFunction(doc[idx].id);");
    }

    /**
     * 현재 웹뷰에 로딩되어있는 URL 주소를 반환한다.
     *
     * @return 존재하면 해당 주소, 아니면 빈 문자열이 반환된다.
     */
    public String getCurrentUrl() {
        // Always non-null, which lets checkUrlChanged call equals on the result directly.
        String currentUrl = "";
        if (webView != null) {
            if (webView.getUrl() != null) {
                currentUrl = webView.getUrl();
            }
        }
        return currentUrl;
    }

    public void forwardWebData(String data) {
        // forward data 전달.
        webView.loadUrl("javascript: var data = '"+ data +"'; getWebForward(data);");
    }

    public void registerForwardListener() {
        // Each event under "webForwardChild" goes to bindForwardChild; loadForwardChild removes
        // the key once it has used the data.
        EventBus.observe("webForwardChild", this, forwardChild -> bindForwardChild(forwardChild));
    }

    public boolean canGoBack() {
        // False before the view is created, as webView is still null then.
        return (webView != null) && webView.canGoBack();
    }

    /**
     * 웹뷰를 지정한 URL로 로딩한다.
     *
     * @param url 로딩할 URL
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * 웹뷰를 원본 주소로 다시 로딩하고 로딩 후 기록을 지운다.
     */
    public void reloadFromStart() {
        // The flag must be set before loading so the onPageFinished for this load clears history;
        // the address reloaded is url from setLoadOptions, not startUrl.
        clearHistoryOnLoad = true;
        webView.loadUrl(url);
    }

    /**
     * 웹뷰 상의 좋아요 버튼 상태 설정.
     *
     * @param isLike 좋아요 설정 여부
     */
    public void setLikeButton(boolean isLike) {
        // The page gets a numeric literal, for example true becomes "var isLike = 1;".
        int wantLike = isLike ? 1 : 0;
        webView.loadUrl("javascript:var isLike = " + wantLike + ";receiveLikeButton(isLike);");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other request code skips both cases and only reaches super.
        switch (requestCode) {
            // 단일 파일 선택
            case 2833:
                // Returning here also skips the super call at the end.
                if (filePathCallback == null) return;

                // Get the Uri of the selected file
                Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;

                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
                break;
            // 다중 파일 선택
            case 2834:
                if (filePathCallbacks == null) return;

                // Requests under 2834 come only from onShowFileChooser, a Lollipop callback, which
                // this version check matches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A multi-select result arrives as ClipData, for example three images become a
                    // three-element Uri array.
                    if (intent != null && intent.getClipData() != null && intent.getClipData().getItemCount() > 0) {
                        int cnt = intent.getClipData().getItemCount();

                        Uri[] uris = new Uri[cnt];

                        for (int i = 0; i < cnt; i++) {
                            uris[i] = intent.getClipData().getItemAt(i).getUri();
                        }

                        filePathCallbacks.onReceiveValue(uris);
                    } else {
                        // A single pick or a cancel: parseResult returns the data Uri, or null
                        // when the result is not OK.
                        filePathCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    }

                }

                // Cleared so the next chooser starts fresh; each WebView callback is answered
                // once.
                filePathCallbacks = null;
                break;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 웹뷰를 새로고침한다.
     */
    public void reload() {
        webView.reload();
    }

    /**
     * 웹뷰에서 뒤로간다.
     */
    public void goBack() {
        if (canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * 주소 변경 여부를 로딩 종료시 확인하려면 비교 대상이 되는 주소를 정해준다.
     *
     * @param checkUrlChanged 변화 체크 여부
     * @param url             원본 주소
     */
    public void setLoadOptions(boolean checkUrlChanged, String url) {
        // The same url is also what reloadFromStart loads.
        this.checkUrlChanged = checkUrlChanged;
        this.url = url;
    }

    /**
     * Starts empty, so the first call after a page has loaded counts as a change; with no view,
     * getCurrentUrl also returns "" and nothing is reported.
     */
    private String lastCheckedUrl = "";

    /**
     * 대기 팝업용: 주소가 바뀌었으면 호스트에 알려 (페이지 종류 없음) 팝업 타이머를 멈추게 한다.
     */
    public void checkUrlChanged() {
        String currentUrl = getCurrentUrl();
        if (!currentUrl.equals(lastCheckedUrl)) {
            lastCheckedUrl = currentUrl;
            if (listener != null) {
                listener.onOpenView(null);
            }
        }
    }

    /**
     * 메인 웹뷰에서 필터 표시 명령을 내린다.
     *
     * @param menuType 메뉴 타입
     */
    public void showFilter(int menuType) {
        // menuType is wrapped in quotes, so the page gets a string such as '3'; _subMenuType is a
        // page global read by name.
        webView.loadUrl("javascript: var menuId = '"+ menuType +"'; window.ChutDealInterface.showFilter(menuId, _subMenuType);");
    }


    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web, container, false);
        if (startUrl == null) {
            return view;
        }

        // A newly created view starts with no change check, whatever was set before.
        this.checkUrlChanged = false;

        swipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main_blue);
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        // A very long drag is needed before the refresh listener fires.
        swipeRefreshLayout.setDistanceToTriggerSync(5000);
        swipeRefreshLayout.setEnabled(refreshEnabled);
        progressBar = view.findViewById(R.id.progressBar);

        webView = view.findViewById(R.id.web_view);
        // Clears history so the fresh view keeps no back entries from before.
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // New windows are refused both here and in onCreateWindow below.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        // A cached copy is used whenever one exists, even if stale, before going to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Fixes text zoom at 100 percent so system font scaling does not change page layout.
        webView.getSettings().setTextZoom(100);
        // The added user-agent suffix lets the server recognize requests from this app.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + ";tellevan_chutdeal;");

        jsBridge = new WebViewBridge(getActivity(), this, listener);
        // Page scripts reach the bridge as window.ChutDealInterface, as requestSdFunction and
        // showFilter do.
        webView.addJavascriptInterface(jsBridge, "ChutDealInterface");

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Non-dialog window requests are reported as handled, but no window is created and
                // resultMsg is never sent.
                if (!isDialog) {
                    /* 윈도우창 생성 금지 */
                    return true;
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true stops the WebView from showing its own dialog; when the activity
                // is gone, no dialog appears and result is never confirmed.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    new AlertDialog.Builder(view.getContext())
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> result.confirm())
                            .setCancelable(false)
                            .create()
                            .show();
                }
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The later setCancelable(false) overrides the earlier true, so the user must
                    // press OK or Cancel.
                    new AlertDialog.Builder(view.getContext())
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> result.confirm())
                            .setCancelable(true)
                            .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> result.cancel())
                            .setCancelable(false)
                            .create()
                            .show();
                }
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An older pending request is answered with null before the new one is stored.
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }

                filePathCallbacks = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Multiple selection is requested on API 18 and above; onActivityResult handles
                // both one and many picks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2834);
                return true;
            }

            // None of these overloads override a current WebChromeClient method; older WebViews
            // call them by name, and all three reach the one-argument form, which accepts any type
            // and uses request 2833.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                filePathCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), 2833);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }
        });
        // The client keeps the activity present at creation time for opening links and dialogs.
        webView.setWebViewClient(new PageWebViewClient(getActivity()));
        // Loaded after the bridge and both clients are attached, so the first page already has
        // them.
        webView.loadUrl(this.startUrl);

        // Remote debugging of page contents is turned on only in debuggable builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AppUtils.isDebuggable()) {
            webView.setWebContentsDebuggingEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP subresources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        return view;
    }

    public class PageWebViewClient extends WebViewClient {

        private Activity activity;

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        private PageWebViewClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only a WebActivity host gets the popup tick on every finished page.
            super.onPageFinished(view, url);
            Logger.debug(TAG, "onPageFinished : " + url);
            if (activity instanceof WebActivity) {
                ((WebActivity) activity).popupTick();
            }

            if (clearHistoryOnLoad) {
                webView.clearHistory();
                clearHistoryOnLoad = false;
            }

            // Both addresses are decoded and compared case-insensitively, so "a%20b" and "A B"
            // count as equal; true means the page differs from url.
            if (checkUrlChanged && listener != null) {
                String currentUrl = AppUtils.decodeUrl(url);
                String originUrl = AppUtils.decodeUrl(WebFragment.this.url);
                listener.onUrlChanged(!currentUrl.equalsIgnoreCase(originUrl));
            }

            if (listener != null) {
                // onPageChanged fires only when the view's current URL differs from the URL this
                // callback reports.
                String currentUrl = AppUtils.decodeUrl(getCurrentUrl());
                String nextUrl = AppUtils.decodeUrl(url);
                if (!currentUrl.equalsIgnoreCase(nextUrl)) {
                    listener.onPageChanged();
                }
            }


            ArrayList<ItemScript> scriptsa = ConstantsData.get().getWebScript(getContext());
            if(scriptsa != null) {
                for (ItemScript script : scriptsa) {
                    if(url != null) {
                        if (url.contains(script.getUrl())) {
                            webView.loadUrl("javascript:" + script.getScript());
                        }
                    }
                }
            }

            // A 150 ms fade-in reverses the INVISIBLE state set in onPageStarted.
            Animation alphaUp = new AlphaAnimation(0.0f,1.0f);
            alphaUp.setDuration(150);
            webView.startAnimation(alphaUp);
            webView.setVisibility(View.VISIBLE);

            progressBar.hide();
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest req, WebResourceError error) {
            super.onReceivedError(webView, req, error);
            // getDescription exists only from API 23, so older versions log nothing on this path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.debug(TAG, error.getDescription().toString());
            }
            // Errors dismiss any loading dialog and show the view again, since onPageStarted hid
            // it.
            DialogManager.Companion.getInstance().dismissProgress();
            WebFragment.this.webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.debug(TAG, description);
            DialogManager.Companion.getInstance().dismissProgress();
            WebFragment.this.webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An intent link launches its app if that package has a launcher entry, otherwise
            // opens its store page; returning true keeps the WebView from loading it, and an
            // exception falls through to openWebPage below.
            if (url != null && url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // 웹에서 온 인텐트가 앱 내부 컴포넌트를 직접 지정하지 못하게 한다.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (getActivity().getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        startActivity(intent);
                    } else {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id="+intent.getPackage()));
                        startActivity(marketIntent);
                    }
                    return true;
                } catch (Exception e) {
                    Logger.error(TAG, e.toString());
                }
            } else if (url != null && url.startsWith("market://")) {
                try {
                    // Market links are handed to whatever app handles them; true is returned even
                    // when parsing gives null.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        startActivity(intent);
                    }
                    return true;
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    Logger.error(TAG, e.toString());
                }
            } else if (LinkOpener.Companion.isExternalLink(url)) {
                // External links are opened by AppUtils with true, and its result decides whether
                // the WebView skips the load.
                return AppUtils.openWebPage(activity, url, true);
            }

            // For other URLs, false lets the WebView load the page itself; true means AppUtils
            // opened it elsewhere.
            boolean opened = AppUtils.openWebPage(activity, url, false);
            if (!opened) {
                if (getActivity() != null && getActivity() instanceof WebActivity) {
                    // 노타이틀모드에서 변환된 주소를 벗어나면 리스너에 종료 요청을 알린다.
                    WebActivity activity = (WebActivity) getActivity();
                    if (activity != null) {
                        // In no-title mode, leaving an address that contains convertedUrl asks the
                        // listener to exit; the navigation still proceeds.
                        if (activity.noTitleMode && url != null && !url.contains(activity.convertedUrl)) {
                            listener.setExitRequested(true);
                        }
                    }
                }
            }
            return opened;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Facebook mobile pages skip the loading UI and stay visible.
            if (url.startsWith("https://m.facebook.com")) {
                return;
            }

            // Stays true unless a loading image is shown instead of the progress bar.
            boolean isReloading = true;

            ArrayList<ItemWebLoading> webLoadings = ConstantsData.get().getWebLoadings(getContext());
            if (webLoadings != null && webLoadings.size() > 0) {
                for (ItemWebLoading loading : webLoadings) {
                    // Only the first entry whose url is a prefix of the page address is used,
                    // because of the break.
                    if (url.startsWith(loading.getUrl())) {
                        // Closing the image dialog also dismisses any progress dialog.
                        DialogManager.Companion.getInstance().showImageDialog(activity, loading.getImgUrl(), dialog -> {
                            DialogManager.Companion.getInstance().dismissProgress();
                        });
                        isReloading = false;
                        break;
                    }
                }
            }
            if (isReloading) {
                progressBar.show();
            }

            // Hidden until onPageFinished or an error callback makes it visible again.
            webView.setVisibility(View.INVISIBLE);
            // Stops the swipe spinner because the progress bar or loading image now shows
            // progress.
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
