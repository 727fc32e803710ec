package com.kt.aielf.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kt.aielf.http.ApiFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class ChatWebSocket {
    val TAG = "ChatWebSocket"
    var webSocket: WebSocket? = null
    private var chatWebSocketListener: ChatWebSocketListener? = null
    var webSocketListener: WebSocketListener? = null
    fun newWebSocket(url: String) {
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .addHeader("platform", "android")
            .addHeader("version", "v1.0.0")
            .addHeader("token", ApiFactory.getToken())
            .url(url)
            .build()
        val webSocketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.e(TAG, "连接建立成功 监听：" + (chatWebSocketListener != null))
                if (chatWebSocketListener != null) {
                    chatWebSocketListener?.connectSuccess()
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                //收到服务器发送的消息
                Log.e(TAG, "文本消息:" + text)
                if (chatWebSocketListener != null) {
                    chatWebSocketListener?.getData(text)
                }
            }

            // Binary frames are only logged and never reach chatWebSocketListener.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                Log.e(TAG, "收到服务器发送的二进制消息")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.e(TAG, "连接失败")

                //假如当前链接存在，断开后发起重连
                if (this@ChatWebSocket.webSocketListener === this) {
                    // Reconnect is scheduled only while this is still the current listener (not
                    // closed or replaced), and runs only if it still is then. It is posted to the
                    // main looper, so newWebSocket runs on the main thread 3000 ms later with the
                    // same url and builds a new client and listener.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (this@ChatWebSocket.webSocketListener === this) newWebSocket(url)
                        },
                        3000

                    )
                }

            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.e(TAG, "连接关闭")
                //假如当前链接存在，断开后发起重连
                if (this@ChatWebSocket.webSocketListener === this) {
                    // This follows the same rule as onFailure: the reconnect runs 3000 ms after a
                    // close, with the same url, whatever the close code was.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (this@ChatWebSocket.webSocketListener === this) newWebSocket(url)
                        },
                        3000

                    )
                }
            }
        }
        // Storing the listener here is what makes onFailure and onClosed reconnect. Each
        // newWebSocket call replaces it along with webSocket, so an older socket never reconnects.
        this.webSocketListener = webSocketListener
        this.webSocket = client.newWebSocket(request, webSocketListener)
    }

    fun close() {
        webSocketListener = null
        webSocket?.cancel()
    }

    fun send(message: String?) {
        webSocket?.let {
            // A null message goes out as an empty text frame.
            it.send(message ?: "")
        }
    }

    interface ChatWebSocketListener {
        fun getData(dt: String)
        fun error(er: String)
        fun connectSuccess()
    }

    /**
     * A null argument is ignored, so a callback that was set stays until another non-null one
     * replaces it.
     */
    fun setChatWebSocketListener(chatWebSocketListener: ChatWebSocketListener?) {
        if (chatWebSocketListener != null) {
            this.chatWebSocketListener = chatWebSocketListener
        }
    }
}
