/*
 * Hooks Resource Crops into Waila by reflection only, so the mod loads with or without Waila
 * present. register adds an IMC request naming the static registration method, then
 * tryRegisterImmediately also invokes the proxy callback directly when a Waila instance and proxy
 * already exist. A missing Waila class or field is ignored silently, while any other reflection
 * failure is printed and swallowed.
 */
package com.github.alrevan.resource_crops.compat;

import com.github.alrevan.resource_crops.ResourceCrops;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class WailaCompatBootstrap {

    private static final String REGISTRATION_METHOD =
            "com.github.alrevan.resource_crops.compat.waila.ResourceCropWailaCompat.register";

    /**
     * Set before the attempt, so later calls return at once even when the first attempt failed and
     * nothing is retried.
     */
    private static boolean attempted = false;

    private WailaCompatBootstrap() {}

    public static void register() {
        if (attempted) {
            return;
        }
        attempted = true;

        try {
            Class<?> registrarClass = Class.forName("mcp.mobius.waila.api.impl.ModuleRegistrar");
            Object registrar = registrarClass.getMethod("instance").invoke(null);
            registrarClass.getMethod("addIMCRequest", String.class, String.class).invoke(
                    registrar,
                    REGISTRATION_METHOD,
                    ResourceCrops.MOD_ID
            );
            // Also tries a direct callback, which returns without effect while Waila's instance or
            // proxy is still null.
            tryRegisterImmediately();
        } catch (ClassNotFoundException ignored) {
            // Waila is not installed.
        } catch (Exception e) {
            System.err.println("Failed to register Waila compatibility for Resource Crops.");
            e.printStackTrace();
        }
    }

    private static void tryRegisterImmediately() {
        try {
            Class<?> wailaClass = Class.forName("mcp.mobius.waila.Waila");
            Field instanceField = wailaClass.getField("instance");
            // A null instance or proxy means Waila is not set up yet, so no direct call is made
            // and only the request added in register remains.
            if (instanceField.get(null) == null) {
                return;
            }

            Field proxyField = wailaClass.getField("proxy");
            Object proxy = proxyField.get(null);
            if (proxy == null) {
                return;
            }

            Method callback = proxy.getClass().getMethod("callbackRegistration", String.class, String.class);
            callback.invoke(proxy, REGISTRATION_METHOD, ResourceCrops.MOD_ID);
        } catch (ClassNotFoundException | NoSuchFieldException ignored) {
            // Waila is not installed.
        } catch (Exception e) {
            System.err.println("Failed to complete immediate Waila registration for Resource Crops.");
            e.printStackTrace();
        }
    }
}
