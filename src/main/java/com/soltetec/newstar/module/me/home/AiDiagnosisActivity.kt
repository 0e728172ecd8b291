/*
 * Shows the AI diagnosis screen. When the screen was launched with ACTION_AI_DIAGNOSIS, Back opens
 * MainActivity instead of doing the default back handling.
 */
package com.soltetec.newstar.module.me.home

import android.content.Intent
import android.os.Bundle
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import app.banner3.BasePresenter

class AiDiagnosisActivity : NBBaseActivity<BasePresenter<*, *>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_diagnosis)
    }

    override fun onBackPressed() {
        if (ACTION_AI_DIAGNOSIS == intent.action) {
            // Does not call super or finish, so this activity is not closed here.
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val ACTION_AI_DIAGNOSIS = "ai_examine"
    }
}
