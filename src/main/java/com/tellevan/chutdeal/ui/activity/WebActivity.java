/*
 * Hosts a WebFragment that loads the page named by the "url" intent extra, after onCreate strips
 * leading option tokens: "aurl" sends the rest to the server for a confirm dialog and/or a delayed
 * bottom-sheet popup, while "mpnotitle" and "mpmodal" switch the title and modal modes. The
 * fragment calls back through BrowserCallback to drive the toolbar title, the right and like
 * buttons, the popup timers and exiting. finish is overridden so that it first steps back through
 * web history unless an exit was requested or the screen is modal, and asks through the confirm
 * dialog before closing when the server supplied one. For the popup, the server response fills the
 * sheet and starts a 2-second tick that asks the fragment to check its URL, an "Premium" message
 * from the page schedules the sheet, and any other message cancels that schedule; onStop and
 * onDestroy remove the posted tasks.
 */
package com.tellevan.chutdeal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.core.api.item.BaseResponse;
import com.tellevan.chutdeal.dialog.DialogManager;
import com.tellevan.chutdeal.common.callback.BrowserCallback;
import com.tellevan.chutdeal.databinding.ToolbarLikeBinding;
import com.tellevan.chutdeal.model.ItemAurl;
import com.tellevan.chutdeal.model.ItemWebConfirm;
import com.tellevan.chutdeal.network.PicUrl;
import com.tellevan.chutdeal.network.RetrofitClient;
import com.tellevan.chutdeal.network.ResponseCallback;
import com.tellevan.chutdeal.ui.activity.main.MainActivity;
import com.tellevan.chutdeal.ui.fragment.WebFragment;
import com.tellevan.chutdeal.util.AppUtils;
import com.tellevan.chutdeal.util.LinkOpener;
import com.tellevan.chutdeal.util.Logger;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import lib.event.bus.Event;
import lib.event.bus.core.EventBus;

import kotlin.Unit;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity implements BrowserCallback {
    private final static String TAG = WebActivity.class.getName();

    /**
     * 로르 처리 모드
     */
    private boolean lornMode = false;

    /**
     * 제목 없이 보여주기 위한 모드
     */
    public boolean noTitleMode = false;

    /**
     * 모달로 보여주는 모드
     */
    public boolean modalMode = false;

    /**
     * 제목 없는 모드에서 현재 URL과 비교하기 위한 변환된 URL
     */
    public String convertedUrl = "";

    /**
     * 다이얼로그 호출 플래그
     */
    private boolean hasConfirm = false;

    /**
     * 대기 팝업 플래그
     */
    public boolean hasPopup = false;

    /**
     * 대기 중인 팝업이 있으면 true
     */
    private boolean popupPending = false;

    /**
     * 팝업 표시 대기 시간 (loading_time, ms)
     */
    private long popupDelayMs = 3000;

    /**
     * One fixed Runnable instance, because removeCallbacks matches by reference and a fresh lambda
     * would not cancel the task that was posted.
     */
    private final Runnable showPopupTask = this::showPendingPopup;

    ToolbarLikeBinding binding;

    /**
     * Stays null until a "confirm" object is parsed; passed to the confirm dialog in finish.
     */
    private ItemAurl actionUrlItem;

    /**
     * The server callback writes into bottomSheetView, which onCreate inflates right after the
     * request is enqueued.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View bottomSheetView;

    /**
     * Returned from hasCustomTransition; false in modal mode, which uses its own slide animations.
     */
    boolean backEnabled = true;

    private WebFragment webFragment;

    // 뒤로가기 대신 종료하도록 하는 플래그
    private boolean exitRequested = false;

    /**
     * Hands the URL carried by the event to the fragment, then removes the "webForward"
     * subscription so each registration delivers once; returns null to satisfy the Kotlin Unit
     * return type.
     */
    private Unit onForwardResult(Event code) {
        String url = (String) code.getContent();
        webFragment.forwardWebData(url);
        EventBus.remove("webForward");
        return null;
    }

    private void registerForwardResult(Event code) {
        code.handle(() -> onForwardResult(code));
    }

    // 왼쪽 버튼
    private void onCloseClicked(View v) {
        // Goes through the overridden finish, so this may step back in web history rather than
        // close.
        this.finish();
    }

    /**
     * Wired only in modal mode, where the left button appears once the fragment has history.
     */
    private void onBackButtonClicked(View v) {
        webFragment.goBack();
    }

    private void onCloseModalClicked(View v) {
        this.finish();
    }

    private void onBookmarkClicked(View v) {
        // Flips the current selected state and sends the new value to the fragment.
        boolean liked = !binding.likeButton.isSelected();
        binding.likeButton.setSelected(liked);
        this.webFragment.setLikeButton(liked);
    }

    // 오른쪽 버튼
    private void onRefreshClicked(View v) {
        webFragment.reloadFromStart();
    }

    @Override
    public void onUrlChanged(boolean shouldShow) {
        binding.rightButton.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOpenFile(String[] params) {
        // params[0] and params[1] are stored on the fragment before the picker opens; the result
        // code 2835 is not 410, so onActivityResult hands it to the fragment, which can use them.
        webFragment.flag = params[0];
        webFragment.uploadUrl = params[1];
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2835);
    }

    private void requestActionUrl(String param) {
        // Asynchronous; only a response whose res is 1 is used, and any other result is ignored.
        RetrofitClient.getApiService().getAurlInfo(param).enqueue(new ResponseCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse resultItem) {
                if (resultItem.getRes() == 1) {
                    try {
                        // "confirm" and "popup" are handled independently, so one response can set
                        // up both the dialog and the sheet.
                        JSONObject jsonObject = new JSONObject(resultItem.getData().toString());

                        JSONObject object = jsonObject.optJSONObject("confirm");

                        if (object != null) {
                            try {
                                actionUrlItem = new ItemAurl();
                                actionUrlItem.setPopTitle(object.optString("pop_title"));
                                actionUrlItem.setPopContents(object.optString("pop_contents"));
                                actionUrlItem.setCancelBtn(object.optString("cancel_btn"));
                                actionUrlItem.setConfirmBtn(object.optString("confirm_btn"));

                                JSONArray array = object.optJSONArray("array");

                                // A fresh list each time, so a repeated response replaces the
                                // earlier entries instead of adding to them.
                                actionUrlItem.setList(new ArrayList<>());

                                // item list
                                for (int i = 0; i < array.length(); i++) {
                                    ItemWebConfirm item = new ItemWebConfirm();
                                    item.id = array.optJSONObject(i).optInt("actc_id");
                                    item.title = array.optJSONObject(i).optString("title");
                                    item.urlMove = array.optJSONObject(i).optString("url_move");
                                    item.webTitle = array.optJSONObject(i).optString("web_title");

                                    actionUrlItem.getList().add(item);
                                }

                                // Together these make finish bypass web history and ask through
                                // the dialog before closing.
                                exitRequested = true;
                                hasConfirm = true;

                            } catch (Exception e) {
                                // If parsing fails before hasConfirm is set, the dialog is not
                                // used, though actionUrlItem may already be partly filled.
                                Logger.debug(TAG, e.toString());
                            }
                        }

                        // 대기 팝업 분기
                        JSONObject popup = jsonObject.optJSONObject("popup");
                        if (popup != null) {
                            hasPopup = true;
                            popupPending = true;
                            exitRequested = true;

                            TextView tvTitle = bottomSheetView.findViewById(R.id.tvEventPopTitle);
                            TextView tvContents = bottomSheetView.findViewById(R.id.tvEventPopContents);
                            tvTitle.setText(popup.optString("pop_title"));
                            tvContents.setText(popup.optString("pop_contents"));

                            // loading_time(sec) → ms 저장
                            double loadingTime = popup.optDouble("loading_time", 3.0);
                            // For example loading_time 5.5 gives 5500 ms; a missing value falls
                            // back to 3.0, giving 3000.
                            popupDelayMs = (long) (loadingTime * 1000);

                            // X 버튼
                            ImageView ivClose = bottomSheetView.findViewById(R.id.ivClose);
                            // Dismissing only hides the sheet; popupPending is already false after
                            // it was shown, so it will not reappear.
                            ivClose.setOnClickListener(v -> bottomSheetDialog.dismiss());

                            // 좌측 버튼
                            TextView btnLeft = bottomSheetView.findViewById(R.id.tvBtnLeft);
                            btnLeft.setText(popup.optString("bt_cancel", "취소"));
                            btnLeft.setOnClickListener(v -> bottomSheetDialog.dismiss());

                            // 우측 버튼 — 클릭 시 url_move 로 이동
                            String urlMove = popup.optString("url_move");
                            String webTitle = popup.optString("web_title");
                            TextView btnRight = bottomSheetView.findViewById(R.id.tvBtnRight);
                            btnRight.setText(popup.optString("bt_ok", "확인"));
                            // Opens the server's target link and then dismisses the sheet.
                            btnRight.setOnClickListener(v -> {
                                LinkOpener.open(WebActivity.this, urlMove, webTitle);
                                bottomSheetDialog.dismiss();
                            });

                            // 2초 뒤 URL 확인 타이머 시작
                            binding.getRoot().postDelayed(popupTimeoutTask, 2000);
                        }

                        Logger.debug(TAG, jsonObject.toString());


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        // With no fragment yet, finish does nothing.
        if (webFragment != null) {
            // In modal mode the history check is skipped, so the screen closes or asks at once.
            if (webFragment.canGoBack() && !exitRequested && !modalMode) {
                webFragment.goBack();
            } else {
                if (!hasConfirm) {
                    super.finish();
                    if (modalMode)
                        overridePendingTransition(R.anim.default_end_enter, R.anim.slide_out_to_bottom);
                } else {
                    // Only the result matching FrameDialog.DialogResult closes the screen; any
                    // other choice leaves it open.
                    DialogManager.Companion.getInstance().showAurlDialog(this, actionUrlItem, (dialog, which) -> {

                        if (which == FrameDialog.DialogResult.getValue()) {
                            super.finish();
                            if (modalMode)
                                overridePendingTransition(R.anim.default_end_enter, R.anim.slide_out_to_bottom);
                        }

                    });
                }
            }
        }
    }

    @Override
    public void onWebForward(String msg) {
        // Delivered to the subscription that onActivityResult registers for request code 410.
        EventBus.post("webForward", new Event(false, msg));
    }

    @Override
    public void onWebForwardChild(String msg) {
        EventBus.post("webForwardChild", new Event(false, msg));
    }

    @Override
    public void onOpenView(String message) {
        // "Premium" schedules the sheet; any other message or null cancels a scheduled show while
        // keeping popupPending, so a later "Premium" can still show it.
        if(message != null) {
            if(message.equals("Premium")) {
                schedulePopupTimer();
            } else {
                pausePopupTimer();
            }
            Logger.debug("WebViewBridge", message);
        } else {
            pausePopupTimer();
        }
    }

    /**
     * 타이머 동작 & UI 보여줄지 결정
     */
    private void showPendingPopup() {
        // All three checks are needed: the sheet exists, it is not already on screen, and it has
        // not yet been shown for this response.
        if(bottomSheetDialog != null && !bottomSheetDialog.isShowing() && popupPending) {
            popupPending = false;
            bottomSheetDialog.show();
        }
    }

    /**
     * 대기 중인 팝업은 그대로 두고 예약된 표시 작업을 취소
     */
    public void pausePopupTimer() {
        binding.getRoot().removeCallbacks(showPopupTask);
    }

    @Override
    public void setExitRequested(boolean requested) {
        exitRequested = requested;
    }

    /**
     * Premium 수신 시 팝업 표시 예약
     * loading_time보다 2초 짧게, 최소 3초
     */
    public void schedulePopupTimer() {
        // Guards calls that arrive before onCreate has inflated the sheet.
        if (bottomSheetView == null) return;
        long delay = popupDelayMs - 2000;
        // For example 5500 ms gives 3500, while 4000 ms gives 2000, which is raised to 3000.
        if (delay <= 3000) delay = 3000;
        binding.getRoot().postDelayed(showPopupTask, delay);
    }

    /**
     * 2초마다 현재 URL 확인
     */
    public void popupTick() {
        // Returning here without reposting ends the tick loop.
        if (!hasPopup) return;
        // 현재 URL 확인
        webFragment.checkUrlChanged();
        // 다음 틱 예약
        binding.getRoot().removeCallbacks(popupTimeoutTask);
        binding.getRoot().postDelayed(popupTimeoutTask, 2000);
    }
    /**
     * A single Runnable kept in a field so removeCallbacks in onResume, onStop and onDestroy
     * matches the posted instance.
     */
    public Runnable popupTimeoutTask = this::popupTick;

    @Override
    protected boolean hasCustomTransition() {
        return backEnabled;
    }

    @Override
    public void onBackPressed() {
        // Unlike finish, this checks history even in modal mode, so back in a modal screen still
        // steps back in web pages first.
        if (webFragment.canGoBack() && !exitRequested) {
            webFragment.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return false;
    }

    @Override
    protected boolean shouldCheckLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 바인딩 초기화
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        // 최상단 바 설정
        setSupportActionBar(binding.toolbar);
        binding.leftButton.setOnClickListener(this::onCloseClicked);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        if (url == null) {
            // An empty URL matches no prefix and loads the converted empty string.
            url = "";
        }

        if (url.startsWith("aurl")) {
            Logger.debug(TAG, "ActionUrl : " + url);

            // The rest after the first "aurl" is sent to the server as is and is also parsed below
            // for options.
            url = url.replaceFirst("aurl", "");

            requestActionUrl(url);
        }
        // http 앞에 붙은 옵션 처리
        if (url.contains("http")) {
            String[] splitedURL = url.split("http");
            if (splitedURL[0] != null) {
                // "mpnotitle" is checked first, so if both tokens appear only it is removed and
                // only its mode is set.
                if (splitedURL[0].contains("mpnotitle")) {
                    url = url.replaceFirst("mpnotitle", "");
                    noTitleMode = true;
                } else if (splitedURL[0].contains("mpmodal")) {
                    url = url.replaceFirst("mpmodal", "");
                    modalMode = true;
                    // Handles the order "mpmodalaurl…", where the action token follows the modal
                    // token.
                    if (url.startsWith("aurl")) {
                        Logger.debug(TAG, "ActionUrl : " + url);

                        url = url.replaceFirst("aurl", "");

                        requestActionUrl(url);
                    }
                }
            }
        }

        // 2 in dev mode, 1 otherwise; the value selects the domain that PicUrl.replaceDomain puts
        // in.
        int environment = getApp().isDevMode() ? 2 : 1;
        String urlConvert = PicUrl.INSTANCE.replaceDomain(environment, url);

        Logger.debug(TAG, "urlConvert : " + urlConvert);

        String title = intent.getStringExtra("title");
        lornMode = intent.getBooleanExtra("lorn", false);

        // The bar state set here is only initial; onTitle changes it when the page reports a
        // title.
        if (noTitleMode) {
            convertedUrl = urlConvert;
            showActionBar();
        } else {
            if (TextUtils.isEmpty(title)) {
                binding.titleText.setText("");
            } else {
                binding.titleText.setText(title);
            }
            hideActionBar();
        }

        intent.getBooleanExtra("hasMore", true);

        // The fragment gets this activity as its BrowserCallback, which is how all the callbacks
        // below are reached.
        webFragment = WebFragment.newInstance(urlConvert, this);

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.lay_frame, webFragment);
        ft.addToBackStack(null);
        ft.commit();

        // Built once per activity; the server callback fills its texts and buttons later, and a
        // touch outside does not close it.
        bottomSheetView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_web, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(bottomSheetView);

        // In modal mode the left button is hidden until onPageChanged finds history, and the right
        // button becomes a close button.
        if (modalMode) {
            backEnabled = false;

            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.default_start_exit);
            binding.leftButton.setVisibility(View.GONE);
            binding.leftButton.setOnClickListener(this::onBackButtonClicked);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.rightButton.setImageResource(R.drawable.close_btn);
            binding.rightButton.setOnClickListener(this::onCloseModalClicked);
        }
    }

    @Override
    protected void onDestroy() {
        // 예약된 타이머 제거
        binding.getRoot().removeCallbacks(popupTimeoutTask);
        binding.getRoot().removeCallbacks(showPopupTask);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onStop removes the tick, so it is posted again here; showPopupTask is not touched by
        // onStop.
        if(hasPopup) { // 대기 팝업 플래그 확인
            // 재개 시에도 이전에 남은 타이머 제거
            binding.getRoot().removeCallbacks(popupTimeoutTask);
            // 새로 예약
            binding.getRoot().postDelayed(popupTimeoutTask, 2000);
        }
    }

    /**
     * 이미지선택 후 되돌아올 때 필요
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 410 subscribes for the forwarded web data; every other request code, including the 2835
        // image pick, goes to the fragment.
        if (requestCode == 410) {
            EventBus.observe("webForward", this, code -> registerForwardResult(code));
        } else {
            webFragment.handleActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        binding.getRoot().removeCallbacks(popupTimeoutTask);
        super.onStop();
    }

    @Override
    public void setTitleVisible(boolean visible) {
        if (visible) {
            showActionBar();
        } else {
            hideActionBar();
        }
    }

    @Override
    public void onFinish() {
        Logger.debug(TAG, "Util.MSG_EXIT");
        // Forces finish to skip web history; a confirm dialog from the server still runs first.
        exitRequested = true;
        finish();
    }

    @Override
    public void onSmcNewInfo() {
    }

    public void onProgressChanged(int progress, int maxProgress) {
    }

    @Override
    public void onTitle(String title) {
        Logger.debug(TAG, "webView setTitle Call");

        // While a no-title page is still on its first URL, the title text is updated but the bar
        // stays hidden.
        if (noTitleMode && webFragment.getCurrentUrl().contains(convertedUrl)) {
            Logger.debug(TAG, "webView notitleSkip");
            binding.titleText.setText(title);
            hideActionBar();
        } else {
            // In lorn mode, titles outside the no-title case are ignored.
            if (!lornMode) {
                showActionBar();
                binding.titleText.setText(title);
            }
        }
    }

    @Override
    public void onSdFunction(String sign) {
        switch (sign) {
            case "1":
                break;
        }
    }

    @Override
    public void onRightButton(String url, String title) {
        try {
            // The title argument is later used as the image address for the right button, so it is
            // decoded as well.
            url = URLDecoder.decode(url, "UTF-8");
            title = URLDecoder.decode(title, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(TAG, "url decoder error : " + e.toString());
        }
        webFragment.setLoadOptions(true, url);

        // 현재 페이지 URL이면 오른쪽 버튼 숨김
        String pageCurrentUrl = AppUtils.decodeUrl(webFragment.getCurrentUrl());
        String currentUrl = AppUtils.decodeUrl(url);
        binding.rightButton.setVisibility(!pageCurrentUrl.contains(currentUrl) ? View.VISIBLE : View.GONE);

        // Loads the button icon from the decoded title value without a fade-in.
        RequestCreator requestCreator = Picasso.with(this).load(title);
        requestCreator.noFade();
        requestCreator.into(binding.rightButton);
        if (binding.rightButton != null)
            binding.rightButton.setOnClickListener(this::onRefreshClicked);
    }

    @Override
    public void onLikeButton(String showStr, String bookmarkStr) {
        // Only the string "1" selects or shows the button; any other value unselects or hides it.
        binding.likeButton.setSelected(bookmarkStr.equalsIgnoreCase("1"));
        binding.likeButton.setVisibility(showStr.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
        binding.likeButton.setOnClickListener(this::onBookmarkClicked);
    }

    @Override
    public void onBack() {
        Logger.debug(TAG, "Util.MSG_BACK");
        finish();
    }

    @Override
    public void onFinishAll() {
        Intent intent = new Intent(this, MainActivity.class);
        // Brings an existing MainActivity forward; the finish that follows still follows the
        // overridden back and confirm rules.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPageChanged() {
        // Outside modal mode the left button keeps its close role and is left alone.
        if (modalMode) {
            if (webFragment.canGoBack()) {
                binding.leftButton.setVisibility(View.VISIBLE);
            } else {
                binding.leftButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getScreenName() {
        return "웹뷰";
    }
}
