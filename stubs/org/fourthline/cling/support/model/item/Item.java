// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fourthline.cling.support.model.Res;

/** A DIDL-Lite item: id, parent, title, creator, class and resources. */
public class Item {
    private final String id;
    private final String parentID;
    private final String title;
    private final String creator;
    private final String clazz;
    private final List<Res> resources = new ArrayList<>();
    private String description;

    public Item(String id, String parentID, String title, String creator, String clazz, Res... resources) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.clazz = clazz;
        if (resources != null) {
            for (Res r : Arrays.asList(resources)) {
                if (r != null) this.resources.add(r);
            }
        }
    }

    public String getId() { return id; }

    public String getParentID() { return parentID; }

    public String getTitle() { return title; }

    public String getCreator() { return creator; }

    /** The UPnP class, e.g. object.item.videoItem. */
    public String getClazz() { return clazz; }

    public List<Res> getResources() { return resources; }

    public String getDescription() { return description; }

    public Item setDescription(String description) {
        this.description = description;
        return this;
    }
}
