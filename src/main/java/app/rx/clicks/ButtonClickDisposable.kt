/*
 * Connects one AppCompatButton to an observer. Each click is passed on as Unit until c() disposes
 * it; after that, clicks are ignored and the listener is removed from the button. The
 * compareAndSet on the disposed flag lets removal happen only once, whichever thread calls c().
 */
package app.rx.clicks

import Sa.d_2
import Ta.b_2
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ButtonClickDisposable(
        private val button: AppCompatButton,
        private val observer: d_2<in Unit>
) : View.OnClickListener, b_2 {
    private val disposed = AtomicBoolean()

    // Detaches the click listener once, always on the main thread
    override fun c() {
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() === Looper.getMainLooper()) {
                button.setOnClickListener(null)
            } else {
                val scheduler = Ra.b_2.a ?: throw NullPointerException("scheduler == null")
                scheduler.b(Runnable { button.setOnClickListener(null) }, TimeUnit.NANOSECONDS)
            }
        }
    }

    override fun onClick(v: View) {
        if (!disposed.get()) {
            observer.f(Unit)
        }
    }
}
