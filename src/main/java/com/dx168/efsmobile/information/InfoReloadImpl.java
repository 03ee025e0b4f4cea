package com.dx168.efsmobile.information;

/**
 * An information page that can reload its content.
 */
public interface InfoReloadImpl {
    void reloadHZInfo();
}
