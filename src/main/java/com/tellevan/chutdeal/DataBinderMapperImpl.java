/*
 * Turns Android data-binding layouts into their binding objects and back. A static table maps each
 * R.layout resource id to a local id from 1 to 49. The single-view getDataBinder looks a layout up
 * there, checks the root view's tag, and builds the binding class that the local id's case names.
 * It throws when a known layout's tag is missing or does not match. getLayoutId goes the other
 * way, turning a tag of the form layout/NAME_0 into the R.layout field of that name by reflection.
 * Unknown layouts and tags yield null or 0 instead of an error.
 */
package com.tellevan.chutdeal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevan.chutdeal.databinding.AlarmListBindingImpl;
import com.tellevan.chutdeal.databinding.ToolbarLikeBindingImpl;
import com.tellevan.chutdeal.databinding.SmcFragmentBindingImpl;
import com.tellevan.chutdeal.databinding.ReviewItemBindingImpl;
import com.tellevan.chutdeal.databinding.MainMenuItemBindingImpl;
import com.tellevan.chutdeal.databinding.RowHugiNewBindingImpl;
import com.tellevan.chutdeal.databinding.ActivityFilterBindingImpl;
import com.tellevan.chutdeal.databinding.DlgAlert2BindingImpl;
import com.tellevan.chutdeal.databinding.NoticeItemBindingImpl;
import com.tellevan.chutdeal.databinding.FilterDialogBindingImpl;
import com.tellevan.chutdeal.databinding.DlgAlert3BindingImpl;
import com.tellevan.chutdeal.databinding.ItemMainSubmenuBindingImpl;
import com.tellevan.chutdeal.databinding.RowLeftSubMenuBindingImpl;
import com.tellevan.chutdeal.databinding.HugiDetailActivityBindingImpl;
import com.tellevan.chutdeal.databinding.DlgAlertBindingImpl;
import com.tellevan.chutdeal.databinding.WebConfirmItemBinding;
import com.tellevan.chutdeal.databinding.SettingRowBinding;
import com.tellevan.chutdeal.databinding.ToolbarPageBinding;
import com.tellevan.chutdeal.databinding.LoadingBinding;
import com.tellevan.chutdeal.databinding.FilterBinding;
import com.tellevan.chutdeal.databinding.YearItemBinding;
import com.tellevan.chutdeal.databinding.SplashBinding;
import com.tellevan.chutdeal.databinding.LoginBindingImpl;
import com.tellevan.chutdeal.databinding.DlgLeaseAlertBindingImpl;
import com.tellevan.chutdeal.databinding.MenuTitleBindingImpl;
import com.tellevan.chutdeal.databinding.RowReviewAvgBindingImpl;
import com.tellevan.chutdeal.databinding.MainDrawerBindingImpl;
import com.tellevan.chutdeal.databinding.DlgPushAgreeBindingImpl;
import com.tellevan.chutdeal.databinding.CheckableRowBinding;
import com.tellevan.chutdeal.databinding.ImageItemBinding;
import com.tellevan.chutdeal.databinding.PasswordChangeBinding;
import com.tellevan.chutdeal.databinding.WebConfirmBindingImpl;
import com.tellevan.chutdeal.databinding.ImageCoverBinding;
import com.tellevan.chutdeal.databinding.CheckLastRowBinding;
import com.tellevan.chutdeal.databinding.ActivityMypageBinding;
import com.tellevan.chutdeal.databinding.ItemFilterButtonBinding;
import com.tellevan.chutdeal.databinding.ItemBrandBinding;
import com.tellevan.chutdeal.databinding.ItemLastLineBinding;
import com.tellevan.chutdeal.databinding.ActivityInfoMsgBinding;
import com.tellevan.chutdeal.databinding.FragmentFilterBinding;
import com.tellevan.chutdeal.databinding.ItemModelBinding;
import com.tellevan.chutdeal.databinding.ActivitySmcWebBindingImpl;
import com.tellevan.chutdeal.databinding.HomeFragmentBinding;
import com.tellevan.chutdeal.databinding.ItemCheckBoxBindingImpl;
import com.tellevan.chutdeal.databinding.ActivityVersionBindingImpl;
import com.tellevan.chutdeal.databinding.NavigationFragmentBinding;
import com.tellevan.chutdeal.databinding.RowHugiBinding;
import com.tellevan.chutdeal.databinding.AlarmHeaderBindingImpl;
import com.tellevan.chutdeal.databinding.LeftMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 49 in the same order as the puts below. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as an
   * unknown layout. A new layout needs a new unused positive constant, a put and a case; without
   * the put or without the case it resolves to null.
   */
  private static final int LAYOUT_ACTIVITYALARM = 1;

  private static final int LAYOUT_ACTIVITYFILTER = 2;

  private static final int LAYOUT_ACTIVITYFILTERNEW = 3;

  private static final int LAYOUT_ACTIVITYHUGIDETAIL = 4;

  private static final int LAYOUT_ACTIVITYHUGILIST = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMYPASS = 9;

  private static final int LAYOUT_ACTIVITYMYPAGE = 10;

  private static final int LAYOUT_ACTIVITYRESTINGUSER = 11;

  private static final int LAYOUT_ACTIVITYSMCWEB = 12;

  private static final int LAYOUT_ACTIVITYVERSION = 13;

  private static final int LAYOUT_ACTIVITYWEB = 14;

  private static final int LAYOUT_APPBARMAIN = 15;

  private static final int LAYOUT_DLGALERT = 16;

  private static final int LAYOUT_DLGALERT2 = 17;

  private static final int LAYOUT_DLGALERT3 = 18;

  private static final int LAYOUT_DLGIMGPROGRESS = 19;

  private static final int LAYOUT_DLGLEASEALERT = 20;

  private static final int LAYOUT_DLGPUSHAGREE = 21;

  private static final int LAYOUT_DLGWEBCONFIRM = 22;

  private static final int LAYOUT_FILTERCHILDVIEW = 23;

  private static final int LAYOUT_FRAGMENTBRANDMODEL = 24;

  private static final int LAYOUT_FRAGMENTMAIN = 25;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 26;

  private static final int LAYOUT_FRAGMENTSMC = 27;

  private static final int LAYOUT_ITEMMAINMENU = 28;

  private static final int LAYOUT_ITEMMAINNOTICE = 29;

  private static final int LAYOUT_ITEMMAINSUBMENU = 30;

  private static final int LAYOUT_LAYOUTAURL = 31;

  private static final int LAYOUT_LAYOUTFILTER = 32;

  private static final int LAYOUT_NAVHEADERMAIN = 33;

  private static final int LAYOUT_ROWCHILDMODEL = 34;

  private static final int LAYOUT_ROWDLGLISTITEMBRAND = 35;

  private static final int LAYOUT_ROWGROUPBRAND = 36;

  private static final int LAYOUT_ROWGROUPMODEL = 37;

  private static final int LAYOUT_ROWGROUPMODEL2 = 38;

  private static final int LAYOUT_ROWHUGI = 39;

  private static final int LAYOUT_ROWHUGIDETAIL = 40;

  private static final int LAYOUT_ROWHUGINEW = 41;

  private static final int LAYOUT_ROWLEFTMENU = 42;

  private static final int LAYOUT_ROWLEFTSUBMENU = 43;

  private static final int LAYOUT_ROWMCSCLASS = 44;

  private static final int LAYOUT_ROWMCSMODEL = 45;

  private static final int LAYOUT_ROWREVIEWAVG = 46;

  private static final int LAYOUT_ROWREVIEWIMG = 47;

  private static final int LAYOUT_ROWSUBMULTILIST = 48;

  /**
   * 49 is both the highest local id and the number of entries, matching the initial capacity of
   * the table below.
   */
  private static final int LAYOUT_ROWSUBSINGLELIST = 49;

  /**
   * Keyed by R.layout resource id and valued by local id. A capacity of 49 holds all 49 puts
   * without the array growing; SparseIntArray would still grow if more were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class initializes, before any method can run. Each key is a different
    // layout resource, so no put overwrites another. If two puts shared a key, the later one would
    // win and the earlier layout would fall back to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    // A layout and the binding class it produces need not share a name: this entry, local id 3,
    // leads to the case that builds FilterDialogBindingImpl. To learn which class a layout yields,
    // follow its local id to its case rather than going by names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_new, LAYOUT_ACTIVITYFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hugi_detail, LAYOUT_ACTIVITYHUGIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hugilist, LAYOUT_ACTIVITYHUGILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pass, LAYOUT_ACTIVITYMYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypage, LAYOUT_ACTIVITYMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resting_user, LAYOUT_ACTIVITYRESTINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smc_web, LAYOUT_ACTIVITYSMCWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_alert, LAYOUT_DLGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_alert2, LAYOUT_DLGALERT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_alert3, LAYOUT_DLGALERT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_img_progress, LAYOUT_DLGIMGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_lease_alert, LAYOUT_DLGLEASEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_push_agree, LAYOUT_DLGPUSHAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_web_confirm, LAYOUT_DLGWEBCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_child_view, LAYOUT_FILTERCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_model, LAYOUT_FRAGMENTBRANDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smc, LAYOUT_FRAGMENTSMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu, LAYOUT_ITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_notice, LAYOUT_ITEMMAINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_submenu, LAYOUT_ITEMMAINSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aurl, LAYOUT_LAYOUTAURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter, LAYOUT_LAYOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_child_model, LAYOUT_ROWCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dlg_listitem_brand, LAYOUT_ROWDLGLISTITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_brand, LAYOUT_ROWGROUPBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_model, LAYOUT_ROWGROUPMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_model2, LAYOUT_ROWGROUPMODEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hugi, LAYOUT_ROWHUGI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hugi_detail, LAYOUT_ROWHUGIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hugi_new, LAYOUT_ROWHUGINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_left_menu, LAYOUT_ROWLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_left_sub_menu, LAYOUT_ROWLEFTSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mcs_class, LAYOUT_ROWMCSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mcs_model, LAYOUT_ROWMCSMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review_avg, LAYOUT_ROWREVIEWAVG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review_img, LAYOUT_ROWREVIEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_multi_list, LAYOUT_ROWSUBMULTILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_single_list, LAYOUT_ROWSUBSINGLELIST);
  }

  /**
   * Gets its result in three steps: the layout's resource id picks a local id, the root's tag
   * confirms the view came from that layout, and the local id picks the class to construct.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example for a layout that is
    // not in the table above. Every local id is at least 1, so 0 alone means no match.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. An unknown layoutId skips to the null at the end
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag carries the layout name plus a suffix, for example "layout/dlg_alert_0". It is
      // read once and compared as an Object, so a tag that is not a String fails every equals test
      // below and lands in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all is a hard error here, while an unknown layout
      // only yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the case for the looked-up local id runs. Each case either returns a newly
      // constructed binding for the given component and view or throws, so no case falls through
      // to the next.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.activity_alarm maps to 1, and only a tag equal to
        // "layout/activity_alarm_0" yields an AlarmListBindingImpl. A tag such as
        // "layout/activity_alarm_1" throws, and the message names the layout and quotes the
        // received tag.
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new AlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERNEW: {
          if ("layout/activity_filter_new_0".equals(tag)) {
            return new FilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUGIDETAIL: {
          if ("layout/activity_hugi_detail_0".equals(tag)) {
            return new HugiDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hugi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUGILIST: {
          if ("layout/activity_hugilist_0".equals(tag)) {
            // The class built here has no Impl suffix, unlike most cases, yet it takes the same
            // (component, view) pair. The switch needs only that each class is a ViewDataBinding.
            return new ToolbarPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hugilist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPASS: {
          if ("layout/activity_my_pass_0".equals(tag)) {
            return new PasswordChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPAGE: {
          if ("layout/activity_mypage_0".equals(tag)) {
            return new ActivityMypageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTINGUSER: {
          if ("layout/activity_resting_user_0".equals(tag)) {
            return new ActivityInfoMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resting_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMCWEB: {
          if ("layout/activity_smc_web_0".equals(tag)) {
            return new ActivitySmcWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smc_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ToolbarLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AlarmHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGALERT: {
          if ("layout/dlg_alert_0".equals(tag)) {
            return new DlgAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_alert is invalid. Received: " + tag);
        }
        // dlg_alert, dlg_alert2 and dlg_alert3 (local ids 16, 17, 18) are matched by full-string
        // equality. A tag of "layout/dlg_alert2_0" therefore passes only this case and never the
        // dlg_alert case, even though the names begin the same way.
        case  LAYOUT_DLGALERT2: {
          if ("layout/dlg_alert2_0".equals(tag)) {
            return new DlgAlert2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_alert2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGALERT3: {
          if ("layout/dlg_alert3_0".equals(tag)) {
            return new DlgAlert3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_alert3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGIMGPROGRESS: {
          if ("layout/dlg_img_progress_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_img_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGLEASEALERT: {
          if ("layout/dlg_lease_alert_0".equals(tag)) {
            return new DlgLeaseAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_lease_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGPUSHAGREE: {
          if ("layout/dlg_push_agree_0".equals(tag)) {
            return new DlgPushAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_push_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGWEBCONFIRM: {
          if ("layout/dlg_web_confirm_0".equals(tag)) {
            return new WebConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_web_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCHILDVIEW: {
          if ("layout/filter_child_view_0".equals(tag)) {
            return new ItemFilterButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDMODEL: {
          if ("layout/fragment_brand_model_0".equals(tag)) {
            return new FragmentFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATION: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new NavigationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMC: {
          if ("layout/fragment_smc_0".equals(tag)) {
            return new SmcFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINMENU: {
          if ("layout/item_main_menu_0".equals(tag)) {
            return new MainMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINNOTICE: {
          if ("layout/item_main_notice_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSUBMENU: {
          if ("layout/item_main_submenu_0".equals(tag)) {
            return new ItemMainSubmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_submenu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAURL: {
          if ("layout/layout_aurl_0".equals(tag)) {
            return new WebConfirmItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aurl is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTER: {
          if ("layout/layout_filter_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new MenuTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHILDMODEL: {
          if ("layout/row_child_model_0".equals(tag)) {
            return new CheckableRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDLGLISTITEMBRAND: {
          if ("layout/row_dlg_listitem_brand_0".equals(tag)) {
            return new ImageCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dlg_listitem_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPBRAND: {
          if ("layout/row_group_brand_0".equals(tag)) {
            return new ItemBrandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPMODEL: {
          if ("layout/row_group_model_0".equals(tag)) {
            return new ItemCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPMODEL2: {
          if ("layout/row_group_model2_0".equals(tag)) {
            return new ItemModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_model2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHUGI: {
          if ("layout/row_hugi_0".equals(tag)) {
            return new RowHugiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hugi is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHUGIDETAIL: {
          if ("layout/row_hugi_detail_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hugi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHUGINEW: {
          if ("layout/row_hugi_new_0".equals(tag)) {
            return new RowHugiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hugi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEFTMENU: {
          if ("layout/row_left_menu_0".equals(tag)) {
            return new LeftMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEFTSUBMENU: {
          if ("layout/row_left_sub_menu_0".equals(tag)) {
            return new RowLeftSubMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_left_sub_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMCSCLASS: {
          if ("layout/row_mcs_class_0".equals(tag)) {
            return new SettingRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mcs_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMCSMODEL: {
          if ("layout/row_mcs_model_0".equals(tag)) {
            return new YearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mcs_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREVIEWAVG: {
          if ("layout/row_review_avg_0".equals(tag)) {
            return new RowReviewAvgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_review_avg is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREVIEWIMG: {
          if ("layout/row_review_img_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_review_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBMULTILIST: {
          if ("layout/row_sub_multi_list_0".equals(tag)) {
            return new CheckLastRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_multi_list is invalid. Received: " + tag);
        }
        // Last case, local id 49. A local id with no case would leave the switch without a return
        // and reach the null below.
        case  LAYOUT_ROWSUBSINGLELIST: {
          if ("layout/row_sub_single_list_0".equals(tag)) {
            return new ItemLastLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_single_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0 or a local id has no case; each exception path above
    // ends the call before this line.
    return null;
  }

  /**
   * Overload for bindings with several root views. It returns null for empty input rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no cases, so a known layout whose first view is tagged also ends here.
    // This overload therefore returns null for every layout unless it throws on a missing tag.
    return null;
  }

  /**
   * Gives back, from a tag string, the resource id that getDataBinder takes as layoutId. For
   * example, "layout/dlg_alert_0" yields R.layout.dlg_alert, which the table maps to 16, whose
   * case accepts that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // "layout/NAME_0" is the tag of R.layout.NAME
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // A null tag, or one missing the prefix or the suffix, returns 0, the same "unknown" value
      // the lookup table uses. The prefix ends in '/', so it cannot overlap the "_0" suffix. Any
      // tag that passes both checks is therefore at least 9 characters long, which keeps the
      // substring bounds below valid.
      return 0;
    }
    try {
      // 7 is the length of "layout/" and length - 2 drops "_0", so "layout/row_hugi_new_0" becomes
      // "row_hugi_new". getField finds the public field of that name on R.layout, and getInt(null)
      // reads it; a null target is allowed because R fields are static.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A name with no matching R.layout field, such as "layout/no_such_layout_0", throws
      // NoSuchFieldException, a ReflectiveOperationException. It returns 0 instead of propagating.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper turns no binding-variable id into a name; every localId gets null.
    return null;
  }

  /**
   * Lists the other mappers to use besides this one: exactly one, the base adapters mapper from
   * the androidx data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new base adapters mapper are created on every call, so no two callers
    // receive the same list object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
