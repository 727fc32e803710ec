/*
 * Holds the URL of the shown drawing, and saves it to the device when the save button is clicked.
 */
package com.kt.aielf.view.draw

import android.view.View
import androidx.databinding.ObservableField
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.utils.saveImage
import com.umeng.analytics.MobclickAgent

class DrawDetailViewModel: ActivityViewModel() {
    val image = ObservableField<String>("")
    override fun activityVmOnCreate() {
        showNormalPage()
    }


    //点击保存
    val saveImage = View.OnClickListener {
        // Saves whatever URL was last put into image, then logs the "saveDraw" event.
        context.saveImage(image.get())
        MobclickAgent.onEvent(context, "saveDraw")  // 作画保存按钮
    }
}
