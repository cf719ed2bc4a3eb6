package mcp.mobius.waila;

import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.impl.ModuleRegistrar;

/**
 * Stand-in for Waila's proxy: calls a "package.Class.method" registration method with the
 * registrar.
 */
public class ProxyServer {

    public void callbackRegistration(String method, String modName) throws ReflectiveOperationException {
        int dot = method.lastIndexOf('.');
        Class.forName(method.substring(0, dot)).getMethod(method.substring(dot + 1), IWailaRegistrar.class)
                .invoke(null, ModuleRegistrar.instance());
    }
}
