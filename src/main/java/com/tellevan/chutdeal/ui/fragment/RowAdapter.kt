/*
 * Generic RecyclerView adapter over a fixed list. Each row inflates the same data-binding layout,
 * bind fills it from its item, and a click hands that item to onClick. The list is only read, so a
 * caller shows new data by setting a new adapter.
 */
package com.tellevan.chutdeal.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 메뉴와 공지 목록: 한 행은 data binding 레이아웃 하나, 누르면 onClick.
 */
class RowAdapter<T>(
    private val items: List<T>,
    private val layoutId: Int,
    private val bind: (ViewDataBinding, T) -> Unit,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<RowAdapter.RowHolder>() {

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        bind(holder.binding, item)
        // Applies the bindings immediately instead of on the next frame, so the row has its
        // content before it is laid out.
        holder.binding.executePendingBindings()
        // The listener is set again on each bind and captures this position's item, so a recycled
        // row reports its current item.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
