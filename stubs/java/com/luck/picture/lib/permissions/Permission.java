package com.luck.picture.lib.permissions;

/**
 * Stand-in for PictureSelector's Permission (the rest of PictureSelector is served; this class is not in the served
 * version): one permission and whether Android granted it.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
