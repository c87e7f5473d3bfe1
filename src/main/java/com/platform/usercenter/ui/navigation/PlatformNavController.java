/*
 * Wraps an androidx NavController and forwards navigation to it. Every navigate overload,
 * including the NavDirections ones, ends in the four-argument version, which catches any exception
 * from the controller and only logs its message, so a bad action id or an unreachable destination
 * fails quietly. Back-stack and up calls pass straight through and return the controller's
 * boolean. isAtDestination checks the current destination and can optionally walk up through its
 * parent graphs.
 */
package com.platform.usercenter.ui.navigation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.platform.usercenter.common.log.Logger;

public class PlatformNavController {
    private final NavController navController;

    public PlatformNavController(NavController navController) {
        this.navController = navController;
    }

    public void navigate(@IdRes int resId) {
        navigate(resId, null);
    }

    public void navigate(@IdRes int resId, @Nullable Bundle args) {
        navigate(resId, args, null);
    }

    public void navigate(@IdRes int resId,
            @Nullable Bundle args, @Nullable NavOptions navOptions) {
        navigate(resId, args, navOptions, null);
    }

    /**
     * NavController.navigate throws, for example IllegalArgumentException, when the id is not
     * reachable from the current destination; here that only produces an error log and nothing
     * else happens.
     */
    public void navigate(@IdRes int resId,
            @Nullable Bundle args, @Nullable NavOptions navOptions,
            @Nullable Navigator.Extras navigatorExtras) {
        try {
            navController.navigate(resId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            Logger.error("PlatformNavController", e.getMessage());
        }
    }

    /**
     * A NavDirections object supplies both the action id and the argument bundle, so these
     * overloads reuse the id-based path and its exception handling.
     */
    public void navigate(@NonNull NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments());
    }

    public void navigate(@NonNull NavDirections directions, @Nullable NavOptions navOptions) {
        navigate(directions.getActionId(), directions.getArguments(), navOptions);
    }

    public boolean navigateUp() {
        return navController.navigateUp();
    }

    public boolean popBackStack() {
        return navController.popBackStack();
    }

    /**
     * Same call as popBackStack(int, boolean) below; it returns false when nothing was popped.
     */
    public boolean popBackStackTo(@IdRes int resId, boolean inclusive) {
        return navController.popBackStack(resId, inclusive);
    }

    public boolean popBackStack(@IdRes int resId, boolean inclusive) {
        return navController.popBackStack(resId, inclusive);
    }

    /**
     * Whether the current destination is resId; with orParent, a graph holding the current
     * destination also counts.
     */
    public boolean isAtDestination(@IdRes int resId, boolean orParent) {
        // Example: the current destination is fragment A inside graph G. isAtDestination(G, false)
        // returns false after the first check, while isAtDestination(G, true) steps up to G and
        // returns true. With no current destination the result is false.
        androidx.navigation.NavDestination current = navController.getCurrentDestination();
        while (current != null) {
            if (current.getId() == resId) {
                return true;
            }
            if (!orParent) {
                return false;
            }
            current = current.getParent();
        }
        return false;
    }

    /**
     * Calls made directly on the returned controller skip the exception logging above.
     */
    public NavController getNavController() {
        return navController;
    }
}
