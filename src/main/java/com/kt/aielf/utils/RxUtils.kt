/*
 * Reusable transformers, applied with compose(), that set the threads an Observable runs on.
 */
package com.kt.aielf.utils

import android.annotation.SuppressLint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

@SuppressLint("CheckResult")
object RxUtils {

    /**
     * 主线程同步
     */
    @JvmStatic
    fun <T : Any> mainSync(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            // Upstream work runs on the io scheduler, and results are delivered on the Android
            // main thread for UI updates.
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 子线程同步
     */
    @JvmStatic
    fun <T : Any> notMainSync(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            // There is no observeOn, so emissions reach the subscriber on the io thread.
            it.subscribeOn(Schedulers.io())
        }
    }
}
