// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Service;

/** One call of a service action: its input arguments, then its output or failure. */
public class ActionInvocation {
    private final Service service;
    private final String actionName;
    private final Map<String, String> input = new LinkedHashMap<>();
    private final Map<String, String> output = new LinkedHashMap<>();
    private ActionException failure;

    public ActionInvocation(Service service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public Service getService() { return service; }

    public String getActionName() { return actionName; }

    public void setInput(String name, Object value) { input.put(name, value == null ? "" : value.toString()); }

    public Map<String, String> getInputMap() { return input; }

    public String getOutput(String name) { return output.get(name); }

    public Map<String, String> getOutputMap() { return output; }

    public ActionException getFailure() { return failure; }

    public void setFailure(ActionException failure) { this.failure = failure; }

    @Override public String toString() { return "(" + getClass().getSimpleName() + ") " + actionName; }
}
