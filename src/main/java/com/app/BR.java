package com.app;

/**
 * Data binding
 */
public class BR {
    public static final int _all = 0;
}
