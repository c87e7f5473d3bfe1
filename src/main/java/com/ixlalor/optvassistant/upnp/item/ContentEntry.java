package com.ixlalor.optvassistant.upnp.item;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.item.Item;

/**
 * A DIDL item together with the renderer service it is meant for.
 */
public class ContentEntry {
    private final Item item;
    private final Service service;

    public ContentEntry(Item item, Service service) {
        this.item = item;
        this.service = service;
    }

    public Item getItem() {
        return item;
    }

    public Service getService() {
        return service;
    }
}
