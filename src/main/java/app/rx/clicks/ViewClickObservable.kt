/*
 * Subscribes an observer in one of two ways, chosen by kind. Kind 0 must run on the main thread;
 * on any other thread the observer gets a disposable and then an IllegalStateException naming the
 * current thread. On the main thread a ButtonClickDisposable becomes both the observer's
 * disposable and the button's listener.
 */
package app.rx.clicks

import Sa.d_2
import android.os.Looper
import androidx.appcompat.widget.AppCompatButton
import z3.e_2

// kind 0 emits the clicks of an AppCompatButton; any other kind wraps an emitter source
class ViewClickObservable(val source : Any, val kind : Int)  : Sa.b_2<Unit>() {
    override fun c(observer: d_2<in Unit>) {

        when (kind)
        {
            0 -> {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    observer.d(Ta.c_2(Xa.a_2.a))
                    val thread = Thread.currentThread()
                    observer.onError(IllegalStateException("Expected to be called on the main thread but was " + thread.name))
                    return
                }

                val lis = ButtonClickDisposable(source as AppCompatButton, observer)
                observer.d(lis)
                source.setOnClickListener(lis)
            }
            else -> {
                val product = Za.b_2(observer)
                observer.d(product)
                try {
                    (source as Sa.c_2<Unit>).e(product)
                } catch (t: Throwable) {
                    // A source that throws has the error passed to e_2.a0 and then handed to the
                    // wrapper, which was already given to the observer.
                    e_2.a0(t)
                    product.d(t)
                }

            }
        }
        }
}
