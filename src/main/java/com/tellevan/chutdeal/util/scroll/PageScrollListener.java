/*
 * Abstract scroll listener for paging. On each downward scroll it checks whether the last row is
 * visible. If the item count differs from the count at the last request, it increments currentPage
 * and calls onLoadMore. The RecyclerView must use a LinearLayoutManager, because of the cast.
 */
package com.tellevan.chutdeal.util.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 목록의 마지막 줄까지 내려오면 다음 페이지를 부른다 (onLoadMore). 목록이 늘어나기 전에는 다시 부르지 않는다.
 */
public abstract class PageScrollListener extends RecyclerView.OnScrollListener {
    private int currentPage = 0;
    /**
     * Item count at the last request; -1 makes the first time the bottom is reached always fire.
     */
    private int requestedCount = -1;

    public abstract void onLoadMore(int currentPage);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 20 items and row 19 visible, page 1 is requested and 20 is stored; more scrolling
        // waits until the count changes. A load that adds nothing stops further requests, and the
        // page counter is never reset.
        if (dy > 0 && layoutManager != null && layoutManager.getItemCount() != requestedCount
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            requestedCount = layoutManager.getItemCount();
            currentPage++;
            onLoadMore(currentPage);
        }
    }
}
