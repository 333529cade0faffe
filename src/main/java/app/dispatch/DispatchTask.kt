/*
 * Runs one deferred action chosen by the integer type given at construction, and reads that
 * action's inputs from the untyped fields source, target and payload. The constructors only record
 * arguments, and all work happens in run. For each type code, run casts the fields to the types
 * that branch expects, so a task built with mismatched arguments throws a ClassCastException when
 * it runs. The branches cover future chaining, session command and controller handling, period
 * queue and DRM callbacks, personalization logging, view transition steps, forwarding to SDK
 * helpers, task completion and font metadata loading. Any type code without its own case runs the
 * font loading branch.
 */
package app.dispatch

import action.PendingAction
import analytics.EventCollector
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.B0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.u0_2
import bitmap.ContextBitmapLoader
import callables.TaskCallable
import collect.FixedList
import collect.ListBuilder
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.tasks.Task
import concurrent.FutureHelpers
import config.FetchedConfig
import connector.EventConnector
import connector.EventConnectorImpl
import drm.DrmEventDispatcher
import drm.DrmEventListener
import emoji.BackgroundFontLoader
import events.SourceEventDispatcher
import fontconfig.FontConfigFactory
import fontload.FontMetadataLoader
import fontload.LoaderCallback
import fontload.MetadataLoader
import future.CallbackRunnable
import future.CancelledMarker
import future.DirectExecutor
import future.ResultFunction
import future.ResultFuture
import future.SettableResultFuture
import inject.LazyProvider
import listeners.CompletionForwarder
import loadcallback.LoadCallback
import personalization.ChoiceLogger
import playback.PeriodQueue
import playback.SourceList
import player.PeriodInfo
import session.Command
import session.CommandResult
import session.CommandResultCallback
import session.CommandSet
import session.ControllerHolder
import session.ControllerListener
import session.ControllerReadyTask
import session.ControllerRecord
import session.LegacyTask
import session.PlayPauseKeyHandler
import session.PlaybackService
import session.PlayerCommandSender
import session.PlayerTask
import session.PlayerTasks
import session.ServiceSessionListener
import session.Session
import session.SessionController
import session.SessionImpl
import session.SessionNotificationManager
import session.SetControllerTask
import source.LoadData
import source.PeriodId
import source.SourceEventListener
import tasks.CompletionSource
import tracking.PeriodQueueTracker
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that carries out one of several deferred actions; [type] selects the action and the
 * other fields hold its arguments.
 */
class DispatchTask : Runnable {

    /**
     * Selects the branch of run: values 0 to 21 have their own cases, and any other value,
     * including negatives, runs the font loading branch.
     */
    @JvmField
    val type: Int
    /**
     * The meaning of target, source and payload depends on type, so callers must supply exactly
     * the types that the matching branch of run casts to.
     */
    @JvmField
    val target: Any?
    @JvmField
    val source: Any?
    @JvmField
    val payload: Any?

    constructor(outputFuture: SettableResultFuture, inputFuture: PendingAction, scheduler: CommandResult) : super() {
        // Type 1 runs inputFuture, then completes outputFuture with the fixed scheduler result,
        // unless outputFuture was already cancelled.
        this.type = 1
        this.target = outputFuture
        this.source = inputFuture
        this.payload = scheduler
    }

    /**
     * The controller argument is not stored; type 2 keeps only the service, the command name and
     * the extras.
     */
    constructor(controller: SessionNotificationManager, service: SessionController, sessionId: String, extras: Bundle) : super() {
        this.type = 2
        this.source = service
        this.target = sessionId
        this.payload = extras
    }

    /**
     * Generic form used for every other type code: arg0 goes to source and arg1 to target, and
     * each branch of run reads the fields with that mapping.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, kind: Int) : super() {
        this.type = kind
        this.source = arg0
        this.target = arg1
        this.payload = arg2
    }

    /**
     * Branches that touch the session controller call verifyApplicationThread before reading its
     * state, so those task types must run on the controller's thread.
     */
    override fun run() {
        when (type) {
            // Type 0 applies transformFunction to the finished value of futureSource and stores
            // the outcome, or the failure, in futureOutput.
            0 -> {
                val futureSource = source as ResultFuture
                val futureOutput = target as SettableResultFuture
                val transformFunction = payload as ResultFunction
                try {
                    // Failures from reading the input are mapped below: cancellation cancels the
                    // output, and an ExecutionException fails the output with its cause.
                    val inputValue = FutureHelpers.getDone(futureSource)
                    try {
                        futureOutput.setResult(transformFunction.apply(inputValue))
                    } catch (throwable: Throwable) {
                        // An exception thrown by the transform itself becomes the output's failure
                        // instead of escaping run.
                        futureOutput.setException(throwable)
                    }
                } catch (e: java.util.concurrent.CancellationException) {
                    // A cancelled input cancels the output rather than failing it.
                    futureOutput.cancel(false)
                } catch (e: java.util.concurrent.ExecutionException) {
                    // Unwraps the ExecutionException so the output fails with the original cause;
                    // when there is no cause, the wrapper itself is used.
                    val cause = e.cause
                    futureOutput.setException((cause ?: e) as Throwable)
                } catch (re: RuntimeException) {
                    futureOutput.setException(re)
                } catch (err: Error) {
                    futureOutput.setException(err)
                }
            }
            // Type 1 runs the pending action, then completes the output with the command result
            // given at construction.
            1 -> {
                val outputFuture = target as SettableResultFuture
                val inputFuture = source as PendingAction
                val scheduler = payload as CommandResult
                try {
                    // A cancelled output holds a CancelledMarker value, and in that case the
                    // action is skipped entirely.
                    if (outputFuture.value is CancelledMarker) {
                        return
                    }
                    inputFuture.run()
                    // The result is set only after run returns normally; if the action throws, the
                    // output fails instead.
                    outputFuture.set(scheduler)
                } catch (throwable: Throwable) {
                    outputFuture.setException(throwable)
                }
            }
            // Type 2 looks for an available custom command whose code is 0 and whose action equals
            // the stored name, then sends a command with that name.
            2 -> {
                val service = source as SessionController
                service.verifyApplicationThread()
                // A disconnected session counts as offering no commands, so the loop finds no
                // match and nothing is sent.
                val controllers: CommandSet = if (service.impl.isConnected()) service.impl.getAvailableSessionCommands() else CommandSet.EMPTY
                var matchedController: Command? = null
                val targetSessionId = target as String
                for (candidate in controllers.commands.elementIterator()) {
                    candidate as Command
                    // Only custom commands qualify, meaning code 0 plus an exact match on the
                    // action string, and the first match wins.
                    if (candidate.commandCode == 0 && candidate.customAction == targetSessionId) {
                        matchedController = candidate
                        break
                    }
                }
                if (matchedController != null) {
                    service.verifyApplicationThread()
                    // The available set is read again, and the match must still be in it before
                    // anything is sent.
                    val controllers2: CommandSet = if (service.impl.isConnected()) service.impl.getAvailableSessionCommands() else CommandSet.EMPTY
                    if (controllers2.commands.contains(matchedController)) {
                        // The sent command carries the stored extras under the same action name,
                        // and the send call gets an empty bundle as its arguments.
                        val controllerVersion = Command(payload as Bundle, targetSessionId)
                        service.verifyApplicationThread()
                        val result = if (service.impl.isConnected()) {
                            service.impl.sendCustomCommand(controllerVersion, Bundle.EMPTY)
                        } else {
                            // If the session is disconnected at this point, the result is an
                            // already completed future with code -100.
                            FutureHelpers.immediateFuture(CommandResult(-100))
                        }
                        // Completion is reported through a CommandResultCallback built for the
                        // same action name.
                        result.addListener(CallbackRunnable(result, 0, CommandResultCallback(targetSessionId, 0)), DirectExecutor.INSTANCE)
                    }
                }
            }
            // Type 3 runs the given Runnable first and only then flushes the queued commands for
            // that controller.
            3 -> {
                val queueTracker = source as SessionImpl
                (target as Runnable).run()
                queueTracker.sessionStub.connectedControllersManager.flushCommandQueue(payload as ControllerRecord)
            }
            // Type 4 applies the key event directly for the media notification controller; for any
            // other controller it dispatches a legacy task with code 7 for that controller's
            // remote user.
            4 -> {
                val held = source as PlayPauseKeyHandler
                val player = held.sessionImpl as SessionImpl
                val heldKeyEvent = target as ControllerRecord
                if (player.isMediaNotificationController(heldKeyEvent)) {
                    player.applyMediaButtonKeyEvent(payload as KeyEvent, false)
                } else {
                    // A non-notification controller that reaches this branch must carry remote
                    // user info, or the non-null assertion throws.
                    val device = heldKeyEvent.remoteUserInfo!!
                    val session = player.legacyStub
                    session.dispatchSessionTask(1, LegacyTask(session, 7), device)
                }
                // pendingTask is cleared on both paths once the event is handled.
                held.pendingTask = null
            }
            // Type 5 creates one controller the first time a session appears, and sets the service
            // listener on the session every time.
            5 -> {
                val controller = source as PlaybackService
                val controllerHolder = target as SessionNotificationManager
                val sessions = controllerHolder.controllerMap
                val info = payload as Session
                
                // A repeated call for the same session skips creation, so each session gets at
                // most one controller here.
                if (!sessions.containsKey(info)) {
                    val device = controllerHolder.service
                    val sessionInfo = ControllerListener(device, info)
                    
                    val sessionBundle = Bundle().apply {
                        // This flag bundle is copied into commandBundle below before it is handed
                        // to the controller.
                        putBoolean("androidx.media3.session.MediaNotificationManager", true)
                    }
                    
                    val sessionTokenRef = info.impl.token
                    Objects.requireNonNull(device)
                    Objects.requireNonNull(sessionTokenRef)
                    val initializeData = Bundle.EMPTY
                    MediaUtils.getCurrentOrMainLooper()
                    val commandBundle = Bundle(sessionBundle)
                    
                    val looper = Objects.requireNonNull(Looper.getMainLooper())
                    val sessionListener = ControllerHolder(looper)
                    
                    // A bitmap loader wrapper is supplied only for legacy session tokens; all
                    // other tokens get null.
                    val mediaCommand = if (sessionTokenRef.tokenImpl.isLegacySession()) {
                        M1_2(11, ContextBitmapLoader(device), false)
                    } else {
                        null
                    }
                    
                    val originSandboxed = SessionController(device, sessionTokenRef, commandBundle, sessionInfo, looper, sessionListener, mediaCommand)
                    
                    val callbackPoster = Handler(looper)
                    val runnableTask = SetControllerTask(sessionListener, originSandboxed, 0)
                    // The controller is handed to its holder through a handler on the main looper.
                    MediaUtils.postOrRun(callbackPoster, runnableTask)
                    
                    // The holder is stored before the ready listener is added, so a second call
                    // for this session finds the entry even while the controller is still
                    // connecting.
                    sessions[info] = sessionListener
                    val setResult = ControllerReadyTask(controllerHolder, sessionListener, sessionInfo, info, 2)
                    sessionListener.addListener(setResult, controllerHolder.mainExecutor)
                }
                // This runs for new and already known sessions alike.
                info.impl.sessionListener = ServiceSessionListener(controller, 1)
            }
            // Type 6 executes the player task on the player wrapper, unless the session has
            // already been released.
            6 -> {
                val queueRef = source as SessionImpl
                if (!queueRef.isReleased()) {
                    val wrapper = queueRef.playerWrapper
                    target as PlayerCommandSender
                    PlayerTasks.execute(wrapper, payload as PlayerTask)
                }
            }
            // Type 7 replaces the tracked period queue with the built list, then refreshes the
            // timelines from the current player.
            7 -> {
                val playerController = source as PeriodQueue
                val mediaItems = (target as ListBuilder).build()
                val collector = playerController.analyticsCollector
                val player = collector.player
                Objects.requireNonNull(player)
                val playlist = collector.queueTracker
                // A copy of the built list is stored as the new queue.
                playlist.queue = FixedList.copyOf(mediaItems)
                // With an empty list, the playing and reading periods keep their previous values.
                if (!mediaItems.isEmpty()) {
                    val firstItem = mediaItems.get(0) as PeriodId
                    playlist.playingPeriod = firstItem
                    // The first item becomes the playing period and the payload becomes the
                    // reading period; for example, items [a, b] with payload b give playing a and
                    // reading b.
                    playlist.readingPeriod = payload as PeriodId
                }
                // currentPeriod is computed only while it is unset, from the player, the playing
                // period and the tracker's period object.
                if (playlist.currentPeriod == null) {
                    playlist.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, playlist.queue as FixedList, playlist.playingPeriod as PeriodId, playlist.period as PeriodInfo)
                }
                playlist.updateTimelines(player.getCurrentTimeline())
            }
            // Type 8 forwards a DRM error to the event collector, taking the window index and the
            // period id from the Pair.
            8 -> {
                val superFut = source as M1_2
                val subFut = superFut.c as SourceList
                val callback = subFut.eventListener as EventCollector
                val pair = target as Pair<*, *>
                callback.onDrmError(pair.first as Int, pair.second as PeriodId, payload as Exception)
            }
            // Type 9 logs a personalization assignment only when the fetched config has metadata
            // and configs and the chosen arm has a non-empty choiceId.
            9 -> {
                val firingEvent = source as ChoiceLogger
                val chosenArm = target as String
                val experiment = payload as FetchedConfig
                val assigner = firingEvent.personalization
                // The lazily provided connector may be null, and then nothing is logged.
                val measure = (assigner.b as LazyProvider).get() as EventConnector?
                if (measure != null) {
                    val data = experiment.personalizationMetadata
                    if (data.length() >= 1) {
                        val assignments = experiment.configs
                        if (assignments.length() >= 1) {
                            val armMap = data.optJSONObject(chosenArm)
                            if (armMap != null) {
                                val cfgId: String = armMap.optString("choiceId")
                                if (cfgId.isNotEmpty()) {
                                    // The stored choice for each arm is checked and updated under
                                    // the map's lock, so a second call with the same arm and the
                                    // same choiceId returns here and logs nothing.
                                    synchronized(assigner.c as Map<*, *>) {
                                        val existing = (assigner.c as Map<*, *>)[chosenArm]
                                        if (cfgId == existing) return
                                        (assigner.c as MutableMap<String, String>)[chosenArm] = cfgId
                                    }
                                    val assignBundle = Bundle()
                                    assignBundle.putString("arm_key", chosenArm)
                                    // arm_value comes from the configs object while the other
                                    // fields come from the arm's metadata entry, and arm_index
                                    // defaults to -1 when it is missing.
                                    assignBundle.putString("arm_value", assignments.optString(chosenArm))
                                    assignBundle.putString("personalization_id", armMap.optString("personalizationId"))
                                    assignBundle.putInt("arm_index", armMap.optInt("armIndex", -1))
                                    assignBundle.putString("group", armMap.optString("group"))
                                    val meter = measure as EventConnectorImpl
                                    // Two events are logged in this order: the assignment details
                                    // first, then an event that carries only the choiceId.
                                    meter.logEvent("fp", "personalization_assignment", assignBundle)
                                    val chainingBundle = Bundle()
                                    chainingBundle.putString("_fpid", cfgId)
                                    meter.logEvent("fp", "_fpc", chainingBundle)
                                }
                            }
                        }
                    }
                }
            }
            // Type 10 passes the dispatcher's window index and period id, together with the
            // exception, to the DRM listener.
            10 -> {
                val pathProc = source as DrmEventDispatcher
                val procGraph = target as DrmEventListener
                procGraph.onDrmSessionManagerError(pathProc.windowIndex, pathProc.periodId, payload as Exception)
            }
            // Type 11 reports a downstream format change to the listener, using the dispatcher's
            // window index and period id.
            11 -> {
                val routeProc = source as SourceEventDispatcher
                val procGraphConfigured = routeProc.windowIndex
                val procCalculation = target
                val metricRef = payload
                (procCalculation as SourceEventListener).onDownstreamFormatChanged(procGraphConfigured, routeProc.periodId as PeriodId, metricRef as LoadData)
            }
            // Type 12 ends the view's transition on its container before the payload is handed on.
            12 -> {
                val viewContainer = source as ViewGroup
                val viewData = payload as androidx.fragment.app.e_2
                viewContainer.endViewTransition(target as View)
                viewData.c.a.c(viewData)
            }
            // Type 13 queries the target's config when the payload's o flag is true, and the
            // source's config otherwise.
            13 -> {
                val configPair = payload as androidx.fragment.app.m_2
                val primaryCfg = (source as G0_2).c
                val secondaryCfg = (target as G0_2).c
                val reversedOrder = configPair.o
                configPair.n
                val configLists = u0_2.a
                if (reversedOrder) {
                    secondaryCfg.getEnterTransitionCallback()
                } else {
                    primaryCfg.getEnterTransitionCallback()
                }
            }
            // Type 14 passes the target view and the payload rectangle to the static helper g of
            // B0_2.
            14 -> {
                val wrapperRef = source as B0_2
                val expectedClip = payload as Rect
                B0_2.g(target as View, expectedClip)
            }
            // Types 15 to 19 only unpack their fields and call a static helper on the source's
            // class, passing the source as the first argument.
            15 -> {
                val context = target as Context
                val signInfo = payload as Intent
                val agent = source as AFb1vSDK
                AFb1vSDK.b(agent, context, signInfo)
            }
            16 -> {
                val thrown = target as Throwable
                val custom = payload as String
                val tracker = source as AFd1fSDK
                AFd1fSDK.c(tracker, thrown, custom)
            }
            17 -> {
                val attrib = target as AFi1pSDK
                val runner = payload as Runnable
                val adapter = source as AFi1kSDK
                AFi1kSDK.b(adapter, attrib, runner)
            }
            18 -> {
                val inApp = target as com.batch.android.c1.d_2
                val jsEvent = payload as String
                val w = source as com.batch.android.p.f_2
                com.batch.android.p.f_2.b(w, inApp, jsEvent)
            }
            19 -> {
                val runCtx = target as Context
                val msg = payload as com.batch.android.v0.c_2
                val notifier = source as com.batch.android.q.a_2
                com.batch.android.q.a_2.a(notifier, runCtx, msg)
            }
            // Type 20 handles the intent and then completes the notifier with null, even if
            // handling throws.
            20 -> {
                val packet = target as Intent
                val notifier = payload as CompletionSource
                val filter = source as com.google.firebase.messaging.g_2
                try {
                    filter.handleIntent(packet)
                } finally {
                    notifier.setResult(null)
                }
            }
            // Type 21 calls the callable on the current thread. Any Exception from that call fails
            // the notifier directly; otherwise the returned task is given the pool and a
            // CompletionForwarder for the notifier.
            21 -> {
                val fetcher = source as TaskCallable
                val pool = target as ExecutorService
                val notifier = payload as CompletionSource
                try {
                    val pending = fetcher.call() as Task<*>
                    pending.f(pool, CompletionForwarder(notifier, 2))
                } catch (ce: Exception) {
                    notifier.setException(ce)
                }
            }
            else -> {
                // The default branch sets up the font metadata loader on the worker pool and
                // reports failure to the callback.
                val initializer = source as BackgroundFontLoader
                val config = target as LoadCallback
                val workerPool = payload as ThreadPoolExecutor
                try {
                    // A null factory result is turned into an exception so that it takes the same
                    // failure path as other errors.
                    val fontProvider = FontConfigFactory.create(initializer.context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val worker = fontProvider.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's lock before load is started.
                    synchronized(worker.lock) {
                        worker.executor = workerPool
                    }
                    val emojiInit = LoaderCallback(config, workerPool)
                    (fontProvider.metadataLoader as MetadataLoader).load(emojiInit)
                } catch (error: Throwable) {
                    // On any failure the callback is notified and the pool is shut down; on
                    // success the pool stays running.
                    config.onFailed(error)
                    workerPool.shutdown()
                }
            }
        }
    }
}
