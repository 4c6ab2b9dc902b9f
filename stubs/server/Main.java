package server;

import com.m23.ririnpulsapayment.utils.Tools;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's server: starts its replacement on 127.0.0.1, at the port of the base
 * URL the app itself uses (Tools.getbase(): ririn.port / RIRIN_PORT, default 8023), with the
 * transport key of Tools.getKey() (ririn.key / RIRIN_KEY). The store is seeded from
 * ririn.seed / RIRIN_SEED, default stubs/server/seed.json. New command groups go into groups().
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        Server server = start(seedPath());
        System.out.println("[server] listening on " + new Tools().getbase());
    }

    /** The command groups; each registers its commands. */
    public static Commands.Group[] groups(Store store) {
        return new Commands.Group[]{
                new AccountCommands(store),
                new MenuCommands(store),
                new AgentCommands(store),
                new PosCommands(store),
                new CatalogCommands(store),
                new PurchaseCommands(store),
        };
    }

    /** Loads the seed and serves it on the app's port (what main does; tests and the launcher call it too). */
    public static Server start(Path seed) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Store store = Store.load(seed);
        Commands commands = new Commands();
        for (Commands.Group group : groups(store)) {
            group.register(commands);
        }
        Server server = new Server(store, commands);
        server.start(port());
        return server;
    }

    public static int port() {
        URI base = URI.create(new Tools().getbase());
        return base.getPort() < 0 ? 80 : base.getPort();
    }

    public static Path seedPath() {
        return Paths.get(setting("ririn.seed", "RIRIN_SEED", "stubs/server/seed.json"));
    }

    /** A setting as Tools reads its own: Java system property, else environment variable, else the default. */
    public static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }
}
