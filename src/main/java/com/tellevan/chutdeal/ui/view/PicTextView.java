/*
 * Text view that, outside the layout editor, drops the font's extra top and bottom padding and
 * uses the default typeface, bold when the bold attribute is true.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellevan.chutdeal.R;

public final class PicTextView extends AppCompatTextView {

  public PicTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(context, attrs);
  }

  private final void applyAttributes(Context context, AttributeSet attrs) {
    // In the layout editor neither the padding change nor the typeface change is applied.
    if (isInEditMode()) {
      //커스텀 뷰가 디자인에디터에 의해서 reflective 되었다
      return;
    }

    boolean isBold;
    int len;

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PicTextView);

    isBold = false;

    for(int i = 0; i < (len = a.getIndexCount()); ++i) {
      int attr = a.getIndex(i);
      switch(attr) {
      case R.styleable.PicTextView_bold:
        isBold = a.getBoolean(attr, false);
        break;
      }
    }

    a.recycle();

    setIncludeFontPadding(false);
    if (isBold) {
      setTypeface(null, Typeface.BOLD);
    } else {
      // Passing null sets the default typeface, replacing any typeface given in XML.
      setTypeface(null);
    }

  }

}
