/*
 * Bundles several interface implementations in one object, and the kind chosen by the constructor,
 * together with the optional context, decides how it behaves. V0 picks a loader from the kind, and
 * buildComponent wires a graph of providers into a new X2.k_2. c resolves a resource id through
 * the context, and get returns the connectivity system service. buildComponent throws, and get
 * fails with a NullPointerException, when context is null, which is how the no-argument
 * constructor leaves it.
 */
package app.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import de.landetro.android.LandetroApplication
import java.io.InputStream
import p2.x_2

class AppGlideFactory : p2.s_2, p2.f_2, F2.h_2 {
  /**
   * Each constructor fixes this value: 0 with no arguments, 1 from the application, 4 from a
   * single context, and any value from the two-argument form. Only V0 reads it, and only 2 and 3
   * get their own branch, so kind 1 or 4 ends in the else branch.
   */
  val `arg$kind`: Int

  var context: Context?

  constructor() {
    this.`arg$kind` = 0
    this.context = null
  }

  constructor(context: Context?, kind: Int) {
    this.`arg$kind` = kind
    this.context = context
  }

  constructor(context: Context) {
    this.`arg$kind` = 4
    this.context = context
  }

  constructor(application: LandetroApplication) {
    this.`arg$kind` = 1
    // The application context is stored, not the application object.
    this.context = application.applicationContext
  }

  // The kind picks which loader this factory hands out
  override fun V0(multiFactory: x_2): p2.r_2 {
    return when (`arg$kind`) {
      2 -> p2.b_2(context, this)
      // Kind 3 asks multiFactory for an Integer-to-InputStream loader and passes it on, while kind
      // 2 passes this factory itself.
      3 -> p2.b_2(context, multiFactory.b(Integer::class.java, InputStream::class.java))
      else -> p2.n_2(context, 1)
    }
  }

  override fun a(): Class<*> {
    return Drawable::class.java
  }

  fun buildComponent(): X2.k_2 {
    val context = this.context
      ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
    val component = X2.k_2()
    component.a = Z2.a_2.a(X2.m_2.a)
    val contextFactory = Y2.f_2(context, 3)
    component.b = contextFactory
    val wrappedContextFactory = Y2.f_2(contextFactory, 0)
    component.c = Z2.a_2.a(Y2.h_2(contextFactory, wrappedContextFactory, 0))
    // component.b was set just above, so firstContextFactory and secondContextFactory are both the
    // same object as contextFactory.
    val firstContextFactory = component.b
    component.d = Y2.f_2(firstContextFactory, 2)
    val cachedFactory = Z2.a_2.a(Y2.f_2(firstContextFactory, 1))
    val secondFactory = component.d
    val sharedProvider = Z2.a_2.a(Y2.h_2(secondFactory, cachedFactory, 1))
    component.e = sharedProvider
    val defaultConfig = X2.n_2(1)
    val secondContextFactory = component.b
    val combinedProvider = X2.s_2(secondContextFactory, sharedProvider, defaultConfig, 1)
    val firstProvider = component.a
    val thirdProvider = component.c
    // The same sharedProvider object goes into each stage more than once, and into
    // combinedProvider, so the stages are not given separate instances.
    val firstStage = c3.b_2(firstProvider, thirdProvider, combinedProvider, sharedProvider, sharedProvider)
    val secondStage = d3.g_2(
      secondContextFactory,
      thirdProvider,
      sharedProvider,
      combinedProvider,
      firstProvider,
      sharedProvider,
      sharedProvider
    )
    val thirdStage = d3.i(firstProvider, sharedProvider, combinedProvider, sharedProvider)
    component.f = Z2.a_2.a(X2.s_2(firstStage, secondStage, thirdStage, 0))
    return component
  }

  override fun c(resources: Resources, resourceId: Int, theme: Resources.Theme?): Any? {
    val context = this.context
    // The resources argument is not read, and the stored context fills both context parameters.
    return com.bumptech.glide.c_2.E(context, context, resourceId, theme)
  }

  // Nothing to release for a drawable
  override fun d(o: Any?) {
    // Only casts, so a non-Drawable argument throws ClassCastException.
    o as Drawable?
  }

  override fun get(): Any? {
    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
    return context!!.getSystemService("connectivity") as ConnectivityManager?
  }
}
