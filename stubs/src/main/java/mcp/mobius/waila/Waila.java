package mcp.mobius.waila;

import java.util.Map;

import mcp.mobius.waila.api.impl.ModuleRegistrar;

/**
 * Stand-in for Waila's mod class: instance and proxy stay null until start, which also runs the
 * queued registration requests.
 */
public class Waila {

    public static Waila instance;
    public static ProxyServer proxy;

    public static void start() throws ReflectiveOperationException {
        instance = new Waila();
        proxy = new ProxyServer();
        for (Map.Entry<String, String> request : ModuleRegistrar.instance().imcRequests.entrySet()) {
            proxy.callbackRegistration(request.getKey(), request.getValue());
        }
    }
}
