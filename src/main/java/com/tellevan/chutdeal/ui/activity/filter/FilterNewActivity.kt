/*
 * Runs a bottom-sheet style filter screen for car listings that slides up over the previous screen
 * and hands back a result extra "searchApply". onCreate wires view-model observers and requests
 * data, then onLayoutReady plays the entry animation and builds the screen in a fixed order: click
 * handlers, seek bars, and finally the saved filter from AppSettings. Every control writes into
 * viewModel.filterState and asks the view model for a fresh match count, shown on the apply
 * button. Leaving goes through slideOutAndFinish, which animates the panel down before finishing;
 * applying also calls viewModel.saveFilter first.
 */
package com.tellevan.chutdeal.ui.activity.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.kyleduo.switchbutton.SwitchButton
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.R.id as ViewIds
import com.tellevan.chutdeal.app.base.BaseActivity
import com.tellevan.chutdeal.network.NetworkObserver
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.ClickUtils
import com.tellevan.chutdeal.util.AppSettings
import com.tellevan.chutdeal.databinding.FilterDialogBinding
import com.tellevan.chutdeal.ui.view.PicTextView
import com.tellevan.chutdeal.ui.view.RangeSeekBar
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FilterNewActivity : BaseActivity<FilterDialogBinding, FilterViewModel>() {

    override fun getViewModel(): FilterViewModel = OwnerViewModelInitializer(this, null, null)()
    override fun getLayoutId(): Int = R.layout.activity_filter_new
    override fun getVariableId(): Int = 5
    override fun getScreenName(): String = ""

    /**
     * Built on first access from AppUtils.buildYearList for the current calendar year and sorted
     * ascending before being given to the bar, so the lowest year sits at the left end and the
     * current year is compared against the right end in the labels below.
     */
    private val yearSeekBar: RangeSeekBar<Int> by lazy {
        val list = AppUtils.buildYearList(Calendar.getInstance().get(Calendar.YEAR))
        list.sort()
        RangeSeekBar(this@FilterNewActivity, list)
    }
    /**
     * The right end of this list is expected to produce the text "200001", which the labels treat
     * as an open-ended upper bound rather than a real distance.
     */
    private val mileageSeekBar: RangeSeekBar<Int> by lazy { RangeSeekBar(this@FilterNewActivity, AppUtils.getPriceRanges()) }

    /**
     * Array position is the value stored in filterState and AppSettings (separate here,
     * transmissionId, sidoId and buyMethod for the arrays below), so reordering these entries
     * changes what saved filters mean; the views are looked up lazily and so must not be touched
     * before the layout exists.
     */
    private val typeButtons by lazy {
        arrayOf(
            findViewById<AppCompatRadioButton>(ViewIds.rbType1),
            findViewById<AppCompatRadioButton>(ViewIds.rbType2),
            findViewById<AppCompatRadioButton>(ViewIds.rbType3),
            findViewById<AppCompatRadioButton>(ViewIds.rbType4)
        )
    }

    private val transButtons by lazy {
        arrayOf(
            findViewById<AppCompatRadioButton>(ViewIds.rbTrans1),
            findViewById<AppCompatRadioButton>(ViewIds.rbTrans2),
            findViewById<AppCompatRadioButton>(ViewIds.rbTrans3)
        )
    }

    private val areaButtons by lazy {
        arrayOf(
            findViewById<AppCompatRadioButton>(ViewIds.rbArea1),
            findViewById<AppCompatRadioButton>(ViewIds.rbArea2),
            findViewById<AppCompatRadioButton>(ViewIds.rbArea3),
            findViewById<AppCompatRadioButton>(ViewIds.rbArea4),
            findViewById<AppCompatRadioButton>(ViewIds.rbArea5),
            findViewById<AppCompatRadioButton>(ViewIds.rbArea6),
            findViewById<AppCompatRadioButton>(ViewIds.rbArea7),
            findViewById<AppCompatRadioButton>(ViewIds.rbArea8)
        )
    }

    private val payButtons by lazy {
        arrayOf(
            findViewById<AppCompatRadioButton>(ViewIds.rbPay1),
            findViewById<AppCompatRadioButton>(ViewIds.rbPay2),
            findViewById<AppCompatRadioButton>(ViewIds.rbPay3),
            findViewById<AppCompatRadioButton>(ViewIds.rbPay4)
        )
    }

    /**
     * Set once the exit animation starts so a second tap on background, back or apply during the
     * 300 ms slide cannot start another animation or call finish again.
     */
    private var closing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero enter and exit animations suppress the window transition so the panel's own
        // slide-up in onLayoutReady is the only motion seen.
        overridePendingTransition(0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = 0xB3000000.toInt()
        }

        supportActionBar!!.hide()
        // Both extras default to 1 when the caller does not supply them.
        viewModel.page = intent.getIntExtra("menuType", 1)
        viewModel.pageSize = intent.getIntExtra("subMenuType", 1)
        // Whatever text the view model posts replaces the brand/model button label; the reset
        // handler also sets it to a fixed label directly.
        viewModel.countLiveData.observe(this, Observer {
            findViewById<PicTextView>(ViewIds.tvBtnBrandModel).text = it
        })
        // Only the success path is handled here; the result string becomes the apply button's
        // text, which is how the match count from getCheckFilterCount reaches the user.
        viewModel.resultLiveData.observe(this, object : NetworkObserver<String>(this@FilterNewActivity) {
            override fun onSuccess(data: String) {
                findViewById<PicTextView>(ViewIds.tvBtnApply).text = data
            }
        })
        viewModel.getCarModels()
    }

    override fun onLayoutReady() {
        // Starts one full panel height below its place (Y from 1 to 0, relative to itself) and
        // slides up over 300 ms.
        val animate: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        )
        animate.duration = 300
        findViewById<ConstraintLayout>(ViewIds.layoutFilterMain).startAnimation(animate)

        // Order matters: setBeforeFilter clicks radio buttons and moves seek bars, so the
        // listeners from setFilterClickListeners and the bars added by setRangeSeekBars must
        // already be in place.
        setupButtons()
        setFilterClickListeners()
        setRangeSeekBars()
        setBeforeFilter()
    }

    protected override fun isDoubleBackToExit(): Boolean {
        return false
    }

    protected override fun hasCustomTransition(): Boolean {
        return false
    }

    /**
     * Cancels the default closing transition after super.finish, matching the zero transition in
     * onCreate; the visible exit is the slide-down in slideOutAndFinish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private fun slideOutAndFinish() {
        // Repeat calls return at once, so only the first request animates and finishes.
        if (closing) return
        closing = true
        // 아래로 내려가며 사라지는 애니메이션 설정
        val animate: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1f
        )
        animate.duration = 300
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Background and panel are hidden before finish so nothing flashes back into place
            // after the translate animation ends, since the animation does not keep its end
            // position.
            override fun onAnimationEnd(animation: Animation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = Color.TRANSPARENT
                }
                findViewById<View>(ViewIds.vBackground).visibility = View.GONE
                val constraintLayout = findViewById<ConstraintLayout>(ViewIds.layoutFilterMain)
                constraintLayout.visibility = View.GONE
                finish()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        findViewById<ConstraintLayout>(ViewIds.layoutFilterMain).startAnimation(animate)
    }

    override fun onBackPressed() {
        // An open brand/model fragment is popped first; only when the back stack is empty does the
        // screen close with searchApply false, the same result as tapping the dimmed background.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            val intent = Intent()
            intent.putExtra("searchApply", false)
            setResult(RESULT_OK, intent)
            slideOutAndFinish()
        }
    }

    //이전 설정값 표시
    private fun setBeforeFilter() {
        // performClick runs the group listeners, which check the matching button, write the index
        // into filterState and request a count; a saved index outside the array's range leaves
        // every button in that group unchecked.
        typeButtons.forEachIndexed { i, b ->
            if (AppSettings.instance.separate == i) {
                b.performClick()
            }
        }
        transButtons.forEachIndexed { i, b ->
            if (AppSettings.instance.transmissionId == i) {
                b.performClick()
            }
        }
        areaButtons.forEachIndexed { i, b ->
            if (AppSettings.instance.sidoId == i) {
                b.performClick()
            }
        }
        payButtons.forEachIndexed { i, b ->
            if (AppSettings.instance.buyMethod == i) {
                b.performClick()
            }
        }
        findViewById<PicTextView>(ViewIds.cbFeature1).isSelected = AppSettings.instance.asValue == 1
        findViewById<PicTextView>(ViewIds.cbFeature2).isSelected = AppSettings.instance.alone == 1
        findViewById<PicTextView>(ViewIds.cbFeature3).isSelected = AppSettings.instance.accidentFree == 1
        // Stored values are the bar's own min/max values captured in the change listeners, so they
        // are fed straight back into the bar.
        yearSeekBar.setSelectedMinValue(AppSettings.instance.yearMinValue)
        // Zero is read as "never saved", leaving the bar's default maximum in place instead of
        // collapsing the range.
        if (AppSettings.instance.yearMaxValue != 0) yearSeekBar.setSelectedMaxValue(AppSettings.instance.yearMaxValue)
        // When the right thumb shows the current year the label ends with a fixed word instead of
        // the year, e.g. "2015년 ~ 현재"; otherwise it ends with the year plus "년".
        val maxString = if (Calendar.getInstance()
                .get(Calendar.YEAR).toString() == yearSeekBar.selectedMaxText
        ) "현재" else yearSeekBar.selectedMaxText + "년"
        findViewById<PicTextView>(ViewIds.tvSubTitle4).text =
            yearSeekBar.selectedMinText + "년 ~ " + maxString
        mileageSeekBar.setSelectedMinValue(AppSettings.instance.mileageMinValue)
        if (AppSettings.instance.mileageMaxValue != 0) mileageSeekBar.setSelectedMaxValue(AppSettings.instance.mileageMaxValue)
        // Example: max text "200001" gives "200,000km 이상"; max text "150000" gives "150,000km",
        // and with min "0" the label reads "0 ~ 150,000km".
        val maxStr =
            if ("200001" == mileageSeekBar.selectedMaxText) "200,000km 이상" else String.format(
                "%,dkm",
                mileageSeekBar.selectedMaxText.toInt()
            )
        findViewById<PicTextView>(ViewIds.tvSubTitle4_1).text =
            String.format("%,d", mileageSeekBar.selectedMinText.toInt()) + " ~ " + maxStr

        // Copies the whole saved filter into the view model's state after the clicks above, so the
        // fields the clicks wrote are replaced by the saved values as one set.
        viewModel.filterState.copyFrom(AppSettings.instance)
        lifecycleScope.launch {
            // The count is requested again 200 ms later on the lifecycle scope, so it runs against
            // the copied state and is dropped if the screen is destroyed first.
            delay(200)
            viewModel.getCheckFilterCount()
        }
    }

    //리스너 설정
    private fun setFilterClickListeners() {
        // Single choice is enforced by hand: every button in the group is set checked only if its
        // id matches the clicked view, and the clicked button's index becomes filterState.separate
        // before a new count is requested.
        val typeListener = View.OnClickListener { view ->
            typeButtons.forEachIndexed { i, b ->
                b.isChecked = b.id == view.id
                if (b.id == view.id) {
                    viewModel.filterState.separate = i
                    viewModel.getCheckFilterCount()
                }
            }
        }
        typeButtons.forEach { button ->
            button.setOnClickListener(typeListener)
        }

        val transListener = View.OnClickListener { view ->
            transButtons.forEachIndexed { i, b ->
                b.isChecked = b.id == view.id
                if (b.id == view.id) {
                    viewModel.filterState.transmissionId = i
                    viewModel.getCheckFilterCount()
                }
            }
        }
        transButtons.forEach { button ->
            button.setOnClickListener(transListener)
        }

        val areaListener = View.OnClickListener { view ->
            areaButtons.forEachIndexed { i, b ->
                b.isChecked = b.id == view.id
                if (b.id == view.id) {
                    viewModel.filterState.sidoId = i
                    viewModel.getCheckFilterCount()
                }
            }
        }
        areaButtons.forEach { button ->
            button.setOnClickListener(areaListener)
        }
        val payListener = View.OnClickListener { view ->
            payButtons.forEachIndexed { i, b ->
                b.isChecked = b.id == view.id
                if (b.id == view.id) {
                    viewModel.filterState.buyMethod = i
                    viewModel.getCheckFilterCount()
                }
            }
        }
        payButtons.forEach { button ->
            button.setOnClickListener(payListener)
        }
        // Each feature toggle flips its selected state and stores it as 1 when selected, 0
        // otherwise, the same encoding setBeforeFilter reads back.
        findViewById<PicTextView>(ViewIds.cbFeature1).setOnClickListener {
            findViewById<PicTextView>(ViewIds.cbFeature1).isSelected =
                !findViewById<PicTextView>(ViewIds.cbFeature1).isSelected
            viewModel.filterState.asValue = if (findViewById<PicTextView>(ViewIds.cbFeature1).isSelected) 1 else 0
            viewModel.getCheckFilterCount()
        }
        findViewById<PicTextView>(ViewIds.cbFeature2).setOnClickListener {
            findViewById<PicTextView>(ViewIds.cbFeature2).isSelected =
                !findViewById<PicTextView>(ViewIds.cbFeature2).isSelected
            viewModel.filterState.alone = if (findViewById<PicTextView>(ViewIds.cbFeature2).isSelected) 1 else 0
            viewModel.getCheckFilterCount()
        }
        findViewById<PicTextView>(ViewIds.cbFeature3).setOnClickListener {
            findViewById<PicTextView>(ViewIds.cbFeature3).isSelected =
                !findViewById<PicTextView>(ViewIds.cbFeature3).isSelected
            viewModel.filterState.accidentFree = if (findViewById<PicTextView>(ViewIds.cbFeature3).isSelected) 1 else 0
            viewModel.getCheckFilterCount()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRangeSeekBars() {
        findViewById<LinearLayout>(ViewIds.sbPlaceholder).addView(yearSeekBar)
        yearSeekBar.setNotifyWhileDragging(true)
        // With notify-while-dragging on, this runs on every move, so labels, filterState and the
        // count request all follow the thumb live.
        yearSeekBar.setOnRangeSeekBarChangeListener { bar, minValue, maxValue ->
            if (minValue == 0 && maxValue == 0) {
                // Both thumbs at 0 would make an empty range; the maximum is pushed to 1 and
                // nothing is stored for that event.
                yearSeekBar.setSelectedMaxValue(1)
            } else {
                val maxString = if (Calendar.getInstance()
                        .get(Calendar.YEAR).toString() == yearSeekBar.selectedMaxText
                ) "현재" else yearSeekBar.selectedMaxText + "년"
                findViewById<PicTextView>(ViewIds.tvSubTitle4).text =
                    yearSeekBar.selectedMinText + "년 ~ " + maxString
                // Two forms are kept: the displayed year texts parsed as ints for the query range,
                // and the raw bar values for restoring the thumbs later.
                viewModel.filterState.startYear = yearSeekBar.selectedMinText.toInt()
                viewModel.filterState.endYear = yearSeekBar.selectedMaxText.toInt()
                viewModel.filterState.yearMinValue = minValue
                viewModel.filterState.yearMaxValue = maxValue
                viewModel.getCheckFilterCount()
            }
        }

        findViewById<LinearLayout>(ViewIds.sbPlaceholder2).addView(mileageSeekBar)
        mileageSeekBar.setNotifyWhileDragging(true)
        mileageSeekBar.setOnRangeSeekBarChangeListener { bar, minValue, maxValue ->
            if (minValue == 0 && maxValue == 0) {
                // Same guard as the year bar: a 0-to-0 range is widened by moving the maximum to
                // 1.
                mileageSeekBar.setSelectedMaxValue(1)
            } else {
                // Same label rule as setBeforeFilter; the text "200001" marks the open top end of
                // the mileage range.
                val maxStr = if ("200001" == mileageSeekBar.selectedMaxText) "200,000km 이상"
                else String.format(
                    "%,dkm",
                    mileageSeekBar.selectedMaxText.toInt()
                )

                findViewById<PicTextView>(ViewIds.tvSubTitle4_1).text =
                    String.format("%,d", mileageSeekBar.selectedMinText.toInt()) + " ~ " + maxStr
                // Parsed display texts go to startMile/endMile for the query, while the raw bar
                // values are saved so setBeforeFilter can put the thumbs back.
                viewModel.filterState.startMile = mileageSeekBar.selectedMinText.toInt()
                viewModel.filterState.endMile = mileageSeekBar.selectedMaxText.toInt()
                viewModel.filterState.mileageMinValue = minValue
                viewModel.filterState.mileageMaxValue = maxValue
                viewModel.getCheckFilterCount()
            }
        }
    }

    private fun setupButtons() {
        // Tapping the dimmed area outside the panel closes without applying; the throttled
        // listener keeps rapid taps from stacking.
        ClickUtils.setOnClickListenerThrottled(findViewById<View>(ViewIds.vBackground), View.OnClickListener {
            val intent = Intent()
            intent.putExtra("searchApply", false)
            setResult(RESULT_OK, intent)
            slideOutAndFinish()
        })
        // Reset restores the view model's defaults and then brings every control back to its first
        // state so the screen matches.
        ClickUtils.setOnClickListenerThrottled(findViewById<PicTextView>(ViewIds.tvInit), View.OnClickListener {
            //초기화시 기본 값 설정
            viewModel.resetFilter()
            //연식, 주행거리 설정
            yearSeekBar.setSelectedMinValue(0)
            // Moving both thumbs to the ends gives the widest range, and the labels are written
            // directly with the open-ended wording.
            yearSeekBar.setSelectedMaxValue(yearSeekBar.absoluteMaxValue)
            findViewById<PicTextView>(ViewIds.tvSubTitle4).text =
                yearSeekBar.selectedMinText + "년 ~ 현재"
            mileageSeekBar.setSelectedMinValue(0)
            mileageSeekBar.setSelectedMaxValue(mileageSeekBar.absoluteMaxValue)
            findViewById<PicTextView>(ViewIds.tvSubTitle4_1).text =
                String.format("%,d", mileageSeekBar.selectedMinText.toInt()) + " ~ 200,000km 이상"
            findViewById<PicTextView>(ViewIds.tvBtnBrandModel).text = "전체"
            // Clicking the first button of each group goes through the group listeners, storing
            // index 0 in filterState and requesting counts.
            findViewById<AppCompatRadioButton>(ViewIds.rbType1).performClick()
            findViewById<AppCompatRadioButton>(ViewIds.rbTrans1).performClick()
            findViewById<AppCompatRadioButton>(ViewIds.rbArea1).performClick()
            findViewById<AppCompatRadioButton>(ViewIds.rbPay1).performClick()
            // The feature toggles are only deselected visually here; their listeners are not run.
            findViewById<PicTextView>(ViewIds.cbFeature1).isSelected = false
            findViewById<PicTextView>(ViewIds.cbFeature2).isSelected = false
            findViewById<PicTextView>(ViewIds.cbFeature3).isSelected = false
            viewModel.getCheckFilterCount()
        })

        // Opens the brand/model picker as a fragment in layoutModel with tag "brandModel", added
        // to the back stack so onBackPressed pops it before closing the screen.
        val layoutBrandModel = findViewById<ConstraintLayout>(ViewIds.layoutBrandModel)

        // 브랜드/모델 선택 화면 열기
        ClickUtils.setOnClickListenerThrottled(layoutBrandModel, View.OnClickListener {
            val manager: FragmentManager = supportFragmentManager
            val transaction = manager.beginTransaction()

            transaction.setCustomAnimations(
                R.anim.fragment_start_enter,
                R.anim.fragment_start_exit,
                R.anim.fragment_start_enter,
                R.anim.fragment_start_exit
            )

            // replace removes any fragment already in layoutModel, so repeated taps do not stack
            // pickers in the container.
            transaction.replace(R.id.layoutModel, FilterFragment.newInstance(), "brandModel")
            transaction.addToBackStack(null)
            transaction.commit()
        })

        // Applying stores the filter through saveFilter before the result is set, then closes with
        // searchApply true so the caller knows to search again.
        ClickUtils.setOnClickBodyThrottled(findViewById<PicTextView>(ViewIds.tvBtnApply)) {
            viewModel.saveFilter()
            val intent = Intent()
            intent.putExtra("searchApply", true)
            setResult(RESULT_OK, intent)
            slideOutAndFinish()
        }

        // The whole row toggles the switch, and app.isFilterFix is set from the switch's new
        // state.
        findViewById<ConstraintLayout>(ViewIds.layoutFilterFix).setOnClickListener {
            val switchView = findViewById<SwitchButton>(ViewIds.sbFixed)
            switchView.isChecked = !findViewById<SwitchButton>(ViewIds.sbFixed).isChecked
            app.isFilterFix = findViewById<SwitchButton>(ViewIds.sbFixed).isChecked
        }
        findViewById<SwitchButton>(ViewIds.sbFixed).setAnimationDuration(100L)
        // Tapping the switch itself also updates app.isFilterFix, so both the row and the switch
        // keep that flag in step.
        findViewById<SwitchButton>(ViewIds.sbFixed).setOnCheckedChangeListener { button, isChecked ->
            app.isFilterFix = isChecked
        }
        // The initial state is set without firing the change listener, so opening the screen does
        // not write app.isFilterFix back.
        findViewById<SwitchButton>(ViewIds.sbFixed).setCheckedImmediatelyNoEvent(app.isFilterFix)
    }
}
