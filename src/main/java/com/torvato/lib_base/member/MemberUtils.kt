package com.torvato.lib_base.member

import android.app.Activity
import android.widget.Toast
import com.torvato.standin.Billing

object MemberUtils {

    /**
     * Runs [block] only for a member, as the billing service tells. Anyone else sees a short
     * prompt and nothing else happens. [funcName] names the function that asks.
     */
    fun checkFuncEnableV2(activity: Activity, funcName: String, block: () -> Unit) {
        if (Billing.isMember()) {
            block()
        } else {
            Toast.makeText(activity, "开通会员即可使用此功能", Toast.LENGTH_SHORT).show()
        }
    }
}
