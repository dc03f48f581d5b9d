/*
 * Checks how a CallDispatcher turns a failed call and a thrown exception into RemoteResponse
 * events for its finish listener, and how a HeaderNotifier passes a response's code and headers to
 * the header listener. The dispatcher helper gives the MtopContext an extra value. It sets a
 * finish listener that puts each response, that extra value and whether it ran on the main thread
 * into a shared queue. The first test reads the queue back in order.
 */
package app.mtop.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.mtop.MtopContext;
import app.mtop.util.StatsRecord;
import app.network.RemoteRequest;
import app.network.response.RemoteResponse;
import app.service.AppUtils;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallDispatcherTest {
    /**
     * Filled by the finish listener and drained by the test; a blocking queue lets the test wait
     * for each delivery with a timeout instead of spinning.
     */
    private final BlockingQueue<Object[]> finished = new LinkedBlockingQueue<>();

    private CallDispatcher dispatcher(Object extra) {
        MtopContext mtopContext = new MtopContext();
        mtopContext.extra = extra;
        CallDispatcher dispatcher = new CallDispatcher(mtopContext);
        // Each entry is {response, context extra, on-main-thread flag}, and the tests index the
        // array in that order.
        dispatcher.finishListener = (event, context) ->
                finished.add(new Object[]{event.response, context, AppUtils.isOnMainThread()});
        return dispatcher;
    }

    @Test
    public void failureAndExceptionReachTheListenerInOrderOffTheCallerThread() throws Exception {
        CallDispatcher dispatcher = dispatcher("page-1");
        dispatcher.statistics = new StatsRecord();
        dispatcher.statistics.statKey = "seq-1";
        RemoteRequest call = new RemoteRequest();
        call.request = "GET /app/api/v1/wares";

        // The failure is dispatched before the exception, and the test expects the queue to yield
        // them in that order: code -8 first, then -7.
        dispatcher.dispatchFailure(call);
        dispatcher.dispatchException(call, new IllegalStateException("timeout"));

        // poll returns null after five seconds, so a missing delivery fails on the next line
        // instead of hanging the test.
        Object[] failure = finished.poll(5, TimeUnit.SECONDS);
        RemoteResponse response = (RemoteResponse) failure[0];
        assertEquals(-8, response.code);
        assertSame(call.request, response.request);
        assertEquals("page-1", failure[1]);
        // false means the finish listener ran off the main thread.
        assertEquals(false, failure[2]);
        Object[] exception = finished.poll(5, TimeUnit.SECONDS);
        response = (RemoteResponse) exception[0];
        assertEquals(-7, response.code);
        assertEquals("timeout", response.message);
        assertSame(call.request, response.request);
    }

    @Test
    public void headerListenerGetsCodeAndHeadersAndItsFailureIsLogged() {
        CallDispatcher dispatcher = dispatcher(null);
        RemoteResponse response = new RemoteResponse();
        response.code = 200;
        response.headers = Collections.singletonMap("x-seq", Collections.singletonList("1"));
        Object[] seen = new Object[2];
        dispatcher.headerListener = (event, context) -> {
            seen[0] = event.code;
            seen[1] = event.headers;
        };
        // seen is read right after run returns, so the header listener is expected to be called
        // synchronously on the calling thread.
        new HeaderNotifier(dispatcher, response, null).run();
        assertEquals(200, seen[0]);
        assertSame(response.headers, seen[1]);

        // A throwing header listener must not escape run; its exception is expected as the first
        // log entry under the adapter's tag.
        dispatcher.headerListener = (event, context) -> {
            throw new IllegalStateException("bad header");
        };
        new HeaderNotifier(dispatcher, response, null).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("mtopsdk.NetworkListenerAdapter");
        assertEquals("bad header", logs.get(0).throwable.getMessage());
    }
}
