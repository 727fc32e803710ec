/*
 * Builds placeholder views for empty and error states. Each method inflates page_empty or
 * page_error with no parent; the overloads can also set the image and the message text. The caller
 * attaches the returned view, for example as a list's empty view.
 */
package com.kt.aielf.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.kt.aielf.R

object EmptyUtils {

    fun getEmptyView(context: Context?): View {
        // With a null root, layout params from the future container are not applied at inflate
        // time.
        return LayoutInflater.from(context).inflate(R.layout.page_empty, null, false)
    }

    fun getEmptyView(
        context: Context?,
        @DrawableRes imageId: Int,
        text: String
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false)
        // An imageId of 0 means no resource, so the image set in the layout stays.
        if (imageId != 0) {
            // The !! throws if the layout has no view with this id.
            view.findViewById<ImageView>(R.id.iv)!!.setImageResource(imageId)
        }
        view.findViewById<TextView>(R.id.tv_content)!!.text = text
        return view
    }

    fun getEmptyView(
        context: Context?,
        isShowImg: Boolean,
        text: String
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false)
        // GONE rather than INVISIBLE, so a hidden image takes up no space above the text.
        view.findViewById<ImageView>(R.id.iv)!!.visibility = if (isShowImg)View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_content)!!.text = text
        return view
    }

    fun getErrorView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.page_error, null, false)
    }

    fun getErrorView(
        context: Context?,
        @DrawableRes imageId: Int,
        text: String
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.page_error, null, false)
        if (imageId != 0) {
            view.findViewById<ImageView>(R.id.iv)!!.setImageResource(imageId)
        }
        view.findViewById<TextView>(R.id.tv_content)!!.text = text
        return view
    }
}
