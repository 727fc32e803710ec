/*
 * Ignores every error from the create-tag request, so nothing is shown to the user.
 */
package com.kt.aielf.view.create

import io.reactivex.rxjava3.functions.Consumer

object CreateTagErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
