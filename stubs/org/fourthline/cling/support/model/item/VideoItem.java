// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.Res;

public class VideoItem extends Item {
    public static final String CLASS = "object.item.videoItem";

    public VideoItem(String id, String parentID, String title, String creator, Res... resource) {
        super(id, parentID, title, creator, CLASS, resource);
    }

    @Override public VideoItem setDescription(String description) {
        super.setDescription(description);
        return this;
    }
}
