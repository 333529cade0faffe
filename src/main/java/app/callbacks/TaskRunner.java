/*
 * Bundles unrelated background jobs into one Runnable. run() switches on the kind fixed at
 * construction and casts the untyped slots target, payload and extra to whatever that kind
 * expects, so slots holding other types fail with a ClassCastException when run. The jobs are
 * once-a-second media progress polling and player shutdown, and measurement work on a worker:
 * default event parameters, properties, and event logging with an optional per-app EES rewrite.
 * Others are an HTTP fetch whose outcome returns through onResult, app instance id lookups, job
 * completion, value delivery to a handler, app bar fling frames, intent handling and backed-off
 * report sending.
 */
package app.callbacks;

import app.resource.AppInfo;
import app.resource.ConditionalProperty;
import app.resource.ConfigStore;
import app.resource.ConsentType;
import app.resource.Event;
import app.resource.EventDatabase;
import app.resource.EventNames;
import app.resource.EventParams;
import app.resource.JobFinisher;
import app.resource.Logger;
import app.resource.MeasurementContext;
import app.resource.MeasurementManager;
import app.resource.MeasurementService;
import app.resource.MeasurementServiceApi;
import app.resource.MeasurementUtils;
import app.resource.NetworkCallback;
import app.resource.NetworkClient;
import app.resource.NetworkResult;
import app.resource.RemoteServiceClient;
import app.resource.Scheduler;
import app.resource.UserProperty;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.HeaderScrollBehavior;
import checks.Preconditions;
import collection.SimpleMap;
import crash.Report;
import dispatch.DeliverRunnable;
import events.SessionEvent;
import jobs.DecodeUtils;
import media.PlaybackController;
import reports.ReportQueue;
import tasks.ValueReceiver;
import tasks.ValueTask;
import views.ViewUtils;

import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.d1;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.appbar.AppBarLayout;

import de.landetro.exercise.presentation.PlayerMediaService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {

    public final int kind;
    /**
     * What each slot means depends on kind. For kind 0, for example, payload is the Handler that
     * reposts this runner, extra is the MediaServiceHandler and target is the PlaybackController.
     */
    public Object payload;
    public Object extra;
    public Object target;

    /**
     * Leaves all three slots null; they are public and non-final, so they can be filled in
     * afterwards.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments come in the order target, payload, extra, then kind, which differs from the order
     * the fields are declared.
     */
    public TaskRunner(Object o, Object o2, Object o3, int i) {
        this.kind = i;
        this.target = o;
        this.payload = o2;
        this.extra = o3;
    }

    public TaskRunner(Handler handler, MediaServiceHandler service, PlaybackController player) {
        this.kind = 0;
        this.payload = handler;
        this.extra = service;
        this.target = player;
    }

    /**
     * The string is only checked for being non-empty and is not kept; the URL becomes payload and
     * the callback becomes extra.
     */
    public TaskRunner(NetworkClient client, String str, URL url, NetworkCallback callback) {
        this.kind = 6;
        this.target = client;
        Preconditions.checkNotEmpty(str);
        this.payload = url;
        this.extra = callback;
    }

    /**
     * Runs the task selected by {@code kind}.
     */
    @Override
    public void run() {

        switch (kind) {

            case 0:

                // The foreground flag drives the loop. While it is set, each run reports progress
                // and reposts itself after 1000 ms. Once it is cleared, this run sets it back to
                // true, stops reposting, emits StopEvent, stops the service and releases the
                // player.
                if (PlayerMediaService.isForeground) {

                    // The position is truncated to int, and a position of 0 emits nothing. For
                    // example, 12345 yields Progress(12345, isPlaying), while 0 is skipped but the
                    // repost still happens.
                    final int currentPosition = (int) ((PlaybackController) target).getPosition();

                    if (currentPosition != 0) {
                        ((MediaServiceHandler) extra).events.emit(new Progress(currentPosition, ((PlaybackController) target).isPlaying()));
                    }

                    ((Handler) payload).postDelayed(this, 1000L);

                } else {

                    PlayerMediaService.isForeground = true;
                    ((Handler) payload).removeCallbacks(this);

                    // The service is stopped through the MediaServiceHandler's context, and the
                    // player is released only after StopEvent has been emitted.
                    final MediaServiceHandler mediaServiceHandler = ((MediaServiceHandler) extra);
                    mediaServiceHandler.events.emit(StopEvent.INSTANCE);

                    final Context context = mediaServiceHandler.context;
                    context.stopService(new Intent(context, PlayerMediaService.class));

                    ((PlaybackController) target).release();
                }
                break;
            case 1: {

                // Saves default event parameters: the Bundle in target is cleaned, encoded into
                // one byte array and stored under the app id in extra.
                final EventDatabase database = ((MeasurementService) payload).manager.database;
                MeasurementManager.checkInitialized(database);
                database.verifyThread();
                database.verifyReady();
                final String str = (String) extra;
                Preconditions.checkNotEmpty(str);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                final Bundle bundle = (Bundle) target;
                final MeasurementContext owner = (MeasurementContext) database.owner;
                final EventParams params;
                // A null or empty bundle stores an empty parameter set rather than skipping the
                // write. Otherwise a copy is cleaned, leaving the caller's bundle as it was. Null
                // keys are dropped with an error, values the validator turns into null are dropped
                // with a warning, and the rest are written back in normalized form.
                if (bundle != null && !bundle.isEmpty()) {
                    final Bundle bundle2 = new Bundle(bundle);
                    final Iterator<String> iterator = bundle2.keySet().iterator();
                    while (iterator.hasNext()) {
                        String s = iterator.next();
                        if (s == null) {
                            MeasurementContext.checkInitialized(owner.log);
                            owner.log.error.log("Param name can't be null");
                            iterator.remove();
                        } else {
                            MeasurementContext.checkCreated(owner.validator);
                            Object value = owner.validator.normalizeParam(bundle2.get(s), s);
                            if (value == null) {
                                MeasurementContext.checkInitialized(owner.log);
                                owner.log.warning.log(owner.formatter.formatParamName(s), "Param value can't be null");
                                iterator.remove();
                            } else {
                                MeasurementContext.checkCreated(owner.validator);
                                owner.validator.putParam(bundle2, s, value);
                            }
                        }

                    }

                    params = new EventParams(bundle2);
                } else {
                    params = new EventParams(new Bundle());
                }

                final MeasurementUtils utils = database.utils();
                final d1 builder = e1_2.C();
                builder.c();
                e1_2.z(0L, (e1_2) builder.b);

                // Each surviving key becomes one parameter entry; values were already checked
                // non-null above, so checkNotNull only guards that invariant.
                for (String s2 : params.bundle.keySet()) {
                    final g1_2 param = h1_2.D();
                    param.f(s2);
                    final Object value = params.bundle.get(s2);
                    Preconditions.checkNotNull(value);
                    utils.setParamValue(param, value);
                    builder.e(param);
                }

                final byte[] data = ((e1_2) builder.a()).c();
                database.logger().verbose.log("Saving default event parameters, appId, data size", owner.formatter.formatAppId(str), data.length);
                final ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", str);
                contentValues.put("parameters", data);
                try {
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a
                    // constraint is replaced. A -1 result or an SQLiteException is logged, and the
                    // task ends without retrying.
                    if (database.writableDatabase().insertWithOnConflict("default_event_params", (String) null, contentValues, 5) == -1L) {
                        database.logger().error.log(Logger.safeAppId(str), "Failed to insert default event parameters (got -1). appId");
                        return;
                    }
                } catch (SQLiteException ex2) {
                    database.logger().error.log("Error storing default event parameters. appId", Logger.safeAppId(str), ex2);
                    return;
                }
                return;
            }
            case 2: {

                ((MeasurementService) target).manager.checkOnWorker();
                // A conditional property whose value is null is treated as a removal request, and
                // any other value sets it.
                ConditionalProperty conditionalProperty = (ConditionalProperty) payload;
                if (conditionalProperty.property.getValue() == null) {
                    ((MeasurementService) target).manager.removeConditionalProperty(conditionalProperty, ((AppInfo) extra));
                    return;
                } else {
                    ((MeasurementService) target).manager.setConditionalProperty(conditionalProperty, ((AppInfo) extra));
                    return;
                }
            }

            // Logs the Event in payload with the string in extra, after confirming it runs on the
            // manager's worker.
            case 3:
                ((MeasurementService) target).manager.checkOnWorker();
                ((MeasurementService) target).manager.logEvent((Event) payload, (String) extra);
                return;

            case 4: {
                final MeasurementService service = (MeasurementService) target;
                Event event = (Event) payload;
                final MeasurementManager manager = service.manager;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // renamed to _cmpx before any further handling, keeping its params, origin and
                // timestamp.
                if ("_cmp".equals(event.name)) {
                    final EventParams eventParams = event.params;
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        String string = eventParams.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            manager.logger().debug.log(event.toString(), "Event has been filtered ");
                            event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                final String name = event.name;
                final ConfigStore configStore = manager.configStore;
                final MeasurementUtils utils = manager.utils;
                MeasurementManager.checkInitialized(configStore);
                final AppInfo appInfo = (AppInfo) extra;
                final String packageName = appInfo.packageName;
                // The EES path runs only when the package name is non-empty and has a stored
                // config that passes the check below. In every other case the event falls through
                // to being processed unchanged.
                if (!TextUtils.isEmpty(packageName)) {
                    final SimpleMap configs = configStore.eesConfigs;
                    com.google.android.gms.internal.measurement.w_2 runtime = null;
                    final Q0_2 config = (Q0_2) configs.getOrDefault(packageName, null);
                    if (config != null && config.p() != 0) {
                        final String configPackage = appInfo.packageName;
                        manager.logger().verbose.log(configPackage, "EES config found for");
                        final ConfigStore store = manager.configStore;
                        MeasurementManager.checkInitialized(store);
                        if (!TextUtils.isEmpty(configPackage)) {
                            runtime = (com.google.android.gms.internal.measurement.w_2) store.eesRuntimes.get(configPackage);
                        }
                        // A config with no loaded runtime is logged, and the event is processed
                        // unchanged.
                        if (runtime == null) {
                            manager.logger().verbose.log(configPackage, "EES not loaded for");
                            service.processEvent(event, appInfo);
                            return;
                        }
                        boolean applied;
                        try {
                            MeasurementManager.checkInitialized(utils);
                            final HashMap map = MeasurementUtils.toMap(event.params.toBundle(), true);
                            // When the mapping is null, the original name is used.
                            final String mapped = EventNames.map(name, EventNames.sourceNames, EventNames.targetNames);
                            final String eventName = mapped == null ? name : mapped;
                            applied = runtime.b(new com.google.android.gms.internal.measurement.d_2(eventName, event.timestamp, map));
                        } catch (com.google.android.gms.internal.measurement.J_2 ex5) {
                            manager.logger().error.log("EES error. appId, eventName", appInfo.gmpAppId, name);
                            applied = false;
                        }
                        if (!applied) {
                            manager.logger().verbose.log(name, "EES was not applied to event");
                            service.processEvent(event, appInfo);
                            return;
                        }
                        final com.google.android.gms.internal.measurement.c_2 before = runtime.c;
                        // When the two runtime snapshots compared here differ, the event converted
                        // back from the runtime replaces the original; otherwise the original is
                        // processed as is.
                        final boolean unchanged = before.b.equals(before.a);
                        final com.google.android.gms.internal.measurement.c_2 state = runtime.c;
                        if (!unchanged) {
                            manager.logger().verbose.log(name, "EES edited event");
                            MeasurementManager.checkInitialized(utils);
                            service.processEvent(MeasurementUtils.toEvent(state.b), appInfo);
                        } else {
                            service.processEvent(event, appInfo);
                        }
                        // Afterwards, each extra event the runtime holds is converted and
                        // processed for the same app, so one input can lead to several
                        // processEvent calls.
                        if (!runtime.c.c.isEmpty()) {
                            for (com.google.android.gms.internal.measurement.d_2 created : (ArrayList<com.google.android.gms.internal.measurement.d_2>) state.c) {
                                manager.logger().verbose.log(created.a, "EES logging created event");
                                MeasurementManager.checkInitialized(utils);
                                service.processEvent(MeasurementUtils.toEvent(created), appInfo);
                            }
                        }
                        return;
                    }
                }
                service.processEvent(event, appInfo);
                return;
            }

            // User properties follow the same rule: a null value removes the named property, and
            // any other value sets it.
            case 5: {
                ((MeasurementService) target).manager.checkOnWorker();
                UserProperty userProperty = (UserProperty) payload;
                if (userProperty.getValue() == null) {
                    ((MeasurementService) target).manager.removeUserProperty(userProperty.name, ((AppInfo) extra));
                    return;
                } else {
                    ((MeasurementService) target).manager.setUserProperty(userProperty, ((AppInfo) extra));
                    return;
                }
            }

            case 6: {
                // Runs the request to the URL in payload on the calling thread, after the
                // scheduler's off-worker check; every outcome is reported through onResult.
                final Scheduler scheduler = ((MeasurementContext) ((NetworkClient) target).owner).scheduler;
                MeasurementContext.checkInitialized(scheduler);
                scheduler.checkOffWorker();
                // The response code stays 0 and headers stay null when the failure comes before a
                // response, so onResult receives 0 in that case.
                int responseCode = 0;
                HttpURLConnection connection = null;
                Map<String, List<String>> headers = null;
                byte[] body;
                try {
                    final URL url = (URL) payload;
                    synchronized (com.google.android.gms.internal.measurement.O.class) {
                    }
                    final URLConnection opened = url.openConnection();
                    if (!(opened instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    final HttpURLConnection http = (HttpURLConnection) opened;
                    // Caching defaults are off, the connect timeout is 60 s, the read timeout is
                    // 61 s, and redirects are not followed, so a 3xx status reaches onResult as it
                    // is.
                    http.setDefaultUseCaches(false);
                    http.setConnectTimeout(60000);
                    http.setReadTimeout(61000);
                    http.setInstanceFollowRedirects(false);
                    http.setDoInput(true);
                    connection = http;
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    body = NetworkClient.readBody(connection);
                } catch (IOException ex) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResult(responseCode, ex, null, headers);
                    return;
                } catch (Throwable t) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResult(responseCode, null, null, headers);
                    throw t;
                }
                // On success the connection is closed before the code, body and headers are
                // reported.
                connection.disconnect();
                onResult(responseCode, null, body, headers);
                return;
            }

            case 7: {

                AtomicReference atomicReference2;
                // Locks on the AtomicReference in payload, which receives the id. The notify in
                // finally must run while this monitor is held. It runs on each exit, including the
                // early return for a missing service and a RemoteException, so a thread waiting on
                // the same reference is woken on each path.
                synchronized (this.payload) {

                    try {

                        // Without analytics storage consent, the id is not requested; it is
                        // cleared from identity, settings and the reference instead.
                        if (((RemoteServiceClient) target).settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            final MeasurementServiceApi api = ((RemoteServiceClient) target).service;
                            if (api == null) {
                                ((RemoteServiceClient) target).logger().error.log("Failed to get app instance id");
                                return;
                            }
                            ((AtomicReference) this.payload).set(api.getAppInstanceId(
                                (AppInfo) extra));
                            final String appInstanceId = (String) ((AtomicReference) this.payload).get();
                            if (appInstanceId != null) {
                                ((RemoteServiceClient) target).identity().setAppInstanceId(appInstanceId);
                                ((RemoteServiceClient) target).settings().appInstanceId.set(appInstanceId);
                            }
                            ((RemoteServiceClient) target).onServiceUsed();
                        } else {
                            ((RemoteServiceClient) target).logger().info.log("Analytics storage consent denied; will not get app instance id");
                            ((RemoteServiceClient) target).identity().setAppInstanceId(null);
                            ((RemoteServiceClient) target).settings().appInstanceId.set(null);
                            ((AtomicReference) payload).set(null);
                        }
                    } catch (RemoteException ex7) {
                        ((RemoteServiceClient) target).logger().error.log(ex7, "Failed to get app instance id");
                    } finally {
                        atomicReference2 = (AtomicReference) this.payload;
                        atomicReference2.notify();
                    }

                    return;
                }
            }

            case 8: {

                // Same lookup as kind 7, but the result goes to the receiver in extra. The finally
                // block sends appInstanceId on each exit, so the receiver gets null when consent
                // is denied, the service is missing or the remote call fails.
                RemoteServiceClient client = (RemoteServiceClient) target;
                AppInfo appInfo = (AppInfo) payload;
                final com.google.android.gms.internal.measurement.T_2 receiver = (com.google.android.gms.internal.measurement.T_2) extra;
                String appInstanceId = null;

                try {
                    if (client.settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        final MeasurementServiceApi api = client.service;
                        if (api == null) {
                            client.logger().error.log("Failed to get app instance id");
                            return;
                        }
                        appInstanceId = api.getAppInstanceId(appInfo);
                        if (appInstanceId != null) {
                            client.identity().setAppInstanceId(appInstanceId);
                            client.settings().appInstanceId.set(appInstanceId);
                        }
                        client.onServiceUsed();
                    } else {
                        client.logger().info.log("Analytics storage consent denied; will not get app instance id");
                        client.identity().setAppInstanceId(null);
                        client.settings().appInstanceId.set(null);
                    }
                    return;
                } catch (RemoteException ex8) {
                    client.logger().error.log(ex8, "Failed to get app instance id");
                    return;
                } finally {
                    client.resultSender().sendString(appInstanceId, receiver);
                }
            }

            case 9: {
                final RemoteServiceClient client = (RemoteServiceClient) target;
                final AppInfo appInfo = (AppInfo) payload;
                final MeasurementServiceApi api = client.service;
                // A missing service or a failed remote call is only logged, and nothing here
                // retries the send.
                if (api == null) {
                    client.logger().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        api.setDefaultEventParameters(appInfo, (Bundle) extra);
                    } catch (RemoteException ex9) {
                        client.logger().error.log(ex9, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 10: {

                // Logs the finished upload and reports the JobParameters in target as done to the
                // job service held by payload.
                final DecodeUtils decodeUtils = (DecodeUtils) payload;
                ((Logger) extra).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) (Service) decodeUtils.service).onJobFinished((JobParameters) target);
                return;
            }
            case 11: {
                Object obj = null;

                try {
                    // Calls the ValueTask on this thread, and any Exception becomes a null result.
                    // The value is then posted to the Handler in payload, so delivery to the
                    // ValueReceiver in target happens through that handler.
                    final Object result = ((ValueTask) extra).call();
                    obj = result;
                } catch (Exception ex12) {
                    obj = null;
                }

                ((Handler) payload).post(new DeliverRunnable(((ValueReceiver) target), 21, obj));
                return;
            }
            case 12: {

                // One animation frame of an app bar fling. While the scroller still has offset to
                // compute, its current Y is applied and this runner reposts itself for the next
                // frame. Once it finishes, the behavior's closing calls on the AppBarLayout run
                // once and no repost happens. A null view or scroller ends the task at once.
                final View view = (View) this.extra;
                if (view != null) {
                    final HeaderScrollBehavior scrollBehavior = (HeaderScrollBehavior) target;
                    final OverScroller scroller = scrollBehavior.scroller;
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            scrollBehavior.setOffset((CoordinatorLayout) payload, view, scrollBehavior.scroller.getCurrY());
                            ViewUtils.postOnAnimation(view, this);
                        }
                        else {
                            final AppBarLayout appBarLayout = (AppBarLayout) view;
                            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
                            final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) scrollBehavior;
                            baseBehavior.B(coordinatorLayout, appBarLayout);
                            if (appBarLayout.l) {
                                appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                            }
                        }
                    }
                }

                return;
            }
            case 13: {

                // The intent in payload is handled first, and then the intent in extra goes to the
                // class's static helper.
                final com.google.android.gms.iid.h_2 instanceIdService = (com.google.android.gms.iid.h_2) target;
                instanceIdService.handleIntent((Intent) payload);

                com.google.android.gms.iid.h_2.zzd(instanceIdService, (Intent) extra);
                return;
            }
            default: {

                // Sends the report and resets the send counter to 0, then blocks this thread for a
                // backoff delay before the task ends.
                final ReportQueue queue = (ReportQueue) target;
                final Report report = (Report) payload;

                queue.send(report, (SessionEvent) extra);
                ((AtomicInteger) queue.sendState.counter).set(0);

                final double interval = 60000.0 / queue.rate;
                final double exponent = queue.retryExponent();
                // The delay is 60000 / rate ms times base to the power of the retry exponent,
                // capped at 3,600,000 ms. For example, rate 1, base 2 and exponent 3 give 60000 ×
                // 8 = 480000 ms, logged as "Delay for: 480.00 s". A zero rate makes the interval
                // infinite, which the cap turns into one hour while the power term is positive.
                final double min = Math.min(3600000.0, interval * Math.pow(queue.base, exponent));

                Object[] args = {min / 1000.0};
                String seconds = String.format(Locale.US, "%.2f", args);
                final String message = "Delay for: " + seconds + " s for report: " + report.reportId;

                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }

                try {
                    // An interruption ends the wait early and is not rethrown.
                    Thread.sleep((long) min);
                } catch (InterruptedException e3) {
                }
                break;
            }
        }
    }

    /**
     * Wraps the outcome in a NetworkResult linked back to this runner and posts it to the client's
     * scheduler, instead of handling it on the network thread.
     */
    public void onResult(int n, IOException ex, byte[] array, Map map) {
        final Scheduler scheduler = ((NetworkClient) target).scheduler();
        final NetworkResult result = new NetworkResult(0);
        result.runner = this;
        result.responseCode = n;
        result.error = ex;
        result.body = array;
        scheduler.post(result);
    }
}
