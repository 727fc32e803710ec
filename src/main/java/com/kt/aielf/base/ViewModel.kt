/*
 * Base view model on the AndroidX ViewModel; onCleared only calls the superclass.
 */
package com.kt.aielf.base

open class ViewModel : androidx.lifecycle.ViewModel() {


    override fun onCleared() {
        super.onCleared()
    }

}
