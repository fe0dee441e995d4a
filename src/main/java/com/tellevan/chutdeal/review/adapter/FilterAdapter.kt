/*
 * Drives an expandable brand and model list: each DataBrand is a group row and each of its models
 * is a child row. Binding sets the data on the row, flushes it, then writes the counts, the
 * selection and the arrow directly. A tap flips the item's isChecked in place, then hands the view
 * model the list and a callback that redraws the whole list.
 */
package com.tellevan.chutdeal.review.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.databinding.RowGroupBrandBinding
import com.tellevan.chutdeal.databinding.RowGroupModelBinding
import com.tellevan.chutdeal.model.filter.DataBrand
import com.tellevan.chutdeal.ui.activity.filter.FilterViewModel

/**
 * 필터의 브랜드 (row_group_brand) 와 그 모델 (row_group_model2) 목록. 첫 줄은 전체 차종.
 * 브랜드를 누르면 모델을 펼치고, 체크를 누르면 브랜드 전체를, 모델을 누르면 그 모델을 고른다.
 */
class FilterAdapter(private val viewModel: FilterViewModel) :
    AbstractExpandableItemAdapter<FilterAdapter.BrandHolder, FilterAdapter.ModelHolder>() {

    class BrandHolder(val binding: RowGroupBrandBinding) : AbstractExpandableItemViewHolder(binding.root)

    class ModelHolder(val binding: RowGroupModelBinding) : AbstractExpandableItemViewHolder(binding.root)

    /**
     * Starts as whatever viewModel.brands returns. Assigning a new list redraws every row at once.
     */
    var items: ArrayList<DataBrand> = viewModel.brands
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(true)
    }

    override fun getGroupCount(): Int = items.size

    override fun getChildCount(groupPosition: Int): Int = items[groupPosition].models.size

    /**
     * Group ids are group positions, so brand 2 has id 2, and child ids restart at 0 in every
     * group.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): BrandHolder =
        BrandHolder(RowGroupBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ModelHolder =
        ModelHolder(RowGroupModelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindGroupViewHolder(holder: BrandHolder, groupPosition: Int, viewType: Int) {
        val brand = items[groupPosition]
        holder.binding.setBrand(brand)
        // Applies the brand's bindings now, so a reused holder shows this brand before the direct
        // writes below.
        holder.binding.executePendingBindings()
        holder.binding.tvCount.text = brand.cnt.toString()
        holder.binding.tvSelectedModels.text = brand.selectedModelNames
        holder.binding.ivCheck.isSelected = brand.isChecked
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without models stay
        // aligned.
        holder.binding.ivArrow.visibility = if (brand.models.isEmpty()) View.INVISIBLE else View.VISIBLE
        holder.binding.ivCheck.setOnClickListener {
            brand.isChecked = !brand.isChecked
            viewModel.setCheckAll(items, brand) { notifyDataSetChanged() }
        }
    }

    override fun onBindChildViewHolder(holder: ModelHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        val model = items[groupPosition].models[childPosition]
        holder.binding.setModel(model)
        holder.binding.executePendingBindings()
        holder.binding.tvCount.text = model.cnt.toString()
        holder.binding.ivCheck.isSelected = model.isChecked
        // The whole model row is tappable. The groupPosition captured at bind time tells
        // setModelChecked which brand's models changed.
        holder.itemView.setOnClickListener {
            model.isChecked = !model.isChecked
            viewModel.setModelChecked(items, groupPosition) { notifyDataSetChanged() }
        }
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: BrandHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean =
        items[groupPosition].models.isNotEmpty()
}
