/*
 * Fetches the live TV schedule through a Retrofit service made from a base URL. fetchSchedule
 * enqueues the call asynchronously, and a FetchDelivery passes the parsed ScheduleResponse or a
 * message to the callback.
 */
package unnamed;

import android.content.res.Resources;

import com.tortetor.lfctvgoapp.model.schedule.ScheduleResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The live TV schedule, a static file. Path under the base URL:
 * <pre>
 * GET schedule.json    {"schedule":{"programme":[{"title","description","startTime","endTime"}]}},
 *     times in epoch milliseconds, in start order
 * </pre>
 */
public final class ScheduleFetcher {

    interface ScheduleService {
        @GET("schedule.json")
        Call<ScheduleResponse> getSchedule();
    }

    private final ScheduleService service;
    /**
     * Kept only to hand to each FetchDelivery.
     */
    private final Resources resources;

    ScheduleFetcher(String baseUrl, Resources resources) {
        this.service = Backend.retrofit(baseUrl).create(ScheduleService.class);
        this.resources = resources;
    }

    /**
     * Sends no parameters, so each call reads the whole file again.
     */
    public void fetchSchedule(ScheduleCallback callback) {
        service.getSchedule().enqueue(new FetchDelivery<>(resources, callback));
    }

    public static final class ScheduleFetcherBuilder {
        private String baseUrl;
        private Resources resources;

        public ScheduleFetcherBuilder with(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ScheduleFetcherBuilder using(Resources resources) {
            this.resources = resources;
            return this;
        }

        /**
         * Fields that were never set reach the constructor as null; nothing is validated.
         */
        public ScheduleFetcher build() {
            return new ScheduleFetcher(baseUrl, resources);
        }
    }
}
