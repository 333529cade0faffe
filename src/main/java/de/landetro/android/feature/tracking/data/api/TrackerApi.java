/*
 * Retrofit service that POSTs an event batch as the request body to the relative path events.
 */
package de.landetro.android.feature.tracking.data.api;

import de.landetro.android.data.api.response.SyncEventsResponse;
import de.landetro.android.feature.tracking.data.EventBatch;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackerApi
{
    @POST("events")
    Call<SyncEventsResponse> syncEvents(@Body EventBatch eventBatch);
}
