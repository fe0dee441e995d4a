/*
 * Describes the settings screen as one binding. Its constructor receives a long list of views:
 * buttons, checkboxes, a switch button, flow layouts, a RecyclerView, a scroll view, separator
 * views and text labels. Only the root ConstraintLayout is kept as a public field. Any other view
 * of the screen must be reached some other way than through a field of this class.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.tellevan.chutdeal.ui.view.PicTextView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * The only view field this class defines. It is the rootLayout constructor argument, not the
     * _root view given to the base class, so the two can be different views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageButton backButton, Button saveBtn, RelativeLayout accountLayout,
                              RelativeLayout phoneLayout, RelativeLayout postalLayout, RelativeLayout birthLayout,
                              LinearLayout genderLayout, CheckBox pushCheckBox, CheckBox vibrateCheckBox,
                              CheckBox soundCheckBox, CheckBox lightCheckBox, CheckBox isOpenCheckBox,
                              CheckBox marketGcmCheckBox, CheckBox marketSmsCheckBox, FlowLayout layoutRegion,
                              FlowLayout layoutCategory, ImageButton closeBtn, SwitchButton autoLoginBtn,
                              ImageButton imageModify, ImageButton imageCameraModify, LinearLayout infoLayout,
                              LinearLayout versionLayout, ConstraintLayout layoutProfile, LinearLayout logoutBtn,
                              RelativeLayout layoutWithdraw, RelativeLayout layoutCallHelp, RecyclerView rcAccount,
                              ConstraintLayout rootLayout, NestedScrollView scrollView, PicTextView tvVersion,
                              PicTextView tvNickName, PicTextView tvEmail, PicTextView tvPhone, PicTextView tvGender,
                              PicTextView tvBirth, PicTextView tvLocal, PicTextView chkPush, PicTextView chkSound,
                              PicTextView chkVibrate, PicTextView chkLight, PicTextView chkOpenTime, PicTextView chkGcm,
                              PicTextView chkSms, PicTextView tvLogout, PicTextView tvWithdraw, PicTextView tvCallHelp,
                              PicTextView tvInfoUdt, View vBar0, View vBar1, View vBar2, View vBar3, View vBar4) {
        // Arguments are matched only by position, and several neighbours share a type. If a caller
        // reorders them, another ConstraintLayout, such as layoutProfile, could be stored as
        // rootLayout without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
