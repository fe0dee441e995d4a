/*
 * Shows the brand filter as an expandable list whose adapter comes from the FilterViewModel shared
 * with the host activity. onCreateView wraps that adapter in an expandable manager, and
 * onDestroyView releases both the manager and the wrapper. The switch and the root row push the
 * brand-checked state into the view model and collapse all groups. The apply button commits the
 * filter and closes the screen, and the button label follows the view model's label LiveData.
 */
package com.tellevan.chutdeal.ui.activity.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.tellevan.chutdeal.databinding.FragmentBrandModelBinding
import com.tellevan.chutdeal.util.ClickUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FilterFragment : Fragment() {

    /**
     * Scoped to the host activity, so the same FilterViewModel instance is shared with the
     * activity and its other fragments.
     */
    private val viewModel by sharedViewModel<FilterViewModel>()

    // 화면마다 새로 만들고 화면이 없어질 때 놓아준다
    private lateinit var expandableManager: RecyclerViewExpandableItemManager

    private lateinit var mBinding: FragmentBrandModelBinding

    companion object {
        /**
         * Attaches an empty argument Bundle; the fragment reads no arguments.
         */
        fun newInstance(): FilterFragment {
            val args = Bundle()
            val fragment = FilterFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBrandModelBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(context)
        mBinding.rcView.layoutManager = layoutManager
        // The cast assumes the RecyclerView's default animator. Turning off change animations
        // makes updated rows redraw in place instead of cross-fading.
        val animator: SimpleItemAnimator = mBinding.rcView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false


        // A null saved state means group expansion is not restored after recreation.
        expandableManager = RecyclerViewExpandableItemManager(null)
        expandableManager.attachRecyclerView(mBinding.rcView)
        setupListeners()
        observeData()
        val myItemAdapter = viewModel.adapter
        // The RecyclerView gets the wrapper, not the view model's adapter itself. The manager must
        // already be attached before the wrapper is created.
        val adapter = expandableManager.createWrappedAdapter(myItemAdapter)
        mBinding.rcView.adapter = adapter  // requires *wrapped* adapter


        return mBinding.root
    }


    /**
     * Releases the manager and every wrapper around the adapter before the view goes away, because
     * the adapter lives on in the shared view model.
     */
    override fun onDestroyView() {
        expandableManager.release()
        WrapperAdapterUtils.releaseAll(mBinding.rcView.adapter)
        super.onDestroyView()
    }

    private fun setupListeners() {
        // Đóng fragment khi click nút back
        ClickUtils.setOnClickBodyThrottled(mBinding.ivBack) {
            activity?.onBackPressed()
        }
        // Toggle switch khi click layoutFilterZero
        ClickUtils.setOnClickBodyThrottled(mBinding.layoutRoot) {
            mBinding.switchButton.isChecked = !mBinding.switchButton.isChecked
            viewModel.applyBrandChecked(mBinding.switchButton.isChecked)
            expandableManager.collapseAll()

        }
        ClickUtils.setOnClickBodyThrottled(mBinding.tvBtnApply) {
            viewModel.applyFilter()
            activity?.onBackPressed()
        }
        // Khi switch thay đổi
        mBinding.switchButton.setAnimationDuration(100)
        mBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.applyBrandChecked(isChecked)
            expandableManager.collapseAll()

        }
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again with each new view.
        viewModel.labelLiveData.observe(viewLifecycleOwner, Observer { label ->
            mBinding.tvBtnApply.text = (label)
        })
    }
}
