/*
 * Holds the state of the feedback form: the typed content, the local paths of picked images, the
 * URLs returned after upload, and a red-dot flag taken from the user info's adviceNum.
 * updateImageList resets both image lists and starts uploadFile at index 0. Each successful upload
 * calls uploadFile for the next index, so images go up one at a time, and the callback runs only
 * after the last one. A rejected or failed upload ends the chain and hides the loading dialog
 * without calling the callback. addSuggestion posts a JSON body, and on success it shows a dialog
 * whose callback finishes the activity.
 */
package com.kt.aielf.view.suggestion

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.ImageBean
import com.kt.aielf.dialog.AddSuggestionSuccessDialog
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.lxj.xpopup.XPopup
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SuggestionAddViewModel : ActivityViewModel() {
    val content = ObservableField<String>()
    val images: MutableList<String> = mutableListOf() // 本地的待上传图片
    val imageList: MutableList<ImageBean> = mutableListOf() // 已上传的网络地址
    val isShowSuggestionRedPoint = ObservableBoolean(false)

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    //上传图片列表
    fun updateImageList(result: List<String>, callBack: (List<ImageBean>) -> Unit) {
        // An empty result returns before the loading dialog appears, and the lists from the
        // previous pick stay as they are.
        if (CollectionUtils.isEmpty(result)) return
        showLoadingDialog()
        // Both lists must be cleared, because the chain ends when their sizes are equal. Entries
        // left from an earlier pick would end it too soon or push it past the end.
        images.clear()
        imageList.clear()
        images.addAll(result)
        uploadFile(0, callBack)
    }

    /**
     * The index must be a valid position in images. For three paths, indexes 0, 1 and 2 upload in
     * turn. After the third success, imageList.size is 3, which equals images.size, so the
     * callback gets all three.
     */
    fun uploadFile(index: Int, callBack: (List<ImageBean>) -> Unit) {
        val file: File = File(images[index])
        val reqFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        ApiFactory.service.uploadFile(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // URLs are added in upload order, so imageList keeps the same order as images.
                    imageList.add(ImageBean(0, it.data!!.url))
                    if (imageList.size == images.size) {
                        //图片全部上传完毕
                        stopLoadingDialog()
                        callBack.invoke(imageList)
                    } else {
                        uploadFile(index + 1, callBack)
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                    stopLoadingDialog()
                }
            }, {
                ToastUtils.showShort("图片上传失败，请重试")
                LogUtils.e(it.message)
                stopLoadingDialog()
            })
    }

    /**
     * The loading dialog shown here is hidden in both the success and error branches before
     * anything else runs.
     */
    fun addSuggestion(json: JsonObject) {
        showLoadingDialog()
        ApiFactory.service.addSuggestion(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                stopLoadingDialog()
                if (it.code == 0) {
                    XPopup.Builder(context).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(false)
                        .asCustom(AddSuggestionSuccessDialog(context){
                            context.finish()
                        })
                        .show()
                } else if (!TextUtils.isEmpty(it.msg)) {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                stopLoadingDialog()
                ToastUtils.showShort("网络错误，请重试")
            })
    }

    /**
     * The flag is updated only on code 0, so an error leaves it at its last value.
     */
    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    isShowSuggestionRedPoint.set(it.data!!.adviceNum > 0)
                }
            }, {

            })
    }

    val suggestionListClick = View.OnClickListener {
        //跳转我的反馈列表页
        ARouter.getInstance().build("/aielf/SuggestionList").navigation()
        // The dot is cleared only in local state, right after navigation starts. No request is
        // sent to the server.
        isShowSuggestionRedPoint.set(false)
    }
}
