/*
 * Handles the create-video reply: code 0 opens the video list page, and any other code shows the
 * server's message as a toast.
 */
package com.kt.aielf.view.create

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.kt.aielf.bean.BaseBean
import io.reactivex.rxjava3.functions.Consumer

object CreateVideoSuccessConsumer : Consumer<BaseBean<String>> {
    override fun accept(data: BaseBean<String>) {
        if (data.code == 0) {
            ARouter.getInstance().build("/aielf/MyVideoList").navigation()
        } else {
            ToastUtils.showShort(data.msg)
        }
    }
}
