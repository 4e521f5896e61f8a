package com.torvato.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.torvato.standin.RouteStandIns

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        // ARouter finds the route tables by scanning the app's dex files, which a JVM host such
        // as Robolectric has none of: its own group (the interceptor service that every
        // navigation needs) and the feature modules' routes are added before it starts.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        RouteStandIns.register()
        ARouter.init(this)
    }

    companion object {
        /** The application, for the parts that work without an activity. */
        lateinit var context: Context
            private set
    }
}
