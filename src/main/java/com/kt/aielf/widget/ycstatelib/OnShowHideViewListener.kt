package com.kt.aielf.widget.ycstatelib

import android.view.View

/** Told when StateLayoutManager shows or hides a state view; id is the StateLayoutManager state. */
interface OnShowHideViewListener {
    fun onShowView(view: View?, id: Int)

    fun onHideView(view: View?, id: Int)
}
