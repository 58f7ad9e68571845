package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's ImageEngine (not served): the image loader handed to the picker. The stand-in picker is
 * Android's own, which draws its thumbnails itself, so nothing is asked of it.
 */
public interface ImageEngine {
}
