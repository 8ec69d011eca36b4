/*
 * Base for started-only services: onBind returns null, so a bind request gets no interface.
 */
package co.solvaza.library.views.base

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Base of the app's started services; none of them is bound.
 */
abstract class CommonBaseService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
