/*
 * Search screen that switches between a three-column grid of past search words and a list of
 * results. Past words are read from preferences as a comma-joined string at start, kept newest
 * first in searchHistory and written back on each new search. Submitting from the keyboard saves
 * the word and sends the request, and a successful reply swaps the history list for the results
 * list. Emptying the input switches back to history. Tapping a past word searches it again.
 */
package com.i3020.merchant.activity.kt

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.ArticleAdapter
import com.i3020.merchant.adapter.list.TextAdapter
import com.i3020.merchant.adapter.dashboard.AuthListAdapter
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.kt.SearchResponse
import com.i3020.merchant.binding.SearchListsBinding
import com.i3020.merchant.callback.SimpleTextWatcher
import com.i3020.merchant.network.request.SearchArticleRequest
import com.i3020.merchant.scan.DensityUtils
import com.i3020.merchant.util.PrefsUtils
import com.welveria.network.callback.ResponseCallback
import common.ui.widget.toast.ToastUtil

class SearchActivity : BaseActivity() {
    private lateinit var binding: SearchListsBinding

    /**
     * Newest word first. Filled in initData and trimmed to 10 entries by showHistory.
     */
    private val searchHistory = mutableListOf<String>()

    private fun search(words: String) {
        val request = SearchArticleRequest(object : ResponseCallback<SearchResponse>() {
            // A failed request only shows the message. The history list stays visible.
            override fun onError(code: Int, message: String) {
                ToastUtil.show(message)
            }

            override fun onSuccess(resp: SearchResponse) {
                resp.data?.let {
                    showSearchResults(it)
                }
            }
        })
        request.addParam("word", words)
        request.executeWithArgs()
    }

    /**
     * An existing word is moved to the front instead of being duplicated, then the whole list is
     * saved. Example: history [b, a] saving "a" becomes [a, b] and is stored as "a,b".
     */
    private fun saveSearchWord(word: String) {
        if (searchHistory.contains(word)) {
            searchHistory.remove(word)
        }
        searchHistory.add(0, word)
        val strBuilder = StringBuilder()
        searchHistory.forEach {
            if (strBuilder.isNotEmpty()) {
                strBuilder.append(",")
            }
            strBuilder.append(it)
        }
        PrefsUtils.setKeySearchWords(this, strBuilder.toString())
    }

    /**
     * History uses firstList and results use secondList. Only one of the two is visible at a time.
     */
    private fun showHistory() {
        binding.secondList.visibility = View.GONE
        binding.firstList.visibility = View.VISIBLE
        // The list is cut in place, so words past the tenth are dropped from memory and from the
        // next save. Example: 12 loaded words leave 10.
        if (searchHistory.size > 10) {
            val list = searchHistory.subList(0, 10).toMutableList()
            searchHistory.clear()
            searchHistory.addAll(list)
        }
        binding.firstList.adapter = TextAdapter(this.searchHistory).apply {
            addHeader(SearchHistoryItemConfig().createView(binding.firstList))
            addFooter(SearchTagItemConfig().createView(binding.firstList))
            // A tapped word is searched but not passed to saveSearchWord, so its place in the
            // history does not change.
            setOnItemClickListener { _, i ->
                val word = data[i] as String
                binding.searchInput.setText(word)
                // The cursor moves to the end of the filled-in word.
                binding.searchInput.setSelection(word.length)
                search(word)
            }
        }
    }

    private fun showSearchResults(data: SearchResponse.Data) {
        binding.firstList.visibility = View.GONE
        binding.secondList.visibility = View.VISIBLE
        // Articles fill the list body. The auth entries go in a header above them and a fixed
        // layout goes in a footer below.
        binding.secondList.adapter = ArticleAdapter(data.article_data).apply {
            addHeader(AuthListAdapter(data.auth_data).createView(binding.firstList))
            addFooter(SearchArticleItemConfig().createView(binding.secondList))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_lists
    }

    override fun initView() {
        initStatusBar(false, true)
        binding = SearchListsBinding.bind(contentView).also {
            it.titleView.setOnClickListener { finish() }
            it.searchInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Only an empty input brings back history. Editing text to something else
                    // keeps the current view.
                    if (s.isEmpty()) {
                        showHistory()
                    }
                }
            })
            it.searchInput.setOnEditorActionListener { tv, actionId, _ ->
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    // The trimmed text is searched, and saved when not empty. Returning false leaves the
                    // action unconsumed.
                    val word = tv.text.trim().toString()
                    if (word.isNotEmpty()) {
                        saveSearchWord(word)
                    }
                    search(word)
                }
                false
            }

            it.firstList.run {
                // Three columns with 15dp spacing for the history words.
                layoutManager = GridLayoutManager(it.root.context, 3)
                addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(it.root.context, 15f)))
            }
            it.secondList.run {
                layoutManager = LinearLayoutManager(it.root.context)
            }
        }
    }

    override fun initData() {
        // The stored string is split on commas, duplicates are removed and empty pieces are
        // dropped. An empty stored string therefore gives an empty history. Example: "a,,b,a"
        // gives [a, b].
        searchHistory.addAll(PrefsUtils.getKeySearchWords(this).split(",").distinct().filter { !TextUtils.isEmpty(it) })
        showHistory()
    }
}
