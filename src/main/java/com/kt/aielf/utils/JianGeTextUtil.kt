package com.kt.aielf.utils

import android.widget.TextView
import com.kt.aielf.event.EventJianGeTextChange
import org.greenrobot.eventbus.EventBus

/**
 * Shows a growing prefix of s, one more character every time ms, each step on a new thread; text
 * is set through post, but callBack runs on the worker thread.
 */
class JianGeTextUtil(
    var tv: TextView?,
    private var s: String,
    private val time: Long,
    var callBack: (String, Boolean) -> Unit
) {
    var thread: Thread? = null
    var nn = 0
    private var lastClickTime: Long = 0
    var isFinish = false
    private var length = 0
    /**
     * Interrupts the pending step and resumes at nn, so the prefix already shown stays when s
     * grows. A step that has already left its sleep sees it was replaced and stops.
     */
    fun refresh(s: String, isFinish: Boolean) = synchronized(this) {
        this.s = s
        this.isFinish = isFinish
        length = s.length
        if (thread != null) {
            thread!!.interrupt()
        }
        startTv(nn)
    }

    companion object {
        var n = 0
    }

    init {
        length = s.length
        startTv(n)
    }

    private fun startTv(n: Int) {
        thread = Thread {
            try {
                // Clamped so substring cannot throw after refresh shortens s.
                val end = if (n > s.length) s.length else n
                val shown = s.substring(0, end)
                tv?.post {
                    tv?.text = shown
                }
                callBack(shown, nn == length)
                Thread.sleep(time) //每次间隔 time 毫秒
                synchronized(this@JianGeTextUtil) {
                    if (thread !== Thread.currentThread()) return@Thread
                    nn = n + 1
                    if (nn <= length) {
                        startTv(nn)
                        // Posts every 20 characters, at most one per 500 ms (isFastClick), and at
                        // the end when isFinish is set.
                        if (((nn %
                                    20 == 0 && !isFastClick) or (isFinish
                                    && nn == length)) && n > 0
                        ) {
                            EventBus.getDefault().post(EventJianGeTextChange())
                        }
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        thread!!.start()
    }

    private val isFastClick: Boolean
        get() {
            val time = System.currentTimeMillis()
            if (time - lastClickTime >= 500) {
                lastClickTime = time
                return false
            }
            return true
        }
}
