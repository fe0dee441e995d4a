/*
 * Inflates each listed layout through DataBinding and checks the simple name of the binding class
 * it returns. It then builds IntroActivity and checks that its content root carries a splash
 * binding with a splash image.
 */
package com.tellevan.chutdeal

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tellevan.chutdeal.databinding.AbstractSplashBinding
import com.tellevan.chutdeal.ui.activity.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class LayoutsTest : AppTest() {
    /**
     * Pairs each layout resource name with the simple class name DataBindingUtil.inflate should
     * return for it. A mismatch fails with the layout name as the assertion message, so the
     * failing entry is named.
     */
    private val mapped = listOf(
        "activity_alarm" to "AlarmListBindingImpl",
        "activity_filter" to "ActivityFilterBindingImpl",
        "activity_filter_new" to "FilterDialogBindingImpl",
        "activity_hugi_detail" to "HugiDetailActivityBindingImpl",
        "activity_hugilist" to "ToolbarPageBinding",
        "activity_intro" to "SplashBinding",
        "activity_login" to "LoginBindingImpl",
        "activity_main" to "MainDrawerBindingImpl",
        "activity_my_pass" to "PasswordChangeBinding",
        "activity_mypage" to "ActivityMypageBinding",
        "activity_resting_user" to "ActivityInfoMsgBinding",
        "activity_smc_web" to "ActivitySmcWebBindingImpl",
        "activity_version" to "ActivityVersionBindingImpl",
        "activity_web" to "ToolbarLikeBindingImpl",
        "app_bar_main" to "AlarmHeaderBindingImpl",
        "dlg_alert" to "DlgAlertBindingImpl",
        "dlg_alert2" to "DlgAlert2BindingImpl",
        "dlg_alert3" to "DlgAlert3BindingImpl",
        "dlg_img_progress" to "LoadingBinding",
        "dlg_lease_alert" to "DlgLeaseAlertBindingImpl",
        "dlg_push_agree" to "DlgPushAgreeBindingImpl",
        "dlg_web_confirm" to "WebConfirmBindingImpl",
        "filter_child_view" to "ItemFilterButtonBinding",
        "fragment_brand_model" to "FragmentFilterBinding",
        "fragment_main" to "HomeFragmentBinding",
        "fragment_navigation" to "NavigationFragmentBinding",
        "fragment_smc" to "SmcFragmentBindingImpl",
        "item_main_menu" to "MainMenuItemBindingImpl",
        "item_main_notice" to "NoticeItemBindingImpl",
        "item_main_submenu" to "ItemMainSubmenuBindingImpl",
        "layout_aurl" to "WebConfirmItemBinding",
        "layout_filter" to "FilterBinding",
        "nav_header_main" to "MenuTitleBindingImpl",
        "row_child_model" to "CheckableRowBinding",
        "row_dlg_listitem_brand" to "ImageCoverBinding",
        "row_group_brand" to "ItemBrandBinding",
        "row_group_model" to "ItemCheckBoxBindingImpl",
        "row_group_model2" to "ItemModelBinding",
        "row_hugi" to "RowHugiBinding",
        "row_hugi_detail" to "ReviewItemBindingImpl",
        "row_hugi_new" to "RowHugiNewBindingImpl",
        "row_left_menu" to "LeftMenuItemBindingImpl",
        "row_left_sub_menu" to "RowLeftSubMenuBindingImpl",
        "row_mcs_class" to "SettingRowBinding",
        "row_mcs_model" to "YearItemBinding",
        "row_review_avg" to "RowReviewAvgBindingImpl",
        "row_review_img" to "ImageItemBinding",
        "row_sub_multi_list" to "CheckLastRowBinding",
        "row_sub_single_list" to "ItemLastLineBinding"
    )

    @Test
    fun eachMappedLayoutInflatesIntoItsBindingClass() {
        // parent is passed with attachToRoot false, so it only supplies layout params, and the
        // inflated views are never added to it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        for ((layout, bindingClass) in mapped) {
            // Looks up the id by reflection on the generated R.layout field. An entry naming a
            // missing layout throws NoSuchFieldException instead of failing an assertion.
            val id = R.layout::class.java.getField(layout).getInt(null)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
            assertEquals(layout, bindingClass, binding.javaClass.simpleName)
        }
    }

    @Test
    fun theLauncherShowsTheSplash() {
        // setup takes the activity through create, start and resume, so its content view exists
        // when it is read.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // The first child of android.R.id.content is the root the activity set as its content.
        // getBinding finds a binding only if that root was inflated or bound through DataBinding,
        // and the !! turns a missing binding into a failure.
        val content = intro.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertNotNull(DataBindingUtil.getBinding<AbstractSplashBinding>(content)!!.splashImage)
    }
}
