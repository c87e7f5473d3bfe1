// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.protocol.ProtocolFactoryImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.Router;
import org.fourthline.cling.transport.RouterException;
import org.fourthline.cling.transport.RouterImpl;

/** Wires configuration, registry, router and control point together and enables the router. */
public class UpnpServiceImpl implements UpnpService {
    protected final UpnpServiceConfiguration configuration;
    protected final ProtocolFactory protocolFactory;
    protected final Registry registry;
    protected final Router router;
    protected final ControlPoint controlPoint;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cling");
        t.setDaemon(true);
        return t;
    });

    public UpnpServiceImpl(UpnpServiceConfiguration configuration) {
        this.configuration = configuration;
        this.protocolFactory = createProtocolFactory();
        this.registry = new Registry(configuration);
        this.router = createRouter(protocolFactory, registry);
        try {
            router.enable();
        } catch (RouterException e) {
            throw new RuntimeException("Enabling network router failed: " + e, e);
        }
        this.controlPoint = new ControlPoint(configuration, registry, router, executor);
    }

    protected ProtocolFactory createProtocolFactory() {
        return new ProtocolFactoryImpl(this);
    }

    protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
        return new RouterImpl(configuration, protocolFactory);
    }

    public UpnpServiceConfiguration getConfiguration() { return configuration; }

    public ControlPoint getControlPoint() { return controlPoint; }

    public ProtocolFactory getProtocolFactory() { return protocolFactory; }

    public Registry getRegistry() { return registry; }

    public Router getRouter() { return router; }

    public synchronized void shutdown() {
        registry.shutdown();
        try {
            router.shutdown();
        } catch (RouterException ignored) {
        }
        executor.shutdownNow();
    }
}
