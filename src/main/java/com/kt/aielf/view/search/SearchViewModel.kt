/*
 * Drives the search entry screen: it shows the saved search history and a fixed set of hot
 * searches, and turns a typed query or a tapped history item into navigation to the result screen.
 * Both lists are bound to their item layouts through ItemBinding, with this view model passed as
 * an extra so item clicks come back through onSearchHistoryClickListener. History is stored under
 * the searchHistory preference key as a JSON array of at most ten entries, the same key
 * SearchResultViewModel reads and writes.
 */
package com.kt.aielf.view.search

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.kt.aielf.R
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.HotSearchBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchViewModel : ActivityViewModel(),
    OnSearchHistoryClickListener {
    val itemBinding: ItemBinding<String> = ItemBinding.of<String>(1, R.layout.item_search_history)
        .bindExtra(2, this)
    val items: ObservableList<String> = ObservableArrayList()
    val hotItemBinding: ItemBinding<HotSearchBean> = ItemBinding.of<HotSearchBean>(1, R.layout.item_search_hot)
        .bindExtra(2, this)
    val hotItems: ObservableList<HotSearchBean> = ObservableArrayList()
    val searchString = ObservableField("")
    private val maxNum = 10

    override fun activityVmOnCreate() {
        if (SPUtils.getInstance().contains("searchHistory")) {
            items.addAll(GsonUtils.fromJson(SPUtils.getInstance().getString("searchHistory"),
                object: TypeToken<List<String>>() {}.type))
        }
        showNormalPage()
        // The hot searches are fixed in code here, numbered 1 to 9 in the order they are added.
        hotItems.add(HotSearchBean(1, "小说"))
        hotItems.add(HotSearchBean(2, "短视频"))
        hotItems.add(HotSearchBean(3, "作文"))
        hotItems.add(HotSearchBean(4, "佛祖"))
        hotItems.add(HotSearchBean(5, "诗歌"))
        hotItems.add(HotSearchBean(6, "翻译"))
        hotItems.add(HotSearchBean(7, "小红书"))
        hotItems.add(HotSearchBean(8, "AI"))
        hotItems.add(HotSearchBean(9, "工程师"))
    }

    fun search() {
        KeyboardUtils.hideSoftInput(context)
        val key = searchString.get()?.trim() ?: ""
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("搜索内容不能为空")
            return
        }

        // The trimmed query is passed as the key extra with request code 10, and navigation starts
        // before the history is updated.
        ARouter.getInstance()
            .build("/aielf/SearchResult")
            .withString("key", key)
            .navigation(context, 10)

        // Same update as on the result screen: a repeated query moves to the front, and an
        // eleventh entry pushes out the last one.
        if (items.contains(key)) {
            items.remove(key)
        }
        items.add(0, key)
        if (items.size > maxNum) {
            items.removeLast()
        }
        SPUtils.getInstance().put("searchHistory", GsonUtils.toJson(items))
    }

    /** 清空搜索历史的点击事件. */
    val clickClear = View.OnClickListener {
        items.clear()
        // Removing the preference key itself means the next activityVmOnCreate, here or in
        // SearchResultViewModel, starts with an empty history.
        SPUtils.getInstance().remove("searchHistory")
    }

    /** 搜索框的点击事件. */
    val clickSearch = View.OnClickListener {
        search()
    }

    /** 返回键的点击事件. */
    val clickBack = View.OnClickListener {
        context.onBackPressed()
    }

    /**
     * Tapping a history item copies it into the search box and runs the same path as a typed
     * query, which also moves that item to the front of the history.
     */
    override fun onSearchHistoryClickListener(item: String) {
        searchString.set(item)
        search()
    }
}
