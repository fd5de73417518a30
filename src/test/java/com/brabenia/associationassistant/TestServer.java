package com.brabenia.associationassistant;

import com.brabenia.associationassistant.stubserver.StubServer;
import com.brabenia.associationassistant.stubserver.Store;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The stub backend for tests: started once on 127.0.0.1 and a free port, with api.base.url
 * pointing at it before Api is first built, and back to its seed before each test.
 * Use as {@code @Rule public TestServer server = new TestServer();}.
 */
public class TestServer extends ExternalResource {
    private static StubServer server;

    @Override
    protected void before() throws Exception {
        if (server == null) {
            server = StubServer.start("127.0.0.1", 0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        }
        server.store().reset();
    }

    public Store store() {
        return server.store();
    }

    /** Runs the main looper, as the app's main thread would, until done holds (10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
