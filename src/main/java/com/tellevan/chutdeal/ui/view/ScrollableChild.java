package com.tellevan.chutdeal.ui.view;

/**
 * ExtendedViewPager 안에서 가로 스크롤을 스스로 정하는 자식 뷰.
 */
public interface ScrollableChild {
    /**
     * @param dx 가로로 움직일 거리
     * @return 자식이 그만큼 스크롤할 수 있으면 true
     */
    boolean scrollBy(int dx);
}
