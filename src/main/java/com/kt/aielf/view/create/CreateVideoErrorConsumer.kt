package com.kt.aielf.view.create

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

object CreateVideoErrorConsumer : Consumer<Throwable> {
    /**
     * Passing this keeps failures away from RxJava's global error handler. The failure is shown
     * as a network error.
     */
    override fun accept(throwable: Throwable) {
        ToastUtils.showShort("网络异常，请稍后再试")
    }
}
