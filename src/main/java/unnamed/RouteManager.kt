/*
 * Maps path strings to activity classes through a fixed table. build makes a Postcard for a path,
 * with attaches extras to it, and navigation starts the matching activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garrilix.common.app.AppContextHolder
import com.garrilix.walk.home.activity.LoginActivity

/**
 * The app's router: a page is opened by the route path its @Route names. The routes are listed here,
 * as ARouter's compiler lists them; a path with no route opens nothing.
 */
class RouteManager private constructor() {

    companion object {
        private val instance = RouteManager()

        /**
         * This is the only registered path, so navigation on any other path returns without
         * starting anything.
         */
        private val routes = mapOf<String, Class<out Activity>>(
            "/b_walk_feed/LoginActivity" to LoginActivity::class.java
        )

        @JvmStatic
        fun getInstance() = instance
    }

    fun build(path: String) = Postcard(path)

    /** The page to open, with its extras. */
    class Postcard(private val path: String) {
        private var extras: Bundle? = null

        // Returns the same Postcard so calls can chain, and a later call replaces the earlier
        // bundle.
        fun with(bundle: Bundle?) = apply { extras = bundle }

        fun navigation() {
            val context = AppContextHolder.context
            // The start comes from the application context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is required. An unknown path returns here.
            val intent = Intent(context, routes[path] ?: return).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
