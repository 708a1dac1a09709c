/*
 * Shows search-result articles in a list. Each row loads the article's image into avatarImage with
 * Glide and shows its name; the same error drawable is used while loading and on failure. Tapping
 * a row opens WebActivity, passing the article's name and link as the "title" and "url" extras.
 */
package com.i3020.merchant.adapter.list

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.activity.WebActivity
import com.i3020.merchant.bean.kt.SearchResponse
import com.i3020.merchant.binding.ItemArticleBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder
import com.welveria.adapter.listener.ItemClickable

class ArticleAdapter(list: List<SearchResponse.ArticleData>?) : HeaderFooterAdapter<SearchResponse.ArticleData>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArticleViewHolder(parent)
    }

    inner class ArticleViewHolder(parent: ViewGroup) : DataViewHolder<SearchResponse.ArticleData>(parent, R.layout.item_article), ItemClickable {
        override fun onItemClick(itemView: View, position: Int) {
            itemView.context.startActivity(Intent(itemView.context, WebActivity::class.java)
                    .putExtra("title", data.name)
                    .putExtra("url", data.link)
            )
        }

        override fun onDataBound() {
            // Binds to the row view inflated from item_article each time new data is bound to the
            // holder.
            val binding: ItemArticleBinding = ItemArticleBinding.bind(itemView)
            val xRequest = Glide.with(binding.root.context).load(data.image)
            xRequest.placeholder(R.drawable.ic_avatar_error)
            xRequest.error(R.drawable.ic_avatar_error)
            // into() starts the load, so the placeholder and error drawables are set on the
            // request before it.
            xRequest.into(binding.avatarImage)
            binding.nameText.text = data.name
        }
    }
}
