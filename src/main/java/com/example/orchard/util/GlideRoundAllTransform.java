package com.example.orchard.util;

/**
 * 四个角都切圆角 (radius 为 dp)
 */
public class GlideRoundAllTransform extends GlideRoundTransform {

    public GlideRoundAllTransform(int dp) {
        super(dp);
    }
}
