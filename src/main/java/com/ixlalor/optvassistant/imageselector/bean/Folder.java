/*
 * Serializable folder record whose equality and hash use only the path. Two folders with the same
 * path are equal, and so are two folders whose paths are both null. Because of the exact-class
 * check, an instance of a subclass is never equal to a Folder.
 */
package com.ixlalor.optvassistant.imageselector.bean;

import com.ixlalor.optvassistant.bean.LocalMedia;

import java.io.Serializable;
import java.util.List;

/**
 * 文件夹
 */
public class Folder implements Serializable {

    public String name;
    public String path;
    public LocalMedia cover;
    public List<LocalMedia> images;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != Folder.class) return false;
        Folder folder = (Folder) o;
        return !(path != null ? !path.equals(folder.path) : folder.path != null);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
