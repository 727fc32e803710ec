/*
 * Holds the draw-creation form state: the prompt text and the chosen size option, both exposed to
 * data binding, plus click listeners that update them. getModelList fetches the available models
 * and passes them to a caller callback. createDraw posts the current text, the given model id and
 * the size value, then acts on the response code. A size listener has to run before createDraw to
 * send anything other than the default size 5 at position 1.
 */
package com.kt.aielf.view.main

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.DrawModelBean
import com.kt.aielf.dialog.DrawEmptyDialog
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.lxj.xpopup.XPopup

class DrawCreateViewModel : FragmentViewModel() {

    val describe = ObservableField("")

    /**
     * The 1-based index of the highlighted size option, kept in step with size by each click
     * listener; the default 1 matches size 5.
     */
    val sizePosition = ObservableInt(1)

    /**
     * This is the value sent as "size", and options do not map to it in order: option 3 sends 1
     * and option 4 sends 6.
     */
    var size: Int = 5

    val clearDescribe = View.OnClickListener {
        describe.set("")
    }

    val clickSize1 = View.OnClickListener {
        sizePosition.set(1)
        size = 5
    }

    val clickSize2 = View.OnClickListener {
        sizePosition.set(2)
        size = 2
    }

    val clickSize3 = View.OnClickListener {
        sizePosition.set(3)
        size = 1
    }

    val clickSize4 = View.OnClickListener {
        sizePosition.set(4)
        size = 6
    }

    val clickSize5 = View.OnClickListener {
        sizePosition.set(5)
        size = 3
    }

    override fun fragmentVmCreate() {

    }

    /**
     * The callback runs only when the response code is 0; otherwise a toast says why.
     */
    fun getModelList(callback: (List<DrawModelBean>) -> Unit) {
        ApiFactory.service.getDrawModelList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // Assumes data is present whenever the code is 0.
                    callback.invoke(it.data!!)
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                // Errors from the request stream land here and show a fixed message instead of the
                // server's msg.
                ToastUtils.showShort("网络错误，请重试")
            })
    }

    /**
     * Sends the current describe text and the last chosen size. Code 0 opens the draw list,
     * 40000036 shows DrawEmptyDialog, and any other failure is toasted.
     */
    fun createDraw(modelId: String) {
        val params = JsonObject()
        params.addProperty("summary", describe.get())
        params.addProperty("modelId", modelId)
        // This is whatever the last size click set, or 5 if no size was clicked.
        params.addProperty("size", size)
        ApiFactory.service.createDraw(params)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    ARouter.getInstance().build("/aielf/MyDrawList").navigation()
                } else if (it.code == 40000036) {
                    // "context" is the owning fragment here
                    XPopup.Builder(context.context).asCustom(DrawEmptyDialog(context.requireContext(), 0)).show()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("网络错误，请重试")
            })
    }

}
