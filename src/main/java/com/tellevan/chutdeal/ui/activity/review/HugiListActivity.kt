/*
 * Shows the review list for the current user. onCreate wires the toolbar, the back button and a
 * vertical list to a lazily built ReviewAdapter, then calls loadReviews. loadReviews asks
 * ReviewViewModel for the first page with the adapter's current filter. On success it replaces the
 * adapter's ratings and rows and shows the empty-list layout when there are none. The adapter gets
 * a callback into loadReviews so it can trigger a reload itself, and a result for request code
 * 1001 also reloads.
 */
package com.tellevan.chutdeal.ui.activity.review

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.app.base.BaseActivity
import com.tellevan.chutdeal.databinding.AbstractToolbarPageBinding
import com.tellevan.chutdeal.model.ModelReviews
import com.tellevan.chutdeal.network.NetworkObserver
import com.tellevan.chutdeal.review.adapter.ReviewAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 딜러 후기 목록 (activity_hugilist): 평점 요약과 후기들 (ReviewAdapter). 상세에서 돌아오면 (1001) 다시 불러온다.
 */
class HugiListActivity : BaseActivity<AbstractToolbarPageBinding, ReviewViewModel>() {
    /**
     * Built on first use in onCreate; the trailing lambda lets the adapter re-run loadReviews on
     * its own.
     */
    private val adapter by lazy { ReviewAdapter(this, viewModel) { loadReviews() } }

    override fun getLayoutId(): Int = R.layout.activity_hugilist
    override fun getViewModel(): ReviewViewModel = getViewModel<ReviewViewModel>()
    override fun getVariableId(): Int = 0
    override fun getScreenName(): String = "후기 목록"
    override fun isDoubleBackToExit(): Boolean = false
    override fun hasCustomTransition(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.backButton.setOnClickListener { finish() }
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        loadReviews()
    }

    private fun loadReviews() {
        // Offset 0 always asks for the first page. filterType is read at call time, so a reload
        // uses whatever filter the adapter holds then.
        viewModel.getReviewList(0, adapter.filterType).observe(this, object : NetworkObserver<ModelReviews>(this) {
            override fun onSuccess(data: ModelReviews) {
                adapter.setRatings(data.avg, data.marksKind, data.marksPrice, data.marksSpecialty, data.total)
                // Clearing before adding makes a reload replace the rows instead of appending to
                // them. notifyDataSetChanged then redraws the whole list.
                adapter.clearItems()
                adapter.addItems(data.list)
                adapter.notifyDataSetChanged()
                binding.noListLayout.visibility = if (data.list.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on request code 1001 whatever the resultCode is, including a cancelled return;
        // the returned Intent is ignored.
        if (requestCode == 1001) loadReviews()
    }
}
