/*
 * Runs a search from the result screen. search() checks the trimmed query and calls
 * searchAiList(), which puts the server's list into aiList. It then moves the query to the front
 * of a history of at most ten entries, saved as JSON under the searchHistory preference key.
 * SearchViewModel writes the same key, so the history loaded in activityVmOnCreate includes
 * searches made on either screen up to that moment.
 */
package com.kt.aielf.view.search

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.AiListBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.umeng.analytics.MobclickAgent

class SearchResultViewModel : ActivityViewModel() {
    val items: ObservableList<String> = ObservableArrayList()
    val searchString = ObservableField("")
    private val maxNum = 10
    val aiList = MutableLiveData<AiListBean>()

    override fun activityVmOnCreate() {
        showNormalPage()
        if (SPUtils.getInstance().contains("searchHistory")) {
            // The history is parsed back from the JSON array that search() saves, and it is read
            // only once, when the view model is created.
            items.addAll(GsonUtils.fromJson(SPUtils.getInstance().getString("searchHistory"),
                object: TypeToken<List<String>>() {}.type))
        }
    }

    fun searchAiList() {
        val body = JsonObject()
        // Each request asks for the first page with up to 100 entries, and no later pages are
        // requested.
        body.addProperty("current", 1)
        body.addProperty("size", 100)
        val params = JsonObject()
        params.addProperty("title", searchString.get())
        body.add("params", params)

        ApiFactory.service
            .getAiList(body)
            .compose(RxUtils.mainSync())
            .subscribe({ data ->
                // A non-zero code or a failed request leaves aiList unchanged and says so in a toast.
                if (data.code == 0) {
                    aiList.value = data.data
                } else if (!TextUtils.isEmpty(data.msg)) {
                    ToastUtils.showShort(data.msg)
                }
            }, { ToastUtils.showShort("网络错误，请重试") })
    }

    fun search() {
        KeyboardUtils.hideSoftInput(context)
        val key = searchString.get()?.trim() ?: ""
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("搜索内容不能为空")
            return
        }

        searchAiList()

        // Removing an existing copy before inserting at index 0 moves a repeated query to the
        // front instead of listing it twice; for example, history [b, a, c] and query a becomes
        // [a, b, c].
        if (items.contains(key)) {
            items.remove(key)
        }
        items.add(0, key)
        // With ten entries and a new query the list reaches 11, and the last, oldest entry is
        // dropped, so the cap of maxNum holds after every search.
        if (items.size > maxNum) {
            items.removeLast()
        }
        SPUtils.getInstance().put("searchHistory", GsonUtils.toJson(items))

        val map = hashMapOf<String, Any>()
        map["title"] = key
        MobclickAgent.onEventObject(context, "searchHistory", map)
    }

    /** 搜索框的点击事件. */
    val clickSearch = View.OnClickListener {
        search()
    }

    /** 返回键的点击事件. */
    val clickBack = View.OnClickListener {
        context.onBackPressed()
    }
}
