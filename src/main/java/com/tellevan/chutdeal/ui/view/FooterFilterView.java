/*
 * Bar that shows a one-line summary of the shared AppSettings.instance filter. updateState
 * rebuilds the text from those settings, so it has to be called after the filter changes. A click
 * on the bar is passed to the FilterActionListener.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellevan.chutdeal.model.filter.DataBrand;
import com.tellevan.chutdeal.model.filter.DataModel;
import com.tellevan.chutdeal.util.AppSettings;

/**
 * 매입관리 하단의 필터 바: 지금 필터의 요약을 보이고, 누르면 필터를 열게 한다.
 */
public final class FooterFilterView extends FrameLayout {

    public interface FilterActionListener {
        void onFilterAction(android.view.View v);
    }

    private final TextView summaryText;

    public FooterFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        summaryText = new TextView(context);
        summaryText.setGravity(Gravity.CENTER);
        addView(summaryText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFilterActionListener(FilterActionListener listener) {
        // Replaces the view's click listener, so only the last listener set is called.
        setOnClickListener(listener::onFilterAction);
    }

    public void updateState() {
        AppSettings filter = AppSettings.Companion.getInstance();
        String first = "";
        int models = 0;
        // Counts the models across all brands and keeps the first model's name; a brand with no
        // models adds nothing.
        for (DataBrand brand : filter.getBrandList()) {
            for (DataModel model : brand.getModels()) {
                if (models == 0) first = model.getModelName();
                models++;
            }
        }
        // Three models with the first named X give "X 외 2종", one gives just X, and none gives "전체
        // 차종".
        String text = models == 0 ? "전체 차종" : models > 1 ? first + " 외 " + (models - 1) + "종" : first;
        // The year range is added only when startYear is above 0; endYear is printed as it is.
        if (filter.getStartYear() > 0) {
            text += " · " + filter.getStartYear() + "~" + filter.getEndYear() + "년";
        }
        summaryText.setText("필터: " + text);
    }
}
