/*
 * Shows a list of image names as rows, each loaded with Glide from PicUrl.imgUrl plus the name.
 * Taps are reported by position to the ImageClickListener.
 */
package com.tellevan.chutdeal.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellevan.chutdeal.databinding.RowReviewImgBinding
import com.tellevan.chutdeal.network.PicUrl

/**
 * 후기 사진 목록 (row_review_img). 사진을 누르면 그 위치를 알린다.
 */
class ImageListAdapter(
    private val images: ArrayList<String>,
    private val listener: ImageClickListener
) : RecyclerView.Adapter<ImageListAdapter.ImageHolder>() {

    interface ImageClickListener {
        fun onImageClick(position: Int)
    }

    class ImageHolder(val binding: RowReviewImgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(RowReviewImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // The URL is plain concatenation, so each entry must be exactly the part that follows
        // PicUrl.imgUrl.
        Glide.with(holder.itemView.context).load(PicUrl.imgUrl + images[position]).into(holder.binding.imageView)
        holder.itemView.setOnClickListener { listener.onImageClick(position) }
    }
}
