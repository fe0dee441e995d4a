package com.tellevan.chutdeal.common.listener;

/**
 * 탭 화면 (MenuTabFragment) 이 현재 메뉴의 사용 가능 여부에 따라 호스트의 페이지 넘김을 켜고 끈다.
 */
public interface PagingListener {
    void setPagingEnabled(boolean enabled);
}
