package com.tellevan.chutdeal.common.callback;

/**
 * 웹뷰 화면 (WebFragment) 과 웹 페이지의 요청 (WebViewBridge) 을 호스트 화면에 전달한다.
 * 호스트가 하지 않는 요청은 기본 구현이 무시한다.
 */
public interface BrowserCallback {
    void onSmcNewInfo();

    void onSdFunction(String code);

    void onOpenFile(String[] params);

    void onOpenView(String type);

    void onBack();

    default void onFinish() {
    }

    void onFinishAll();

    default void onForceClose() {
        setExitRequested(true);
    }

    void onLikeButton(String visible, String isLike);

    void onRightButton(String url, String iconUrl);

    void onTitle(String title);

    void setTitleVisible(boolean visible);

    void onWebForward(String data);

    void onWebForwardChild(String data);

    default void onFilter(int menuType, int subMenuType) {
    }

    default void onUrlChanged(boolean changed) {
    }

    void onPageChanged();

    default void setExitRequested(boolean requested) {
    }
}
