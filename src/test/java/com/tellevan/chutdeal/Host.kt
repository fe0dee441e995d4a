package com.tellevan.chutdeal

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.tellevan.chutdeal.dialog.DialogManager
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The host's part of running the app under Robolectric, as Android would: it starts the activities the app asks
 * for (with their results), runs the main looper while the clock moves on, and reads what the screen shows.
 */
object Host {
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    /**
     * Screens in launch order; the last one is the top, the one shown.
     */
    private val stack = ArrayList<Screen>()

    val app: CDApplication get() = RuntimeEnvironment.getApplication() as CDApplication

    val top: Activity get() = stack.last().controller.get()

    /**
     * Before the app starts: the stub server that its setting points at, and Retrofit told that it runs on
     * Android's VM, so that calls answer on the main thread as they do on a device.
     */
    fun beforeApp() {
        // A server named by the system property is used as it is; otherwise the stub server
        // starts.
        if (System.getProperty("chutdeal.server") == null) ChutDealStubServer.startForApp()
        val vm = System.getProperty("java.vm.name")
        // Retrofit picks its platform when Platform is first loaded. So the VM name is changed
        // only around that load, then put back.
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    /** After a test: the app's process ends (its screens, its Koin, its dialogs), and the stub server goes back to its seed. */
    fun reset() {
        // Top first. runCatching keeps one failing screen from stopping the rest. Pause and stop
        // run only for the states the screen has reached, so none is paused or stopped twice.
        for (screen in stack.asReversed()) runCatching {
            val state = (screen.controller.get() as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) screen.controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) screen.controller.stop()
            screen.controller.destroy()
        }
        stack.clear()
        outside.clear()
        DialogManager.getInstance().dismissAll()
        stopKoin()
        ChutDealStubServer.current()?.reset()
    }

    /** What a device has before the app starts: its id, and the app's content providers installed. */
    fun boot() {
        // A fixed ANDROID_ID, so every test's device has the same id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        // providers is null when the package declares none.
        for (provider in info.providers ?: emptyArray()) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        }
    }

    fun launch(intent: Intent? = null): Activity {
        // A launch starts a new task: earlier screens leave the stack.
        stack.clear()
        val launcher = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launcher, -1)
        settle()
        return top
    }

    /** What the app asked other apps to do (the store, the gallery, the dialer, a browser). */
    val outside = ArrayList<Intent>()

    private fun start(intent: Intent, requestCode: Int) {
        // Intents for another package, or with no component (implicit ones such as a dialer
        // request), are only recorded in outside.
        if (intent.component?.packageName != app.packageName) {
            outside.add(intent)
            return
        }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // With CLEAR_TOP and an unfinished instance of the class, the screens above it end. It
        // then gets the intent through onNewIntent, restarts and resumes.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val existing = stack.indexOfLast { it.controller.get().javaClass == cls && !it.controller.get().isFinishing }
            if (existing >= 0) {
                while (stack.size > existing + 1) finishTop()
                stack.last().controller.newIntent(intent).restart().resume()
                return
            }
        }
        // The screen below pauses and stops before the new one is set up.
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack.add(Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode))
    }

    /** finishAffinity: the activities below this one in the task end too. */
    fun finishBelow(activity: Activity) {
        // Only screens below the activity are finished; screens above it are left as they are.
        for (screen in stack.takeWhile { it.controller.get() !== activity }) screen.controller.get().finish()
    }

    private fun finishTop() = end(stack.size - 1)

    private fun end(index: Int) {
        val done = stack.removeAt(index)
        val activity = done.controller.get()
        // After removal, index == stack.size means it was the top, the only resumed screen.
        // Screens below are already stopped.
        if (index == stack.size) done.controller.pause().stop()
        done.controller.destroy()
        // A screen ended below the top gives no result and resumes nothing.
        if (index < stack.size) return
        val parent = stack.lastOrNull() ?: return
        // -1 means it was not started for a result, so nothing is delivered.
        if (done.requestCode >= 0) {
            val shadow = shadowOf(activity)
            shadowOf(parent.controller.get()).receiveResult(done.intent, shadow.resultCode, shadow.resultIntent)
        }
        parent.controller.restart().resume()
    }

    /** Runs the app until its screen stops changing. */
    fun settle(maxMillis: Long = 20000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        var last = ""
        var quiet = 0
        // Ends after 30 passes in a row with the same description, at least 1.5 s of real time (30
        // × 50 ms). It also ends when maxMillis of wall time has passed.
        while (quiet < 30 && System.currentTimeMillis() < end) {
            looper.idle()
            val application = shadowOf(app)
            while (true) {
                val next = application.nextStartedActivity ?: break
                // If the top screen started this one for a result, its request code stays with the
                // new screen.
                val forResult = stack.lastOrNull()?.let { shadowOf(it.controller.get()).nextStartedActivityForResult }
                start(next, forResult?.requestCode ?: -1)
                looper.idle()
            }
            // Finishing screens end from the top down, so a result reaches its parent before the
            // parent itself ends.
            while (stack.any { it.controller.get().isFinishing }) end(stack.indexOfLast { it.controller.get().isFinishing })
            if (stack.isEmpty()) return
            // a frame: views that animate by scrolling (a drawer opening) move on when drawn
            top.window.decorView.draw(Canvas())
            val state = describe()
            if (state == last) quiet++ else quiet = 0
            last = state
            Thread.sleep(50)
            // the clock waits for the server's answers (and the background work around them), as a device's timers
            // rarely outrun a local network
            for (wait in 1..200) {
                // At most 200 × 10 ms = 2 s per pass. OkHttp call threads and running coroutine
                // workers count as busy.
                if (Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") || (it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE) }) break
                Thread.sleep(10)
                looper.idle()
            }
            // The looper's clock moves 100 ms per pass, so a 3 s banner delay comes due after 30
            // passes.
            looper.idleFor(Duration.ofMillis(100))
        }
    }

    /** A dialog showing over the top screen. */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === top }

    /**
     * A dialog's context may be wrapped; unwrapping finds the activity that owns it.
     */
    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    /** The visible texts of the top screen and of a dialog over it. */
    fun texts(): List<String> {
        val texts = ArrayList<String>()
        collect(top.window.decorView, texts)
        dialog?.window?.decorView?.let { collect(it, texts) }
        return texts
    }

    private fun collect(view: View, out: MutableList<String>) {
        // A view that is not VISIBLE hides all its children as well.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    fun describe(): String {
        if (stack.isEmpty()) return "No screen: the app has closed\n"
        val sb = StringBuilder("Screen: ${top.javaClass.simpleName}\n")
        dialog?.let { sb.append("Dialog: ${it.javaClass.simpleName}\n") }
        ShadowToast.getTextOfLatestToast()?.let { sb.append("Toast: $it\n") }
        webView()?.let { sb.append("Page: ${shadowOf(it).lastLoadedUrl}\n") }
        sb.append("Texts:\n")
        // Newlines become " / ", so each text stays on one line, and settle can compare
        // descriptions.
        for (t in texts()) sb.append("  ").append(t.replace("\n", " / ")).append('\n')
        return sb.toString()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        // Depth first; the first match in child order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * A dialog is searched first, since it sits over the screen and takes the taps.
     */
    private fun findInScreen(match: (View) -> Boolean): View? =
        dialog?.window?.decorView?.let { find(it, match) } ?: find(top.window.decorView, match)

    /** Taps the visible view that shows this text (or its clickable parent), as a user would. */
    fun tap(text: String) {
        val view = findInScreen { it is TextView && it.text.toString() == text }
            ?: error("nothing shows \"$text\" on\n" + describe())
        var target = view
        // Walks up to the nearest clickable ancestor. When there is none, a real touch goes to the
        // view instead.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        if (target.isClickable) target.performClick() else touch(view)
        settle()
    }

    /** A finger's tap at the view's centre, for rows that a list's touch handling opens (an expandable list). */
    private fun touch(view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
            // 50 ms between down and up keeps this a tap, not a long press.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Taps the visible view with this id (an icon that shows no text). */
    fun tapId(name: String) {
        val id = top.resources.getIdentifier(name, "id", app.packageName)
        (findInScreen { it.id == id } ?: error("no view \"$name\" on\n" + describe())).performClick()
        settle()
    }

    /** Scrolls the list on the top screen down to its end, as a finger would. */
    fun scrollDown() {
        (find(top.window.decorView) { it is RecyclerView } as RecyclerView? ?: error("no list on\n" + describe())).scrollBy(0, 100000)
        settle()
    }

    /** Types into the field whose hint is this text. */
    fun type(hint: String, text: String) {
        val field = findInScreen { it is EditText && it.hint?.toString() == hint } as EditText?
            ?: error("no field \"$hint\" on\n" + describe())
        // Focus first, as a user's tap on the field would give it.
        field.requestFocus()
        field.setText(text)
        settle()
    }

    /** The web page on the top screen. */
    fun webView(): WebView? = find(top.window.decorView) { it is WebView } as WebView?

    /** Calls the app's JavaScript bridge (ChutDealInterface) as the page on the top screen would. */
    fun page(method: String, vararg args: String) {
        val bridge = shadowOf(webView() ?: error("no web page on\n" + describe())).getJavascriptInterface("ChutDealInterface")
        // Matched by name and argument count, all arguments strings. first throws when no method
        // matches.
        bridge.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(bridge, *args)
        settle()
    }

    /** The top screen made again, as after a rotation or the process's return. */
    fun recreate() {
        // Destroys and creates the activity again with its saved state, as a rotation does.
        stack.last().controller.recreate()
        settle()
    }

    /** The user leaves the app (to its settings, say) and comes back to the same screen. */
    fun leaveAndReturn() {
        stack.last().controller.pause().stop().restart().resume()
        settle()
    }

    /** The back key: to a dialog when one shows, else to the screen. */
    fun back() {
        // A shown dialog takes the back key; the screen gets it only when none shows.
        dialog?.onBackPressed() ?: top.onBackPressed()
        settle()
    }
}
