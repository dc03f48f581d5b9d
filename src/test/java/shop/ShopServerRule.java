package shop;

import org.junit.rules.ExternalResource;

/** Runs the shop server stand-in on a free local port around each test, as the app's shop.server. */
public class ShopServerRule extends ExternalResource {

    private ShopServer server;

    @Override
    protected void before() throws Throwable {
        server = ShopServer.start(0);
        System.setProperty("shop.server", server.url());
    }

    @Override
    protected void after() {
        // Cleared so later requests go to their own URLs, not to the stopped server.
        System.clearProperty("shop.server");
        server.stop();
    }
}
