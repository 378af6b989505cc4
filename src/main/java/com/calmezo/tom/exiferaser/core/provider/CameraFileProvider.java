/*
 * A ContentFileProvider subclass that adds only a constant, DEFAULT_VALUE, fixed at 0.
 */
package com.calmezo.tom.exiferaser.core.provider;

import files.ContentFileProvider;

public final class CameraFileProvider extends ContentFileProvider {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
