package net.xiaoyu233.fml.reload.event;

import com.google.common.eventbus.EventBus;

/**
 * Stand-in for the loader's event holder: the bus that the registry events are posted on.
 */
public final class MITEEvents {

    public static final EventBus MITE_EVENT_BUS = new EventBus();

    private MITEEvents() {}
}
