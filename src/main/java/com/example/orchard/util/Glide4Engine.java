package com.example.orchard.util;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器用的图片加载 (Glide 4)
 */
public class Glide4Engine implements ImageEngine {
}
