/*
 * Hosts the login screen: it binds ActivityLoginBinding to a LoginViewModel taken from
 * ViewModelProvider, and each time the view model publishes a splash ad it puts that ad's view
 * into the splash container.
 */
package com.kt.aielf.view.login

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    val splashContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.splash_container)!! }

    override fun getVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        viewModel.mSplashAd.observe(this) { csjSplashAd ->
            val splashView = csjSplashAd.splashView

            // Clearing first leaves exactly one splash view in the container, the one from the
            // most recently published ad.
            splashContainer.removeAllViews()
            splashContainer.addView(splashView)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun createViewModel(): LoginViewModel =
        ViewModelProvider(this)[LoginViewModel::class.java]

    override fun isRegisterEventBus(): Boolean {
        return false
    }

}
