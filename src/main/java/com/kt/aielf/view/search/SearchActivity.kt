/*
 * Search entry screen. It focuses the search field and runs SearchViewModel.search when the
 * keyboard's search action fires. It closes itself when a result comes back with request code 10
 * and result code 12.
 */
package com.kt.aielf.view.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivitySearchBinding

@Route(path = "/aielf/Search")
class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun setUpView() {
        mBinding.etSearch.requestFocus()
        // Returning true consumes the search action; for any other action it returns false, so the
        // default editor handling still runs.
        mBinding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                true

            } else {
                false
            }
        }
    }

    override fun createViewModel(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // SearchResultActivity sets result 12 on back press, so backing out of results opened
            // with request code 10 also closes this screen.
            12 -> {
                if (requestCode == 10) {
                    finish()
                }
            }
        }
    }

}
