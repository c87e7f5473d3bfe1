/*
 * Connects to a remote display route whose name matches the given device name. It uses the
 * framework MediaRouter and calls the RouteInfo methods getStatusCode, isSelected and select by
 * reflection. connect rescans the routes. It selects the single match, or marks a pending
 * selection that refreshRoutes completes once route callbacks report a match. It also starts a
 * 5-second timeout that reports onDisconnected. The route callbacks cancel that timeout and report
 * onConnected when they see the named route at status code 6. The callbacks, and with them any
 * pending selection, run only after registerCallback.
 */
package com.ixlalor.optvassistant.manager;

import android.content.Context;
import android.media.MediaRouter;
import android.os.Handler;

import com.ixlalor.tv.util.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MediaRouterManager {
    public interface OnConnectListener {
        void onConnected();
        void onDisconnected();
    }

    class RouteCallback extends MediaRouter.SimpleCallback {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            Logger.debug("OPMediaRouterManager", "onRouteAdded:" + route.getName());
            refreshRoutes();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            Logger.debug("OPMediaRouterManager",
                    "onRouteChanged:" + route.getName() + " info:" + route.getDescription()
                            + " getStatusCode:" + getRouteStatusCode(route)
                            + " isSelected:" + isRouteSelected(route));
            // A route change counts as connected only if all three conditions hold: the route has
            // the target name, status code 6, and is selected. onRouteSelected below drops the
            // isSelected check.
            if (route.getName().equals(routeName)
                    && getRouteStatusCode(route) == 6 && isRouteSelected(route)) {
                selectedRoute = route;
                handler.removeCallbacks(delayConnectTask);
                if (connectListener != null) {
                    connectListener.onConnected();
                }
            }
        }

        @Override
        public void onRouteSelected(MediaRouter router, int type, MediaRouter.RouteInfo route) {
            Logger.debug("OPMediaRouterManager", "onRouteSelected:" + route.getName());
            if (route.getName().equals(routeName) && getRouteStatusCode(route) == 6) {
                selectedRoute = route;
                handler.removeCallbacks(delayConnectTask);
                if (connectListener != null) {
                    connectListener.onConnected();
                }
            }
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            Logger.debug("OPMediaRouterManager", "onRouteRemoved:" + route.getName());
            refreshRoutes();
        }
    }

    private static final String TAG = "OPMediaRouterManager";

    // remote display route type
    private static final int ROUTE_TYPE_REMOTE_DISPLAY = 4;

    private MediaRouter mediaRouter;
    private RouteCallback routeCallback;
    private MediaRouter.RouteInfo selectedRoute;
    /**
     * Holds only remote-display routes whose name equals routeName and is rebuilt on each refresh.
     */
    private List<MediaRouter.RouteInfo> routes = new ArrayList<>();
    private OnConnectListener connectListener;

    /**
     * Set when connect finds no matching route. refreshRoutes clears it when it selects the first
     * match, and the timeout and disconnect also clear it.
     */
    private boolean pendingSelect = false;

    /**
     * Used when the constructor gets a null device name.
     */
    private String routeName = "Android TV";

    private Handler handler = new Handler();
    /**
     * Timeout task: if no matching route reached status code 6 within 5 seconds of connect, the
     * pending selection is dropped and onDisconnected is reported.
     */
    private Runnable delayConnectTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug(TAG, "mDelayConnect");
            pendingSelect = false;
            if (connectListener != null) {
                connectListener.onDisconnected();
            }
        }
    };

    public MediaRouterManager(Context ctx, String deviceName) {
        if (deviceName != null) {
            routeName = deviceName;
        }
        mediaRouter = (MediaRouter) ctx.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        // Starts as whatever remote display route the system already has selected, so isConnected
        // can be true before connect is called.
        selectedRoute = mediaRouter.getSelectedRoute(ROUTE_TYPE_REMOTE_DISPLAY);
        routeCallback = new RouteCallback();
    }

    private boolean isRemoteDisplayType(int type) {
        // Bitmask test: supportedTypes 5 (1|4) passes, while 1 does not.
        return (type & ROUTE_TYPE_REMOTE_DISPLAY) != 0;
    }

    /**
     * Returns 0 if the reflective call fails. 0 never equals 6, so the route callbacks never
     * report a connection and the timeout fires instead.
     */
    private int getRouteStatusCode(MediaRouter.RouteInfo route) {
        try {
            Method m = MediaRouter.RouteInfo.class.getMethod("getStatusCode");
            m.setAccessible(true);
            return (Integer) m.invoke(route);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns false if the reflective call fails, including when route is null, because invoking
     * an instance method on null throws.
     */
    private boolean isRouteSelected(MediaRouter.RouteInfo route) {
        try {
            Method m = MediaRouter.RouteInfo.class.getMethod("isSelected");
            m.setAccessible(true);
            return (Boolean) m.invoke(route);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Completes a pending selection with the first match found, which lets routes that appear
     * after connect be picked up from onRouteAdded or onRouteRemoved.
     */
    private void refreshRoutes() {
        int size = mediaRouter.getRouteCount();
        routes.clear();
        for (int i = 0; i < size; ++i) {
            MediaRouter.RouteInfo tmpRoute = mediaRouter.getRouteAt(i);
            if (isRemoteDisplayType(tmpRoute.getSupportedTypes())) {
                if (routeName.equals(tmpRoute.getName())) {
                    Logger.debug(TAG, "isSelected:" + isRouteSelected(tmpRoute)
                            + " getStatusCode:" + getRouteStatusCode(tmpRoute));
                    routes.add(tmpRoute);
                }
            }
        }

        if (pendingSelect) {
            if (routes.size() > 0) {
                pendingSelect = false;
                selectRoute(routes.get(0));
            }
        }
    }

    private void selectRoute(MediaRouter.RouteInfo route) {
        try {
            // selectedRoute is assigned before the reflective call, so it changes even if select
            // throws.
            selectedRoute = route;
            Method m = MediaRouter.RouteInfo.class.getMethod("select");
            m.setAccessible(true);
            m.invoke(route);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void connect() {
        refreshRoutes();
        // Exactly one match is selected right away, and zero matches leave a pending selection.
        // With two or more matches neither branch runs, so only the timeout reports the outcome.
        if (routes.size() == 1) {
            MediaRouter.RouteInfo route = routes.get(0);
            selectRoute(route);

        } else if (routes.size() <= 1) {
            pendingSelect = true;

        }
        // Restarts the timeout, so repeated connect calls measure 5 seconds from the latest call.
        handler.removeCallbacks(delayConnectTask);
        handler.postDelayed(delayConnectTask, 5000);
    }

    public void disconnect() {
        pendingSelect = false;
        handler.removeCallbacks(delayConnectTask);
        // Switches back to the default route only when the tracked route is both selected and
        // named routeName. A null selectedRoute makes isRouteSelected return false.
        if (isRouteSelected(selectedRoute) && isConnected()) {
            Logger.debug(TAG, "disConnect");
            selectRoute(mediaRouter.getDefaultRoute());
        }
    }

    public boolean isConnected() {
        return selectedRoute != null && selectedRoute.getName().equals(routeName);
    }

    public void registerCallback() {
        // The active-scan flag asks the router to discover remote display routes while the
        // callback is registered.
        mediaRouter.addCallback(ROUTE_TYPE_REMOTE_DISPLAY,
                routeCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
    }

    public void unregisterCallback() {
        mediaRouter.removeCallback(routeCallback);
    }

    public void setOnConnectListener(OnConnectListener listener) {
        connectListener = listener;
    }
}
