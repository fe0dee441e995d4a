/*
 * Holds the views of an activity layout for data binding, but keeps a reference only to the root
 * ConstraintLayout. A subclass supplies every view instance in the constructor's fixed parameter
 * order. The base ViewDataBinding receives only the binding component, the root and the local
 * field count.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// activity_filter: nothing reads its views but the root
public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * Never null after construction: it is the ConstraintLayout passed as view0, so screen code
   * reaches the layout's top container through this field instead of searching the view tree.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order is fixed and must match the order in which a subclass passes its views.
   * Many neighbours share a type, so a shifted argument still compiles but binds the wrong view.
   * Keep this list aligned with every caller when views are added or removed.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton view9,
      android.widget.Button view8,
      android.widget.RelativeLayout view29,
      android.widget.RelativeLayout view33,
      android.widget.RelativeLayout view19,
      android.widget.RelativeLayout view23,
      android.widget.LinearLayout view50,
      android.widget.CheckBox view13,
      android.widget.CheckBox view14,
      android.widget.CheckBox view15,
      android.widget.CheckBox view40,
      android.widget.CheckBox view41,
      android.widget.CheckBox view42,
      android.widget.CheckBox view43,
      com.nex3z.flowlayout.FlowLayout view39,
      com.nex3z.flowlayout.FlowLayout view12,
      android.widget.ImageButton view5,
      com.kyleduo.switchbutton.SwitchButton view3,
      android.widget.ImageButton view46,
      android.widget.ImageButton view47,
      android.widget.LinearLayout view28,
      android.widget.LinearLayout view7,
      androidx.constraintlayout.widget.ConstraintLayout view2,
      android.widget.LinearLayout view18,
      android.widget.RelativeLayout view44,
      android.widget.RelativeLayout view45,
      androidx.recyclerview.widget.RecyclerView view49,
      androidx.constraintlayout.widget.ConstraintLayout view0,
      androidx.core.widget.NestedScrollView view10,
      com.tellevan.chutdeal.ui.view.PicTextView view30,
      com.tellevan.chutdeal.ui.view.PicTextView view31,
      com.tellevan.chutdeal.ui.view.PicTextView view32,
      com.tellevan.chutdeal.ui.view.PicTextView view51,
      com.tellevan.chutdeal.ui.view.PicTextView view34,
      com.tellevan.chutdeal.ui.view.PicTextView view35,
      com.tellevan.chutdeal.ui.view.PicTextView view36,
      com.tellevan.chutdeal.ui.view.PicTextView view4,
      com.tellevan.chutdeal.ui.view.PicTextView view20,
      com.tellevan.chutdeal.ui.view.PicTextView view21,
      com.tellevan.chutdeal.ui.view.PicTextView view22,
      com.tellevan.chutdeal.ui.view.PicTextView view27,
      com.tellevan.chutdeal.ui.view.PicTextView view17,
      com.tellevan.chutdeal.ui.view.PicTextView view38,
      com.tellevan.chutdeal.ui.view.PicTextView view24,
      com.tellevan.chutdeal.ui.view.PicTextView view25,
      com.tellevan.chutdeal.ui.view.PicTextView view26,
      com.tellevan.chutdeal.ui.view.PicTextView view11,
      android.view.View view1,
      android.view.View view6,
      android.view.View view16,
      android.view.View view37,
      android.view.View view48) {
    // Only the component, root view and field count go up to ViewDataBinding; none of the
    // individual views are passed to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    // view0 is stored under the name rootLayout; every other view parameter goes out of scope when
    // the constructor returns.
    this.rootLayout = view0;
  }
}
