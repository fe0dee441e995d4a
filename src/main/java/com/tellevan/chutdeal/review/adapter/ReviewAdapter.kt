/*
 * Shows a store's reviews in a RecyclerView, with one summary header row followed by one row per
 * ModelReview. The summary row reads the scores that setRatings stored and the current filterType,
 * and calls onRefresh when a different filter is chosen. Each review row masks the writer's name
 * and shows the scores, photos and any dealer reply. The owner of a reply can open a popup to edit
 * it in HugiDetailActivity or delete it through ReviewViewModel. The data methods only change the
 * list and never notify, so callers must notify after filling it.
 */
package com.tellevan.chutdeal.review.adapter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.network.NetworkObserver
import com.tellevan.chutdeal.network.PicUrl
import com.tellevan.chutdeal.util.AppUtils
import com.tellevan.chutdeal.util.ClickUtils
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.databinding.RowHugiNewBinding
import com.tellevan.chutdeal.databinding.RowReviewAvgBinding
import com.tellevan.chutdeal.model.ModelReview
import com.tellevan.chutdeal.dialog.DialogManager
import com.tellevan.chutdeal.ui.activity.DetailImageActivity
import com.tellevan.chutdeal.ui.activity.review.HugiDetailActivity
import com.tellevan.chutdeal.ui.activity.review.ReviewViewModel
import java.text.DecimalFormat

/**
 * activity is used to start screens and as the lifecycle owner for delete calls, so it must also
 * be a LifecycleOwner.
 */
class ReviewAdapter(
    val activity: Activity,
    val viewModel: ReviewViewModel,
    val onRefresh: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 데이터 및 기타 필드
    val reviews = ArrayList<ModelReview>()

    /**
     * Builds a small edit/delete menu anchored to view, and opens it downward or upward depending
     * on where the anchor sits on screen.
     */
    private fun showPopup(view: View, update: View.OnClickListener, delete: View.OnClickListener) {
        val popupWindow = PopupWindow(view.context)
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_more, null)

        val btnUpdate = popupView.findViewById<View>(R.id.tvBtnUpdate)!!
        val btnDelete = popupView.findViewById<View>(R.id.tvBtnDelete)!!

        // Each button first runs the caller's listener and then closes the popup, so the popup
        // never stays open after a choice.
        ClickUtils.setOnClickListenerThrottled(btnUpdate) {
            update.onClick(it)
            popupWindow.dismiss()
        }
        ClickUtils.setOnClickListenerThrottled(btnDelete) {
            delete.onClick(it)
            popupWindow.dismiss()
        }

        popupWindow.contentView = popupView
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 위치에 따라 popup 표시 방향 결정
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The popup opens downward when the anchor's top is above 60% of the screen height; with a
        // 2000px screen, the cutoff is y = 1200.
        if (location[1] < CDApplication.getInstance(view.context).screenHeight * 0.6) {
            popupWindow.animationStyle = R.style.PopupScaleAnimDown
            // The x offset of minus the view width plus 4dp moves the popup left, so it ends near
            // the anchor's right edge.
            popupWindow.showAsDropDown(
                view,
                -(view.width) + AppUtils.dpToPx(view.context, 4f),
                -(view.height * 0.2).toInt()
            )
        } else {
            popupWindow.animationStyle = R.style.PopupScaleAnimUp
            // The popup is shifted up by 97dp plus two thirds of the anchor's height, so it opens
            // above the anchor instead of covering the lower screen edge.
            popupWindow.showAsDropDown(
                view,
                -(view.width) + AppUtils.dpToPx(view.context, 4f),
                -(AppUtils.dpToPx(view.context, 97f) + (view.height / 1.5).toInt())
            )
        }

    }

    // 평균 홀더
    class AverageReviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * View type 0: the summary header with the score bars and the filter buttons.
         */
        val hugiBinding: RowReviewAvgBinding = RowReviewAvgBinding.bind(view)
    }

    // 신규 리뷰 홀더
    class NewReviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * View type 1: one review row.
         */
        val hugiBinding: RowHugiNewBinding = RowHugiNewBinding.bind(view)
    }

    // 추가 필드
    private var averageRating: Float = 0f
    private var kindRating: Float = 0f
    private var priceRating: Float = 0f
    private var specialtyRating: Float = 0f
    private var reviewCount: Int = 0
    /**
     * Public so the owner can read the chosen filter when onRefresh fires.
     */
    var filterType: Int = 0  // 선택된 필터 버튼 (0: 전체, 1: 구매, 2: 판매)

    // 평균 데이터 설정 메소드
    fun setRatings(avg: Float, kind: Float, price: Float, specialty: Float, count: Int) {
        // This only stores the values; the header shows them on its next bind, which the caller
        // must trigger.
        averageRating = avg
        kindRating = kind
        priceRating = price
        specialtyRating = specialty
        reviewCount = count
    }

    /**
     * The extra 1 is the summary header, which is present even when there are no reviews.
     */
    override fun getItemCount(): Int = reviews.size + 1

    override fun getItemId(position: Int): Long = reviews[position].hugiId.toLong()

    // getItemViewType 구현: position 0은 평균 리뷰, 나머지는 신규 리뷰로 처리
    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, so review rows are at adapter position index + 1.
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_review_avg, parent, false)
            AverageReviewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_hugi_new, parent, false)
            NewReviewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AverageReviewHolder) {
            // 평균 리뷰 홀더: 평균, 항목별 점수, 필터 선택 등 설정
            holder.hugiBinding.progressBar1.progress = ((kindRating / 5) * 100).toInt()
            holder.hugiBinding.progressBar2.progress = ((priceRating / 5) * 100).toInt()
            holder.hugiBinding.progressBar3.progress = ((specialtyRating / 5) * 100).toInt()
            holder.hugiBinding.ratingBar.rating = averageRating
            val df = DecimalFormat("0.0")
            holder.hugiBinding.tvRating.text = df.format(averageRating)
            holder.hugiBinding.tvRatingVal1.text = df.format(kindRating)
            holder.hugiBinding.tvRatingVal2.text = df.format(priceRating)
            holder.hugiBinding.tvRatingVal3.text = df.format(specialtyRating)
            holder.hugiBinding.tvReviewCount.text = String.format("%d", reviewCount)

            // 필터 버튼 선택 상태 설정
            holder.hugiBinding.btnAll.isSelected = (filterType == 0)
            holder.hugiBinding.btnBuy.isSelected = (filterType == 1)
            holder.hugiBinding.btnSell.isSelected = (filterType == 2)

            // 클릭 리스너: 다른 필터를 누르면 필터 변경 후 onRefresh 호출
            holder.hugiBinding.btnAll.setOnClickListener {
                // Tapping the filter that is already active does nothing. Otherwise filterType is
                // set before onRefresh, so the callback sees the new value.
                if (filterType != 0) {
                    filterType = 0
                    onRefresh()
                }
            }
            holder.hugiBinding.btnBuy.setOnClickListener {
                if (filterType != 1) {
                    filterType = 1
                    onRefresh()
                }
            }
            holder.hugiBinding.btnSell.setOnClickListener {
                if (filterType != 2) {
                    filterType = 2
                    onRefresh()
                }
            }
        } else if (holder is NewReviewHolder) {
            // 신규 리뷰 홀더: 리뷰 바인딩
            val review = reviews[position - 1]
            Glide.with(holder.itemView.context)
                .load(PicUrl.imgUrl + review.userImg)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.hugiBinding.thumbnailImage)

            // 1. userName에서 길이 - 1 번째 글자를 *로 변환
            val userName = review.userName
            // The lookbehind matches only characters with at least length − 1 characters before
            // them, so only the last one is replaced: "홍길동" becomes "홍길*". A one-letter name
            // becomes "*", and an empty name stays empty because the count is held at 0.
            val masked = userName.replace(Regex("(?<=.{" + (userName.length - 1).coerceAtLeast(0) + "})."), "*")

            // 2. 그 뒤에 "님" 붙이기
            holder.hugiBinding.detailText9.text = "${masked}님"

            // 3. flag에 따라 "구매했어요." 또는 "판매했어요." 붙이기
            val suffix = if (review.flag == 1) "구매했어요." else "판매했어요."

            // 4. carName 앞에 붙이기
            holder.hugiBinding.detailText10.text = "${review.carName} $suffix"
            holder.hugiBinding.detailText7.text = "${review.local} · ${AppUtils.formatKoreanDate(review.date)}"
            // flag 1 means a purchase, and any other value is shown as a sale. The label, color
            // and background all follow the same test.
            holder.hugiBinding.detailText8.text = if (review.flag == 1) "구매" else "판매"
            holder.hugiBinding.detailText8.setTextColor(if (review.flag == 1) Color.parseColor("#233CFA") else Color.parseColor("#00BECB"))
            holder.hugiBinding.detailText8.setBackgroundResource(if (review.flag == 1) R.drawable.round_blue_buy else R.drawable.round_green_silver)
            holder.hugiBinding.detailText6.text = review.memo
            // 세 점수의 평균을 ratingView.rating으로 표시
            val averageRating = (review.marksKind + review.marksPrice + review.marksSpecialty) / 3
            // The row's score is the plain mean of the three scores, for example (5 + 4 + 3) / 3 =
            // 4.0, shown as "4.0".
            holder.hugiBinding.ratingBar.rating = averageRating
            val df = DecimalFormat("0.0")
            holder.hugiBinding.detailText5.text = df.format(averageRating)

            // 이미지 리스트 처리
            if (review.img.size == 0) {
                // A review with no photos hides the strip entirely.
                holder.hugiBinding.imageList.visibility = View.GONE
            } else {
                holder.hugiBinding.imageList.visibility = View.VISIBLE
                holder.hugiBinding.imageList.layoutManager = LinearLayoutManager(
                    holder.itemView.context, LinearLayoutManager.HORIZONTAL, false
                )
                // A new horizontal adapter is made on every bind, so a recycled row never keeps
                // the previous review's photos.
                val imageListAdapter = ImageListAdapter(review.img, object : ImageListAdapter.ImageClickListener {
                    override fun onImageClick(position: Int) {
                        // The whole photo list is sent along with the tapped index, so the detail
                        // screen can open at that photo.
                        val intent = Intent(activity, DetailImageActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            putExtra("image_list", review.img)
                            putExtra("position", position)
                        }
                        activity.startActivity(intent)
                    }
                })
                holder.hugiBinding.imageList.adapter = imageListAdapter
            }

            // 조건부 UI 처리 (답글 유무 등)
            if (review.dealerReply.length > 0) {
                // A reply exists: show the dealer's name, the reply and its date, and hide the
                // prompt to write one.
                holder.hugiBinding.detailText3.setText(
                    AppUtils.appendDealerPrefix(activity.getApplication(), review.dealerFlag, review.dealerName)
                )
                holder.hugiBinding.detailText4.setText(review.dealerReply)
                holder.hugiBinding.detailText2.setText(AppUtils.formatKoreanDate(review.replyRegDate))
                holder.hugiBinding.commentLayout.visibility = View.VISIBLE
                holder.hugiBinding.detailText1.visibility = View.GONE

                // 팝업 관련 코드
                val binding = holder.hugiBinding
                val view = binding.profileImage

                // This opens the detail screen in edit mode (true) with the adapter position,
                // which includes the header offset.
                val updateListener = View.OnClickListener {
                    HugiDetailActivity.startForResult(activity!!,
                        review!!.hugiId, true, position)
                }

                // Asks for confirmation first; only the positive button clears the reply on the
                // server by sending an empty string.
                val deleteListener = View.OnClickListener { view: View? ->
                    val msg = "해당 답글을 삭제하시겠습니까?"
                    DialogManager.getInstance().showAppMessage(holder.itemView.context,
                        msg, true) { dialog: DialogInterface?, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            val liveData = viewModel.setReviewReply(
                                review.hugiId, ""
                            )
                            // A new observer is attached each time deletion is confirmed, and it
                            // is bound to the activity's lifecycle.
                            liveData.observe(activity as LifecycleOwner, object : NetworkObserver<BaseResponse>(activity) {
                                override fun onSuccess(data: BaseResponse) {
                                    // Clearing the reply in memory and rebinding makes this row
                                    // take the no-reply branch, which shows detailText1 again.
                                    review.dealerReply = ""
                                    notifyDataSetChanged()
                                }
                            })
                        }
                    }
                }

                // Tapping the profile image opens the edit/delete popup anchored to that image.
                ClickUtils.setOnClickListenerThrottled(view) {
                    showPopup(
                        view,
                        updateListener,
                        deleteListener
                    )
                }
            } else {
                // With no reply, the comment box is hidden and detailText1 opens the detail screen
                // in edit mode.
                holder.hugiBinding.commentLayout.visibility = View.GONE
                holder.hugiBinding.detailText1.visibility = View.VISIBLE

                ClickUtils.setOnClickBodyThrottled(holder.hugiBinding.detailText1) {
                    HugiDetailActivity.startForResult(
                        activity,
                        review.hugiId,
                        true,
                        position
                    )
                }
            }

            // itemView 클릭 시 상세 화면으로 이동
            holder.itemView.setOnClickListener {
                // Tapping anywhere else on the row opens the same screen in view mode (false).
                HugiDetailActivity.startForResult(activity, review.hugiId, false, position)
            }
        }
    }


    // 데이터 추가 메소드
    fun addItem(review: ModelReview) {
        // Adding items does not notify the RecyclerView; the caller must call a notify method
        // afterwards.
        reviews.add(review)
    }

    /**
     * The items are appended after the existing reviews, for example for a next page.
     */
    fun addItems(items: ArrayList<ModelReview>) {
        reviews.addAll(items)
    }
    /**
     * The header stays after clearing, because getItemCount still counts it.
     */
    fun clearItems() { reviews.clear() }

}
