/*
 * Each test starts an HTTP server on the loopback address, at a port the OS picks, with two fixed
 * JSON replies. It then sends a GET through the PushController singleton, with a RecordingCallback
 * wrapped in a TypedResponseHandler for Goods. The reply comes back through the main looper, so
 * request() keeps running the Robolectric main looper until the callback's onFinish has set
 * finished. The tests then check what the callback stored, and the server is stopped after every
 * test.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A request goes through PushController to a tiny local server; the reply is parsed by a
 * TypedResponseHandler and reaches the JsonResponseHandler callback as the entity, or as the
 * server's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushControllerTest {

    /**
     * The field names follow the JSON keys of the /goods reply, so data.goods_name receives the
     * inner value.
     */
    public static class Goods extends SimpleResult1 {
        public Data data;

        public static class Data {
            public String goods_name;
        }
    }

    /**
     * Stores whatever the handler reports, so the tests can assert on it after the request ends.
     */
    static class RecordingCallback extends JsonResponseHandler<Goods> {
        Goods goods;
        int errorCode;
        String error;
        boolean finished;

        @Override
        public void onSuccess(Goods result) {
            goods = result;
        }

        @Override
        public boolean onFailure(int code, String error, boolean show) {
            this.errorCode = code;
            this.error = error;
            // Returns the base class's answer, so recording does not change how the failure is
            // handled.
            return super.onFailure(code, error, show);
        }

        @Override
        public void onFinish() {
            // request() polls this flag; without it, every request would wait the full 10 s and
            // then fail.
            finished = true;
        }
    }

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port, and a backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        reply("/goods", "{\"code\":200,\"data\":{\"goods_name\":\"Green tea\"}}");
        // Both replies are HTTP 200, and the error exists only in the JSON code and error fields.
        // The failure path under test is therefore the server's own error, not an HTTP one.
        reply("/sold_out", "{\"code\":80002,\"error\":\"Sold out\"}");
        server.start();
        // Built from the port that was actually bound.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Zero means open exchanges are not waited for.
        server.stop(0);
    }

    @Test
    public void successReachesTheCallbackAsTheParsedEntity() throws Exception {
        RecordingCallback callback = request("/goods");

        assertEquals("Green tea", callback.goods.data.goods_name);
        // Null because onFailure never ran for this reply.
        assertNull(callback.error);
    }

    @Test
    public void theServersErrorReachesTheCallbackWithItsCodeAndText() throws Exception {
        RecordingCallback callback = request("/sold_out");

        // onSuccess never ran, so the entity stays null.
        assertNull(callback.goods);
        assertEquals(80002, callback.errorCode);
        assertEquals("Sold out", callback.error);
    }

    private RecordingCallback request(String path) throws InterruptedException {
        RecordingCallback callback = new RecordingCallback();
        PushController.getInstance().get(base + path, new TypedResponseHandler<>(Goods.class, callback));
        // loopj delivers the reply on the main looper, so run it until the request has finished.
        long deadline = System.currentTimeMillis() + 10000;
        // Checks about every 10 ms for up to 10000 ms, which is at most about 1000 passes.
        while (!callback.finished && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // A request that timed out fails here with its own message, rather than later on a null
        // field.
        assertTrue("request did not finish", callback.finished);
        return callback;
    }

    private void reply(String path, String json) {
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}
