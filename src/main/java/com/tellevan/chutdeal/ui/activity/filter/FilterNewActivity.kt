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
import com.tellevan.chutdeal.ViewIds
import com.tellevan.chutdeal.app.base.BaseActivity
import com.tellevan.chutdeal.network.NetworkObserver
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.ClickUtils
import com.tellevan.chutdeal.common.util.FilterState
import com.tellevan.chutdeal.databinding.FilterDialogBinding
import com.tellevan.chutdeal.ui.view.PicTextView
import com.tellevan.chutdeal.ui.view.RangeSeekBar
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FilterNewActivity : BaseActivity<FilterDialogBinding, FilterViewModel>() {

    override val viewModel: FilterViewModel by lazy(OwnerViewModelInitializer(this, null, null))
    override val layoutId: Int = R.layout.activity_filter_new
    override val variableId: Int = 5
    override val screenName: String? = ""

    private val yearSeekBar: RangeSeekBar<Int> by lazy {
        val list = AppUtils.buildYearList(Calendar.getInstance().get(Calendar.YEAR))
        list.sort()
        RangeSeekBar(this@FilterNewActivity, list)
    }
    private val mileageSeekBar: RangeSeekBar<Int> by lazy { RangeSeekBar(this@FilterNewActivity, AppUtils.getPriceRanges()) }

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

    private var closing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = 0xB3000000.toInt()
        }

        supportActionBar!!.m()
        viewModel.setPage(intent.getIntExtra("menuType", 1))
        viewModel.pageSize = intent.getIntExtra("subMenuType", 1)
        viewModel.countLiveData.observe(this, Observer {
            findViewById<PicTextView>(ViewIds.tvBtnBrandModel).text = it
        })
        viewModel.resultLiveData.observe(this, object : NetworkObserver<String>(this@FilterNewActivity) {
            override fun onSuccess(data: String) {
                findViewById<PicTextView>(ViewIds.tvBtnApply).text = data
            }
        })
        viewModel.loadCarModels()
    }

    override fun onLayoutReady() {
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

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private fun slideOutAndFinish() {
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
        if (supportFragmentManager.c0() > 0) {
            supportFragmentManager.F0()
        } else {
            val intent = Intent()
            intent.putExtra("searchApply", false)
            setResult(RESULT_OK, intent)
            slideOutAndFinish()
        }
    }

    //이전 설정값 표시
    private fun setBeforeFilter() {
        typeButtons.forEachIndexed { i, b ->
            if (FilterState.current().carType == i) {
                b.performClick()
            }
        }
        transButtons.forEachIndexed { i, b ->
            if (FilterState.current().transmission == i) {
                b.performClick()
            }
        }
        areaButtons.forEachIndexed { i, b ->
            if (FilterState.current().area == i) {
                b.performClick()
            }
        }
        payButtons.forEachIndexed { i, b ->
            if (FilterState.current().payment == i) {
                b.performClick()
            }
        }
        findViewById<PicTextView>(ViewIds.cbFeature1).isSelected = FilterState.current().feature1 == 1
        findViewById<PicTextView>(ViewIds.cbFeature2).isSelected = FilterState.current().feature2 == 1
        findViewById<PicTextView>(ViewIds.cbFeature3).isSelected = FilterState.current().feature3 == 1
        yearSeekBar.setSelectedMinValue(FilterState.current().yearMinValue)
        if (FilterState.current().yearMaxValue != 0) yearSeekBar.setSelectedMaxValue(FilterState.current().yearMaxValue)
        val maxString = if (Calendar.getInstance()
                .get(Calendar.YEAR).toString() == yearSeekBar.selectedMaxText
        ) "현재" else yearSeekBar.selectedMaxText + "년"
        findViewById<PicTextView>(ViewIds.tvSubTitle4).text =
            yearSeekBar.selectedMinText + "년 ~ " + maxString
        mileageSeekBar.setSelectedMinValue(FilterState.current().mileageMinValue)
        if (FilterState.current().mileageMaxValue != 0) mileageSeekBar.setSelectedMaxValue(FilterState.current().mileageMaxValue)
        val maxStr =
            if ("200001" == mileageSeekBar.selectedMaxText) "200,000km 이상" else String.format(
                "%,dkm",
                mileageSeekBar.selectedMaxText.toInt()
            )
        findViewById<PicTextView>(ViewIds.tvSubTitle4_1).text =
            String.format("%,d", mileageSeekBar.selectedMinText.toInt()) + " ~ " + maxStr

        viewModel.getFilterState().copyFrom(FilterState.current())
        lifecycleScope.launch {
            delay(200)
            viewModel.loadCheckFilterCount()
        }
    }

    //리스너 설정
    private fun setFilterClickListeners() {
        val typeListener = View.OnClickListener { view ->
            typeButtons.forEachIndexed { i, b ->
                b.isChecked = b.id == view.id
                if (b.id == view.id) {
                    viewModel.getFilterState().carType = i
                    viewModel.loadCheckFilterCount()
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
                    viewModel.getFilterState().transmission = i
                    viewModel.loadCheckFilterCount()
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
                    viewModel.getFilterState().area = i
                    viewModel.loadCheckFilterCount()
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
                    viewModel.getFilterState().payment = i
                    viewModel.loadCheckFilterCount()
                }
            }
        }
        payButtons.forEach { button ->
            button.setOnClickListener(payListener)
        }
        findViewById<PicTextView>(ViewIds.cbFeature1).setOnClickListener {
            findViewById<PicTextView>(ViewIds.cbFeature1).isSelected =
                !findViewById<PicTextView>(ViewIds.cbFeature1).isSelected
            viewModel.getFilterState().feature1 = if (findViewById<PicTextView>(ViewIds.cbFeature1).isSelected) 1 else 0
            viewModel.loadCheckFilterCount()
        }
        findViewById<PicTextView>(ViewIds.cbFeature2).setOnClickListener {
            findViewById<PicTextView>(ViewIds.cbFeature2).isSelected =
                !findViewById<PicTextView>(ViewIds.cbFeature2).isSelected
            viewModel.getFilterState().feature2 = if (findViewById<PicTextView>(ViewIds.cbFeature2).isSelected) 1 else 0
            viewModel.loadCheckFilterCount()
        }
        findViewById<PicTextView>(ViewIds.cbFeature3).setOnClickListener {
            findViewById<PicTextView>(ViewIds.cbFeature3).isSelected =
                !findViewById<PicTextView>(ViewIds.cbFeature3).isSelected
            viewModel.getFilterState().feature3 = if (findViewById<PicTextView>(ViewIds.cbFeature3).isSelected) 1 else 0
            viewModel.loadCheckFilterCount()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRangeSeekBars() {
        findViewById<LinearLayout>(ViewIds.rangeSeekbar1).addView(yearSeekBar)
        yearSeekBar.setNotifyWhileDragging(true)
        yearSeekBar.setOnRangeSeekBarChangeListener { bar, minValue, maxValue ->
            if (minValue == 0 && maxValue == 0) {
                yearSeekBar.setSelectedMaxValue(1)
            } else {
                val maxString = if (Calendar.getInstance()
                        .get(Calendar.YEAR).toString() == yearSeekBar.selectedMaxText
                ) "현재" else yearSeekBar.selectedMaxText + "년"
                findViewById<PicTextView>(ViewIds.tvSubTitle4).text =
                    yearSeekBar.selectedMinText + "년 ~ " + maxString
                viewModel.getFilterState().minYear = yearSeekBar.selectedMinText.toInt()
                viewModel.getFilterState().maxYear = yearSeekBar.selectedMaxText.toInt()
                viewModel.getFilterState().yearMinValue = minValue
                viewModel.getFilterState().yearMaxValue = maxValue
                viewModel.loadCheckFilterCount()
            }
        }

        findViewById<LinearLayout>(ViewIds.rangeSeekbar1_1).addView(mileageSeekBar)
        mileageSeekBar.setNotifyWhileDragging(true)
        mileageSeekBar.setOnRangeSeekBarChangeListener { bar, minValue, maxValue ->
            if (minValue == 0 && maxValue == 0) {
                mileageSeekBar.setSelectedMaxValue(1)
            } else {
                val maxStr = if ("200001" == mileageSeekBar.selectedMaxText) "200,000km 이상"
                else String.format(
                    "%,dkm",
                    mileageSeekBar.selectedMaxText.toInt()
                )

                findViewById<PicTextView>(ViewIds.tvSubTitle4_1).text =
                    String.format("%,d", mileageSeekBar.selectedMinText.toInt()) + " ~ " + maxStr
                viewModel.getFilterState().minMileage = mileageSeekBar.selectedMinText.toInt()
                viewModel.getFilterState().maxMileage = mileageSeekBar.selectedMaxText.toInt()
                viewModel.getFilterState().mileageMinValue = minValue
                viewModel.getFilterState().mileageMaxValue = maxValue
                viewModel.loadCheckFilterCount()
            }
        }
    }

    private fun setupButtons() {
        ClickUtils.setOnClickListenerThrottled(findViewById<View>(ViewIds.vBackground), View.OnClickListener {
            val intent = Intent()
            intent.putExtra("searchApply", false)
            setResult(RESULT_OK, intent)
            slideOutAndFinish()
        })
        ClickUtils.setOnClickListenerThrottled(findViewById<PicTextView>(ViewIds.tvInit), View.OnClickListener {
            //초기화시 기본 값 설정
            viewModel.resetFilter()
            //연식, 주행거리 설정
            yearSeekBar.setSelectedMinValue(0)
            yearSeekBar.setSelectedMaxValue(yearSeekBar.absoluteMaxValue)
            findViewById<PicTextView>(ViewIds.tvSubTitle4).text =
                yearSeekBar.selectedMinText + "년 ~ 현재"
            mileageSeekBar.setSelectedMinValue(0)
            mileageSeekBar.setSelectedMaxValue(mileageSeekBar.absoluteMaxValue)
            findViewById<PicTextView>(ViewIds.tvSubTitle4_1).text =
                String.format("%,d", mileageSeekBar.selectedMinText.toInt()) + " ~ 200,000km 이상"
            findViewById<PicTextView>(ViewIds.tvBtnBrandModel).text = "전체"
            findViewById<AppCompatRadioButton>(ViewIds.rbType1).performClick()
            findViewById<AppCompatRadioButton>(ViewIds.rbTrans1).performClick()
            findViewById<AppCompatRadioButton>(ViewIds.rbArea1).performClick()
            findViewById<AppCompatRadioButton>(ViewIds.rbPay1).performClick()
            findViewById<PicTextView>(ViewIds.cbFeature1).isSelected = false
            findViewById<PicTextView>(ViewIds.cbFeature2).isSelected = false
            findViewById<PicTextView>(ViewIds.cbFeature3).isSelected = false
            viewModel.loadCheckFilterCount()
        })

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

            transaction.s(R.id.layoutModel, FilterFragment.newInstance(), "brandModel")
            transaction.g(null)
            transaction.j()
        })

        ClickUtils.setOnClickBodyThrottled(findViewById<PicTextView>(ViewIds.tvBtnApply)) {
            viewModel.saveFilter()
            val intent = Intent()
            intent.putExtra("searchApply", true)
            setResult(RESULT_OK, intent)
            slideOutAndFinish()
        }

        findViewById<ConstraintLayout>(ViewIds.filterFixLayout).setOnClickListener {
            val switchView = findViewById<SwitchButton>(ViewIds.sbFixed)
            switchView.isChecked = !findViewById<SwitchButton>(ViewIds.sbFixed).isChecked
            app.filterFix = findViewById<SwitchButton>(ViewIds.sbFixed).isChecked
        }
        findViewById<SwitchButton>(ViewIds.sbFixed).setAnimationDuration(100L)
        findViewById<SwitchButton>(ViewIds.sbFixed).setOnCheckedChangeListener { button, isChecked ->
            app.filterFix = isChecked
        }
        findViewById<SwitchButton>(ViewIds.sbFixed).setCheckedImmediatelyNoEvent(app.isFilterFixed())
    }
}
