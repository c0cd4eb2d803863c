package tm;

import java.util.HashMap;
import java.util.Map;

import services.RenderPass;

/**
 * Stand-in for the IxveVio charting engine's services container of one chart element (the engine
 * is not part of this build): it holds the services the element adds by type and, once registered
 * with the chart's services, answers from those what it does not hold itself, until detached.
 */
public final class ServiceRegistry implements RenderPass {
    private final Map<Class, Object> services;
    private RenderPass parent;
    public boolean attached;

    public ServiceRegistry(int capacity) {
        this.services = new HashMap<>(capacity);
    }

    public void addService(Class type, Object service) {
        services.put(type, service);
    }

    @Override
    public Object getService(Class type) {
        Object service = services.get(type);
        return service != null || parent == null ? service : parent.getService(type);
    }

    public void registerServices(RenderPass parent) {
        this.parent = parent;
        attached = true;
    }

    public void detach() {
        parent = null;
        attached = false;
    }
}
