/*
 * Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration (com.yqritc), which no registry here
 * serves: the builder members that WebConfirmDialog calls. A line of the given colour and height between rows,
 * drawn by androidx's DividerItemDecoration.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    private HorizontalDividerItemDecoration(Context context, int color, int size) {
        super(context, VERTICAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        line.setSize(0, size);
        setDrawable(line);
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(context, color, size);
        }
    }
}
