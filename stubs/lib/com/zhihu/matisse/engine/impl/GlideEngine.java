/*
 * Replacement for Matisse (com.zhihu.matisse), which no registry serves: written from the app's
 * calls (.imageEngine(new GlideEngine())). Matisse hands on to the system's image picker here, and
 * that picker draws its own thumbnails, so there is nothing for an image engine to load.
 */
package com.zhihu.matisse.engine.impl;

/**
 * The image engine the app names for Matisse's grid; it has no work to do with the system picker.
 */
public class GlideEngine {
}
