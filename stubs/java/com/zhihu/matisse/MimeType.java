package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** Stand-in for Matisse's MimeType (com.zhihu.matisse, not served): the kinds of file the picker offers. */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), WEBP("image/webp");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }
}
