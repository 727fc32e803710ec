/*
 * Binds each Sku to a form row where the user picks a tag or types a value; the result goes into
 * item.content and refresh is called after each change. Type 0 items with values get a fresh
 * CreateTagAdapter whose click listener switches between a chosen tag and the text box. Other
 * types show the box directly, and type 2 limits it to four digits. The box holds at most one
 * TextWatcher, kept in its tag by watch, so a recycled row stops writing into the item it showed
 * before.
 */
package com.kt.aielf.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.Sku
import com.kt.aielf.databinding.ItemCreateBinding
import com.kt.aielf.utils.BasicUtils

/**
 * refresh is called after every change to an item's content, so the caller can react to the new
 * values.
 */
class CreateAdapter(val refresh : () -> Unit) :
    BaseQuickAdapter<Sku, BaseDataBindingHolder<ItemCreateBinding>>(R.layout.item_create), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemCreateBinding>, item: Sku) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        val input = holder.dataBinding?.etInput
        // A rebound box still carries the watcher of the item it showed before.
        (input?.tag as? TextWatcher)?.let { input?.removeTextChangedListener(it) }
        // A new tag adapter per bind keeps selectTag from carrying over between items, but it also
        // means every rebind starts again at the first value.
        val adapter = CreateTagAdapter()
        if (item.type == 0 && !BasicUtils.isEmpty(item.valueValues)) {
            adapter.setList(item.valueValues)
            // The first value is the starting selection; if it is "自定义", the check below shows the
            // input.
            adapter.selectTag = item.valueValues[0]
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectTag = adapter.getItem(position)
                // Choosing "自定义" takes the content from the input box, and later edits keep
                // copying into content through one watcher, however often it is chosen.
                if (adapter.selectTag == "自定义") {
                    item.content = input?.text?.toString() ?: ""
                    input?.watch(object : TextWatcher {

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            item.content = s.toString()
                            refresh()
                        }
                    })
                } else {
                    item.content = adapter.getItem(position)
                }
                refresh()
                // CreateTagAdapter reads selectTag only while binding, so every tag row is redrawn
                // to move the highlight.
                adapter.notifyDataSetChanged()
                holder.dataBinding?.llInput?.visibility =
                    if (adapter.selectTag == "自定义") View.VISIBLE else View.GONE
            }
            holder.dataBinding?.rvTag?.adapter = adapter
        }
        // For non-tag items selectTag is still empty here, so only the type decides; a type 0 item
        // shows the box only when its first value is "自定义".
        if (adapter.selectTag == "自定义" || item.type != 0) {
            input?.visibility = View.VISIBLE
            if (item.type == 2) {
                input?.inputType = InputType.TYPE_CLASS_NUMBER
                input?.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(4)) // 限制长度为4
                if(item.paramValue == "批量生成"){
                    // This runs before the new watcher is attached, so it fires no
                    // afterTextChanged and content is written by hand; a "批量生成" field therefore
                    // always starts at "0".
                    input?.setText("0")
                    item.content = "0"
                    refresh()
                }
            }
            input?.watch(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The 5000 check runs only when paramValue contains "字数" and the box is not
                    // empty.
                    if (item.paramValue.contains("字数") && (s?.length ?: 0) > 0) {
                        if(s.toString().toInt() > 5000){
                            ToastUtils.showShort("字数不得大于5000")
                            val newText = s.toString().substring(0,3)
                            input.setText(newText)
                            input.setSelection(3) // 将光标移到新文本的末尾
                        }
                    }
                    // Reads the box rather than s, so the stored content matches the text the box
                    // ends with.
                    item.content = input.text.toString()
                    refresh()
                }
            })
        } else {
            holder.dataBinding?.llInput?.visibility = View.GONE
        }
    }
}

/** Keeps one watcher on the box: the one set last replaces the one before. */
private fun EditText.watch(watcher: TextWatcher) {
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
    // convert and watch both find the watcher to remove through this tag, so any other use of this
    // view's tag would break that.
    tag = watcher
    addTextChangedListener(watcher)
}
