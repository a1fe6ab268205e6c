package androidx.lifecycle

import android.app.Fragment
import android.os.Build
import android.os.Bundle
import app.runner.CallbackHolder

/**
 * Fragment that dispatches its lifecycle events to the hosting Activity below API 29.
 */
open class ReportFragment : Fragment() {

    /**
     * Activity lifecycle dispatcher.
     */
    @JvmField
    var s: CallbackHolder? = null

    /**
     * Dispatches [event] to the current Activity if the system is below Q.
     */
    fun a(event: Lifecycle.Event) {
        // At API 29 and above nothing is forwarded from this fragment, so each event reaches
        // ActivityLifecycleDispatcher only on older systems.
        if (Build.VERSION.SDK_INT < 29) {
            val activity = activity
            ActivityLifecycleDispatcher.d(activity, event)
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        a(Lifecycle.Event.ON_CREATE)
    }

    final override fun onDestroy() {
        super.onDestroy()
        a(Lifecycle.Event.ON_DESTROY)
        // Cleared after ON_DESTROY is forwarded so any later onStart or onResume skips the
        // dispatcher block.
        s = null
    }

    final override fun onPause() {
        super.onPause()
        a(Lifecycle.Event.ON_PAUSE)
    }

    final override fun onResume() {
        super.onResume()
        s?.let {
            (it.dispatcher as ProcessLifecycleOwner).a()
        }
        a(Lifecycle.Event.ON_RESUME)
    }

    final override fun onStart() {
        super.onStart()

        // The first start after a stop also dispatches ON_START through the dispatcher.
        s?.apply {
            val dispatcher = dispatcher as ProcessLifecycleOwner
            // The counter rises on every start. ON_START goes through x only when it reaches 1
            // while v is set, and clearing v keeps it from being sent twice.
            dispatcher.s++
            if (dispatcher.s == 1 && dispatcher.v) {
                dispatcher.x.e(Lifecycle.Event.ON_START)
                dispatcher.v = false
            }
        }
        a(Lifecycle.Event.ON_START)
    }

    final override fun onStop() {
        super.onStop()
        a(Lifecycle.Event.ON_STOP)
    }

    companion object {
        const val t = 0
    }
}
