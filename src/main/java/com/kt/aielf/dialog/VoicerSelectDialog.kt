/*
 * Bottom sheet offering two voice options. A tap reports the choice twice, to the caller through
 * the callback and app-wide as an EventVoicer on the default EventBus, then closes the sheet.
 */
package com.kt.aielf.dialog

import android.content.Context
import android.widget.TextView
import com.kt.aielf.R
import com.kt.aielf.event.EventVoicer
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.greenrobot.eventbus.EventBus

class VoicerSelectDialog(context: Context,val callback:(voicer:String)->Unit) : BottomPopupView(context) {
    override fun getImplLayoutId()= R.layout.xpop_voicer_select

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_man)!!.let { tv ->
            tv.setOnClickListener {
                // The callback gets the label shown on screen, while the posted event carries a
                // fixed voice id, so the two values differ.
                callback(tv.text.toString())
                EventBus.getDefault().post(EventVoicer("xiaoyu"))
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_woman)!!.let { tv ->
            tv.setOnClickListener {
                callback(tv.text.toString())
                EventBus.getDefault().post(EventVoicer("xiaoyan"))
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_close)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Matches the app width so the sheet spans the screen.
     */
    override fun getMaxWidth()= XPopupUtils.getAppWidth(context)
}
