package com.obrinex.ez.scanner.about

import android.annotation.SuppressLint
import android.os.Bundle
import app.base.BaseBindingActivity
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.databinding.ActivityUsAboutBinding

@SuppressLint("ClickableViewAccessibility")
class AboutUsUsActivity : BaseBindingActivity<ActivityUsAboutBinding>(ActivityUsAboutBinding::inflate) {
    override fun setupViews() {

    }

    override fun setAction() {
    }

    override fun initView() {
        // Routes the back button through the dispatcher so any registered back callbacks run
        // before the activity finishes.
        binding!!.imgBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        // The cast throws unless the application is a MyApplication, and the !! throws unless its
        // appOpenManager is already set.
        appOpenManager = (application as MyApplication).appOpenManager!!

    }

    override fun readData() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onStart() {
        appOpenManager!!.isChallengeRewardInter
        super.onStart()

    }
}
