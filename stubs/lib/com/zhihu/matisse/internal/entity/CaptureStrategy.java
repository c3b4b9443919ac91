/*
 * Replacement for Matisse (com.zhihu.matisse), which no registry serves: written from the app's
 * calls (new CaptureStrategy(true, authority, directory)). Matisse hands on to the system's image
 * picker here, which offers no camera, so the strategy is not kept.
 */
package com.zhihu.matisse.internal.entity;

/**
 * Where photos taken from the picker's camera entry would be stored: a public or private folder,
 * shared through the FileProvider of {@code authority}, in sub-folder {@code directory}.
 */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
