/*
 * Runs the app's main screen: a drawer layout around a toolbar and a content container that holds
 * a HomeFragment. While the drawer slides, the status bar colour and icon contrast follow the
 * slide offset, and fixed colours are set once the drawer fully opens or closes. Each time the
 * screen resumes it fetches the alarm count for the toolbar badge and the main data, which it
 * stores in the shared ConstantsData holder before requesting menu counts. It also opens any
 * pending link held in app.gotoFullScheme. On debuggable builds, a banner shows connection details
 * and lets the user switch server mode, which logs out and restarts from IntroActivity.
 */
package com.tellevan.chutdeal.ui.activity.main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.app.base.BaseActivity
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.databinding.MainDrawerBinding
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.model.main.MainData
import com.tellevan.chutdeal.network.NetworkObserver
import com.tellevan.chutdeal.network.PicUrl
import com.tellevan.chutdeal.ui.activity.IntroActivity
import com.tellevan.chutdeal.ui.activity.alarm.AlarmActivity
import com.tellevan.chutdeal.ui.fragment.HomeFragment
import com.tellevan.chutdeal.ui.fragment.NavigationFragment
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.ClickUtils
import com.tellevan.chutdeal.util.LinkOpener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BaseActivity<MainDrawerBinding, ViewModelMain>(),
    NavigationFragment.OnFragmentInteractionListener {
    override fun getVariableId(): Int = 1
    override fun getLayoutId(): Int = R.layout.activity_main
    override fun isDoubleBackToExit(): Boolean = true
    override fun getViewModel(): ViewModelMain = getViewModel<ViewModelMain>()
    override fun getScreenName(): String = "메인"
    override fun hasCustomTransition(): Boolean = true

    /**
     * Back first closes an open drawer, so only a back press with the drawer shut reaches the base
     * class's exit handling.
     */
    override fun onBackPressed() {
        if(binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START)
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.appBarMain.toolbar)
        // The toolbar only holds the custom icons, so its title is hidden.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // This toggle subclass only adds status bar handling on top of the standard drawer toggle,
        // and only on Lollipop and later, where window.statusBarColor exists.
        val toggle = object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.appBarMain.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The bar colour comes from the slide offset, mixing vivid_blue and white, so
                    // it changes smoothly as the drawer moves.
                    var colorValue = ViewModelMain.blendColors(slideOffset,
                        ContextCompat.getColor(baseContext, R.color.vivid_blue),
                        Color.WHITE
                    )
                    window.statusBarColor = colorValue

                    // Status bar icons switch to the light-bar style past the halfway point. For
                    // example, an offset of 0.6 sets the flag and 0.4 clears it.
                    if(slideOffset > 0.5f)
                        setLightStatusBar()
                    else
                        clearLightStatusBar()
                }


            }

            // Fixes the end state to plain white with the light-bar flag, whatever offset the last
            // slide callback reported.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = Color.WHITE

                    setLightStatusBar()
                }
            }

            // Restores the closed-state blue and normal icons, the mirror of onDrawerOpened.
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = ContextCompat.getColor(baseContext, R.color.vivid_blue);

                    clearLightStatusBar()
                }
            }
        }
        binding.drawerLayout.addDrawerListener(toggle)
        // The toggle's own hamburger indicator is turned off because the throttled menuIcon in
        // setupContent opens the drawer instead. syncState then applies this to the toolbar.
        toggle.isDrawerIndicatorEnabled = false
        toggle.syncState()

        setupContent()

        // The whole debug banner, including its server-switch dialog and hide gesture, exists only
        // on debuggable builds.
        if(AppUtils.isDebuggable()) {
            binding.appBarMain.testText.visibility = View.VISIBLE
            val str = if(!app.isDevMode) "실서버" else "베타서버"
            if(!app.isDevMode)
            {
                // Only the non-dev mode gets this dark background.
                binding.appBarMain.testText.setBackgroundColor(Color.parseColor("#cc000000"))
            }
            binding.appBarMain.testText.text = "[ ${str} ] Market : 1\nDvcId : ${app.udid}\nDvcKey : ${app.dvcKey} , AppVer : ${app.versionName}\n${PicUrl.apiUrl}"

            // Emphasise the "[ server ]" prefix
            val s = binding.appBarMain.testText.text as Spannable
            val boldSpan = StyleSpan(Typeface.BOLD)
            val italicSpan = StyleSpan(Typeface.ITALIC);
            val unEl = UnderlineSpan()
            // The text starts with "[ ", then str, then " ]", so str.length + 4 spans exactly the
            // bracketed label. For a 3-character str, that covers characters 0 to 6.
            s.setSpan(boldSpan, 0, str.length+4, 0)
            s.setSpan(italicSpan, 0, str.length+4, 0)
            s.setSpan(unEl, 0, str.length+4, 0)

            // The label is captured here so the dialog message names the mode that was active when
            // the banner was built.
            val label = str

            binding.appBarMain.testText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@MainActivity, android.R.style.Theme_DeviceDefault_Light_Dialog);
                    builder.setTitle(getString(R.string.app_name))
                    builder.setMessage("현재 '${label}' 설정입니다.\n설정 변경하시겠습니까?")
                    builder.setPositiveButton(
                        getString(R.string.str_ok)
                    ) { dialog, id ->
                        with(this@MainActivity){
                            // Flipping the mode and logging out come before the restart, so
                            // IntroActivity starts fresh against the other server.
                            app.isDevMode = !app.isDevMode
                            app.logout()
                            val intent = Intent(this, IntroActivity::class.java)
                            // finishAffinity also removes every activity in this task, so none of
                            // them stays bound to the previous server.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            this@MainActivity.startActivity(intent)
                            this@MainActivity.finishAffinity()
                            this@MainActivity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top)
                        }
                    };
                    builder.setNegativeButton(
                        getString(R.string.str_cancel)
                    ) { dialog, id ->
                        //dismiss
                    };
                    builder.create().show()
                }
            })
            binding.appBarMain.testText.visibility = View.VISIBLE
            // Long-pressing the banner hides it for the rest of this activity's life.
            binding.appBarMain.testText.setOnLongClickListener(HideOnLongClickListener)
        }
    }

    /**
     * A stateless singleton is enough here because it acts only on the view passed in.
     */
    private object HideOnLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            // Slides the view left by its own full width, with an overshoot at the end, over one
            // second.
            val translateAnimation: Animation =
                TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            translateAnimation.interpolator = AnticipateOvershootInterpolator()
            translateAnimation.duration = 1000

            v.startAnimation(translateAnimation)
            // The visibility is set to GONE immediately, while the animation still draws the
            // slide.
            v.visibility = View.GONE
            // Returning true consumes the long press, so the banner's click dialog does not also
            // open.
            return true
        }

    }

    /**
     * Called from NavigationFragment, which only needs the drawer to close.
     */
    override fun onMenuClick() {
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the badge and main data refresh after returning
        // from other screens such as AlarmActivity.
        observeAlarmCount()
        viewModel.populateMainData().observe(this, object : NetworkObserver<MainData>(this) {
            override fun onSuccess(data: MainData) {
                // Publishing into the shared ConstantsData LiveData lets other observers, such as
                // the fragments, receive the same main data. Menu counts are requested only after
                // it arrives.
                ConstantsData.get().liveMainData.value = data
                viewModel.getMenuCount()
            }
        })

        // A pending scheme link is opened once, then cleared so the next resume does not open it
        // again.
        val requestUrl = app.gotoFullScheme
        if ( !TextUtils.isEmpty(requestUrl) ) {
            LinkOpener.open(this,requestUrl)
            app.gotoFullScheme = ""

        }
    }

    private fun setupContent() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // A new HomeFragment replaces whatever the container holds each time onCreate runs.
        var currentFragment = HomeFragment.newInstance()
        fragmentTransaction.replace(R.id.fragmentContainer, currentFragment)
        fragmentTransaction.commit()

        // Throttled listeners keep rapid taps from opening several AlarmActivity instances or
        // repeating drawer opens.
        ClickUtils.setOnClickListenerThrottled(binding.appBarMain.alarmIcon) {
            var intent = Intent(this@MainActivity, AlarmActivity::class.java)
            startActivity(intent)
        }
        ClickUtils.setOnClickListenerThrottled(binding.appBarMain.menuIcon) { binding.drawerLayout.openDrawer(Gravity.START) }

    }

    private fun observeAlarmCount() {
        viewModel.getAlarmCnt().observe(this, object : NetworkObserver<BaseResponse>(this) {
            override fun onSuccess(data: BaseResponse) {
                // The count is read from the "alarmCnt" field of the response's JSON object. For
                // example, 5 shows the badge with "5", and 0 hides it.
                data.data.asJsonObject.get("alarmCnt").asInt.let {
                    if (it > 0) {
                        binding.appBarMain.alarmCountText.text = it.toString()
                        binding.appBarMain.alarmCountText.visibility = View.VISIBLE
                    } else {
                        binding.appBarMain.alarmCountText.visibility = View.GONE
                    }
                }
            }
        })
    }
    fun clearLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.getSystemUiVisibility()
            // Clearing only this flag bit by AND-ing with its inverse keeps every other system UI
            // flag already set on the decor view.
            flags = flags.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            window.decorView.setSystemUiVisibility(flags)
        }
    }

    /**
     * Light status bar flags exist only from Marshmallow on, so older versions keep their default
     * icons.
     */
    fun setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.getSystemUiVisibility()
            // OR-ing the flag in adds it without disturbing the other visibility flags.
            flags = flags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.decorView.setSystemUiVisibility(flags)
        }
    }
}
