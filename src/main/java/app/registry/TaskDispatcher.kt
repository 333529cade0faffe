/*
 * Gathers many small callback implementations in one class, with the kind field choosing the
 * branch that each kind-dependent method runs. The methods cover permission results, message
 * encoding, reading transport contexts from SQLite, migration lists, keyset handling, device-info
 * strings, reflective lookup of media extractors, container components and task status codes.
 * Every method that switches on kind has an else branch for all unlisted values. Kind is the only
 * state, so calls can come in any order.
 */
package app.registry

import alternate.AlternateMigration
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.clinic.ClinicFragment
import app.crypto.KeysetSerializer
import app.intent.IntentListener
import app.messaging.MessageEvent
import bindings.ViewBindings
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.internal.K_2
import com.google.crypto.tink.internal.l_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.messaging.k_2
import components.ComponentFactory
import container.ComponentContainer
import errors.ErrorHandler
import events.EventHandler
import events.EventPayload
import mapping.ResultMapper
import media.Migration
import media.RedeemResponse
import permission.PermissionCallback
import reporting.DataMigrator
import scheduling.PriorityMapper
import standard.DefaultMigration
import tasks.TaskListener
import tasks.TaskStatusProvider
import transport.SyncUserFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledExecutorService

class TaskDispatcher(@JvmField val kind: Int) : PermissionCallback, ComponentFactory<Any>, TaskStatusProvider, EventHandler, RedeemResponse, IntentListener, com.batch.android.y0.f_2, com.google.crypto.tink.internal.i, DataMigrator, ResultMapper, TaskListener, ErrorHandler {

    /**
     * Expects a Boolean, so a null or non-Boolean result makes the cast throw; the outcome goes to
     * the shared listener held in ViewBindings.
     */
    override fun onPermissionResult(result: Any?) {
        if (result as Boolean) {
            ViewBindings.permissionListener.onGranted()
        } else {
            ViewBindings.permissionListener.onDenied()
        }
    }

    override fun a(event: com.batch.android.y0.e_2) {
        com.batch.android.l0.i.l(event)
    }

    /**
     * The input type depends on kind: a MessageEvent for 21, an SQLiteDatabase for 22 and a Cursor
     * for every other kind. A wrong type throws ClassCastException.
     */
    override fun map(input: Any?): Any? {
        when (kind) {
            21 -> {
                val event: MessageEvent = input as MessageEvent
                val encoder = k_2.a
                val stream = ByteArrayOutputStream()
                // An IOException during encoding is swallowed, so the caller gets whatever bytes
                // were written before it, possibly an empty array.
                try {
                    encoder.encode(event, stream)
                } catch (ignored: IOException) {
                }
                return stream.toByteArray()
            }
            22 -> {
                // Selects each transport context that has at least one row in events; DISTINCT
                // keeps a context with several events from appearing more than once.
                val cursor = (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                try {
                    val rows = (cursor as Cursor)
                    val list = ArrayList<Any>()
                    while (rows.moveToNext()) {
                        val builder = SyncUserFactory.builder()
                        // Column indices follow the SELECT order: 1 is backend_name, 2 is priority
                        // and 3 is extras.
                        builder.setBackendName(rows.getString(1))
                        builder.priority = PriorityMapper.fromInt(rows.getInt(2))
                        val extras = rows.getString(3)
                        // A NULL extras column stays null, and any other value is Base64-decoded
                        // with flags 0, which is Base64.DEFAULT.
                        builder.extras = (if ((extras == null)) null else Base64.decode(extras, 0))
                        list.add(builder.build())
                    }
                    return list
                } finally {
                    // The cursor is closed whether the loop finishes or a row throws.
                    cursor.close()
                }
            }
            else -> {
                // Example: a cursor with count 0 gives false, and one with count 3 gives true.
                return ((input as Cursor).count > 0)
            }
        }
    }

    /**
     * Does nothing, so failures reaching this listener are neither logged nor rethrown.
     */
    override fun onFailure(exception: Exception) {
    }

    /**
     * Kind 12 gets the alternate migration and every other kind the default one, each time in a
     * new single-element array.
     */
    override fun getMigrations(): Array<Migration> {
        when (kind) {
            12 -> {
                return arrayOf<Migration>(AlternateMigration())
            }
            else -> {
                return arrayOf<Migration>(DefaultMigration())
            }
        }
    }

    /**
     * The serializer must be an l_2, or the cast throws; its key goes through l_2.c and that same
     * key object is returned.
     */
    override fun d(serializer: KeysetSerializer): K_2 {
        val key = (serializer as l_2).b
        l_2.c(key)
        return key
    }

    override fun onEvent(payload: EventPayload) {
    }

    /**
     * Kind 0 gives the minSdkVersion as text, kind 1 a form-factor label and every other kind a
     * value built from the installer package name; each falls back to an empty string when the
     * data is missing.
     */
    override fun getDeviceInfo(context: Context): String {
        when (kind) {
            0 -> {
                val applicationInfo = context.getApplicationInfo()
                // Example: minSdkVersion 24 returns "24".
                return (if ((applicationInfo != null)) (applicationInfo.minSdkVersion.toString()) else "")
            }
            1 -> {
                // Features are checked in the order television, watch, automotive, embedded, so a
                // device reporting several gets the first match; a device with none of them gets
                // an empty string.
                return (if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) "tv" else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) "watch" else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) "auto" else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) "embedded" else "")
            }
            else -> {
                // getInstallerPackageName returns null when no installer is recorded, which yields
                // an empty string.
                val installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName())
                return (if ((installerPackageName != null)) FirebaseCommonRegistrar.a(installerPackageName) else "")
            }
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The classes are looked up by name, so a missing decoder module shows up at runtime as one of
     * the declared exceptions. asSubclass throws if a class found is not a Migration.
     */
    fun getExtractorConstructor(): Constructor<*>? {
        val constructor: Constructor<*>? = null

        when (kind) {
            4 -> {
                // For kind 4 the FLAC extractor's int-argument constructor is returned only when
                // FlacLibrary.isAvailable() returns true; otherwise the result is null.
                return if ((true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) Class.forName(
                    "androidx.media3.decoder.flac.FlacExtractor"
                ).asSubclass(
                    Migration::class.java
                ).getConstructor(*arrayOf(Int::class.javaPrimitiveType)) else constructor
            }
            else -> {
                // Every other kind returns the MIDI extractor's no-argument constructor with no
                // availability check.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Migration::class.java).getConstructor()
            }
        }
    }

    /**
     * Kind 3 and the default build their component from the container. Kinds 8, 9 and 10 return
     * the executors held in ExecutorsRegistrar fields a, c and b, in that order, and kind 11
     * returns ClinicFragment.INSTANCE.
     */
    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            3 -> {
                return AbtRegistrar.a(container)
            }
            8 -> {
                return (ExecutorsRegistrar.a).get() as ScheduledExecutorService
            }
            9 -> {
                return (ExecutorsRegistrar.c).get() as ScheduledExecutorService
            }
            10 -> {
                return (ExecutorsRegistrar.b).get() as ScheduledExecutorService
            }
            11 -> {
                ExecutorsRegistrar.a
                return ClinicFragment.INSTANCE
            }
            else -> {
                return FirebaseMessagingRegistrar.a(container)
            }
        }
    }

    /**
     * The task is not inspected: kind 17 always gives 403 and every other kind gives -1.
     */
    override fun getStatusCode(task: Task<*>): Int {
        when (kind) {
            17 -> {
                return 403
            }
            else -> {
                return -1
            }
        }
    }
}
