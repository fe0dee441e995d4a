/*
 * Abstract base for the filter layout binding, extended by FilterBinding, which finds each view
 * and passes it in this constructor's parameter order. The parameters cover the feature
 * PicTextViews, the brand/model row, the radio-button groups rbArea1–8, rbPay1–4, rbTrans1–3 and
 * rbType1–4, two placeholder LinearLayouts, the title texts and a divider.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class AbstractFilterBinding extends ViewDataBinding {
  protected AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PicTextView cbFeature1, PicTextView cbFeature2, PicTextView cbFeature3,
      ConstraintLayout layoutBrandModel, AppCompatRadioButton rbArea1, AppCompatRadioButton rbArea2,
      AppCompatRadioButton rbArea3, AppCompatRadioButton rbArea4, AppCompatRadioButton rbArea5,
      AppCompatRadioButton rbArea6, AppCompatRadioButton rbArea7, AppCompatRadioButton rbArea8,
      AppCompatRadioButton rbPay1, AppCompatRadioButton rbPay2, AppCompatRadioButton rbPay3,
      AppCompatRadioButton rbPay4, AppCompatRadioButton rbTrans1, AppCompatRadioButton rbTrans2,
      AppCompatRadioButton rbTrans3, AppCompatRadioButton rbType1, AppCompatRadioButton rbType2,
      AppCompatRadioButton rbType3, AppCompatRadioButton rbType4, LinearLayout sbPlaceholder,
      LinearLayout sbPlaceholder2, PicTextView tvBrandModel, PicTextView tvBtnBrandModel,
      PicTextView tvSubTitle4, PicTextView tvSubTitle4_1, PicTextView tvSubTitle7,
      PicTextView tvTitle1, PicTextView tvTitle2, PicTextView tvTitle3, PicTextView tvTitle4,
      PicTextView tvTitle4_1, PicTextView tvTitle5, PicTextView tvTitle6, PicTextView tvTitle7,
      View vDividerLine) {
    // The local field count sizes ViewDataBinding's table of observed fields; FilterBinding passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
