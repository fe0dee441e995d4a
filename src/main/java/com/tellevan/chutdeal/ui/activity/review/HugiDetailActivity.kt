/*
 * Shows one review in detail and lets the user write or edit a reply to it. onCreate reads the
 * launch extras, then loadReview fetches the review through the view model, fills the views and
 * stores the saved reply in dealerReply and hasReply. The text watcher and buttons set up in
 * initReplyButtons compare the typed text against those two fields, so their state depends on the
 * load having finished. finish hands the list position and review id back to a caller that started
 * the screen for a result. While the screen is resumed, the toolbar's children fade as the app bar
 * collapses.
 */
package com.tellevan.chutdeal.ui.activity.review

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.app.base.BaseActivity
import com.tellevan.chutdeal.network.NetworkObserver
import com.tellevan.chutdeal.network.PicUrl
import com.tellevan.chutdeal.util.ClickUtils
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.databinding.HugiDetailActivityBinding
import com.tellevan.chutdeal.model.ModelReview
import com.tellevan.chutdeal.review.adapter.ImageListAdapter
import com.tellevan.chutdeal.ui.activity.DetailImageActivity
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import org.json.JSONException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HugiDetailActivity :
    BaseActivity<HugiDetailActivityBinding, ReviewViewModel>(),
    AppBarLayout.OnOffsetChangedListener {
    companion object {
        /**
         * No position extra is put here, so onCreate falls back to -1 and finish sets no result.
         */
        fun start(context: Context, reviewId: Int, isWrite: Boolean) {
            val launchIntent = Intent(context, HugiDetailActivity::class.java)
            launchIntent.putExtra("reviewId", reviewId)
            launchIntent.putExtra("isWrite", isWrite)
            context.startActivity(launchIntent)
        }
        /**
         * The caller gets request code 1001 back, with the "position" and "hugiId" extras that
         * finish adds.
         */
        fun startForResult(context: Activity, reviewId: Int, isWrite: Boolean, position: Int) {
            val launchIntent = Intent(context, HugiDetailActivity::class.java)
            launchIntent.putExtra("reviewId", reviewId)
            launchIntent.putExtra("isWrite", isWrite)
            launchIntent.putExtra("position", position)
            context.startActivityForResult(launchIntent, 1001)
        }
    }

    override fun hasCustomTransition(): Boolean = true
    override fun isDoubleBackToExit(): Boolean = false
    override fun getScreenName(): String = "후기 상세화면"

    override fun getLayoutId(): Int = R.layout.activity_hugi_detail
    override fun getVariableId(): Int = 1

    override fun getViewModel(): ReviewViewModel = getViewModel<ReviewViewModel>()

    // 답글 영역 버튼 표시 관련 변수
    private var reviewId = 0
    /**
     * Both fields stay false and empty until loadReview succeeds, so a watcher event before then
     * compares the text against an empty saved reply.
     */
    var hasReply = false
    var dealerReply = ""
    /**
     * This is -1 when the screen was opened through start, and finish checks for that value.
     */
    private var position = 0

    // 답글 영역 버튼 표시 관련
    private fun initReplyButtons(reviewId: Int) {
        binding.detailLayout.replyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, count: Int, count2: Int) {
                // Writing is allowed only when the text is non-empty and differs from the saved
                // reply. For example, if the saved reply is "감사" and the field also holds "감사",
                // the button stays disabled.
                binding.detailLayout.writeButton.isEnabled = !s.isNullOrEmpty() && (dealerReply != s.toString())
                if (hasReply) {
                    // The cancel button matters only when a reply already exists. It is hidden
                    // while the text matches the saved reply and shown as soon as the text
                    // differs.
                    binding.detailLayout.cancelButton.visibility = if (dealerReply == s.toString()) View.GONE else View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Posts the current text as the reply. On success the activity finishes, which also
        // returns a result when a position was passed.
        ClickUtils.setOnClickBodyThrottled(binding.detailLayout.writeButton) {
            var content = binding.detailLayout.replyEdit.text.toString()
            viewModel.setReviewReply(reviewId, content).observe(this, object : NetworkObserver<BaseResponse>(this) {
                override fun onSuccess(response: BaseResponse) {
                    binding.detailLayout.replyEdit.setText(content)
                    finish()
                }
            })
        }
        // Restores the saved reply with the cursor at its end. The setText fires the watcher,
        // which then disables writing and hides this button.
        ClickUtils.setOnClickBodyThrottled(binding.detailLayout.cancelButton) {
            binding.detailLayout.replyEdit.setText(dealerReply)
            binding.detailLayout.replyEdit.setSelection(dealerReply.length)
        }
    }

    // 상세화면 표시 관련
    private fun loadReview(reviewId: Int, isWrite: Boolean) {
        viewModel.getReviewInfo(reviewId).observe(this, object : NetworkObserver<ModelReview>(this) {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(review: ModelReview) {
                try {
                    // With no images the list is hidden and no adapter is attached.
                    if (review.img.size <= 0) {
                        binding.detailLayout.imageList.visibility = View.GONE
                    } else {
                        binding.detailLayout.imageList.visibility = View.VISIBLE
                        binding.detailLayout.imageList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false);
                        binding.detailLayout.imageList.adapter = (ImageListAdapter(review.img, object : ImageListAdapter.ImageClickListener {
                            override fun onImageClick(pos: Int) {
                                val intent = Intent(this@HugiDetailActivity, DetailImageActivity::class.java)
                                // Each tap passes the whole image list together with the tapped
                                // index.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.putExtra("image_list", review.img)
                                intent.putExtra("position", pos)
                                startActivity(intent)
                            }
                        }))
                    }
                    // profile image
                    Glide.with(this@HugiDetailActivity).load(PicUrl.imgUrl + review.userImg).apply(RequestOptions.circleCropTransform()).into(binding.detailLayout.profileImage)
                    // user name, 이름의 마지막 글자를 별표로 표시하기 위함
                    var maskedReplace = review.userName.replace(Regex("(?<=.{" + (review.userName.length - 1).coerceAtLeast(0) + "})."), "*")
                    // The lookbehind needs length − 1 characters before the match, so only the
                    // last character is replaced. For example, "김철수" (length 3) becomes "김철*". An
                    // empty name gives a match length of 0 and is left as it is.
                    binding.detailLayout.sellerName.text = "$maskedReplace" + "님"
                    binding.detailLayout.title.text = review.carName + " " + "구매했어요.".trim()
                    binding.detailLayout.reviewTime.text = review.local + " · " + AppUtils.formatKoreanDate(review.date)
                    // A flag of 1 selects the blue "구매" style, and any other value selects the
                    // green "판매" style.
                    binding.detailLayout.reviewType.text = if(review.flag == 1) "구매" else "판매"
                    binding.detailLayout.reviewType.setTextColor(if(review.flag == 1) 0xFF233CFA.toInt() else 0xFF00BECB.toInt())
                    binding.detailLayout.reviewType.setBackgroundResource(if(review.flag == 1) R.drawable.round_blue_buy else R.drawable.round_green_silver)
                    //states and memo
                    binding.detailLayout.reviewContents.text = review.memo
                    // The rating bar and the label both take the mean of the three marks, and the
                    // label shows it with one decimal place.
                    var ratingValue = ((review.marksKind + review.marksPrice + review.marksSpecialty) / 3).toFloat()
                    binding.detailLayout.ratingBar.rating = ratingValue
                    var df = DecimalFormat("0.0")
                    binding.detailLayout.ratingValue.text = df.format(ratingValue)
                    // 답글
                    dealerReply = review.dealerReply
                    hasReply = review.dealerReply.isNotEmpty()
                    // The button label depends on whether a reply already exists.
                    binding.detailLayout.writeButton.text = if (hasReply) "수정" else "등록"
                    binding.detailLayout.writeButton.isEnabled = review.dealerReply.isNotEmpty()
                    // dealerReply is assigned before this setText, so if the watcher is already
                    // attached it sees text equal to the saved reply. It then disables writing and
                    // hides the cancel button.
                    binding.detailLayout.replyEdit.setText(review.dealerReply)
                    if (isWrite) {
                        // The first delay lets the text and layout settle before focus and the
                        // keyboard are requested. The second delay lets the keyboard open before
                        // the scroll view jumps to the bottom.
                        lifecycleScope.launch {
                            delay(200)
                            binding.detailLayout.replyEdit.setSelection(review.dealerReply.length)
                            binding.detailLayout.replyEdit.requestFocus()
                            var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(binding.detailLayout.replyEdit, 0)
                            delay(250)
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun finish() {
        // A position of -1 means no caller is waiting for a result, so setResult is skipped.
        if (position != -1) {
            // This reuses the launching intent, so the result also carries the original "reviewId"
            // and "isWrite" extras.
            var intent = this.intent
            intent.putExtra("position", position)
            intent.putExtra("hugiId", reviewId)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The raw fraction is (height + offset) / height. It is 1 when the bar is fully expanded
        // (offset 0) and 0 when it has scrolled up by a full bar height. For example, a height of
        // 100 and an offset of −50 give 0.5, which the default decelerate curve 1 − (1 − t)² turns
        // into 0.75.
        val newAlpha = DecelerateInterpolator().getInterpolation(
            (supportActionBar!!.height + verticalOffset) / supportActionBar!!.height.toFloat()
        )
        for (i in 0 until binding.toolbar.getChildCount()) {
            val v = binding.toolbar.getChildAt(i)
            // Only visible children are faded, so a hidden view keeps its own alpha.
            if (v != null && v.visibility == View.VISIBLE) {
                v.alpha = newAlpha
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 툴바를 액션바로 설정
        setSupportActionBar(binding.toolbar)
        // 클릭이벤트: 뒤로가기
        binding.backButton.setOnClickListener { finish() }
        val intent = intent
        // A missing reviewId extra falls back to 0, and that value is still passed to the load and
        // reply calls.
        reviewId = intent.getIntExtra("reviewId", 0)
        val isWrite = intent.getBooleanExtra("isWrite", false)
        position = intent.getIntExtra("position", -1)
        // While a gesture is in progress, the parent is told not to intercept touches so the edit
        // field can scroll its own text. Interception is allowed again on ACTION_UP. Every touch
        // event also schedules a scroll to the bottom, and returning false leaves normal EditText
        // handling in place.
        binding.detailLayout.replyEdit.setOnTouchListener { view: View, event: MotionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            lifecycleScope.launch {
                delay(200)
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            false
        }

        // API 연동 :: 상세 화면 정보 가져오기
        loadReview(reviewId, isWrite)

        // 답글 영역 버튼 표시 관련 – 버튼 구성하기
        initReplyButtons(reviewId)
    }

    override fun onPause() {
        // The offset listener is attached only between onResume and onPause, so the toolbar is not
        // updated while the screen is in the background.
        binding.appBar.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        // This is added again on each resume to pair with the removal in onPause.
        binding.appBar.addOnOffsetChangedListener(this)
        super.onResume()
    }
}
