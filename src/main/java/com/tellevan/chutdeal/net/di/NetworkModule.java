/*
 * Holds the network Koin module, which is built once when the class loads by running
 * NetworkModuleDefinition over it; getModule returns that same instance each time.
 */
package com.tellevan.chutdeal.net.di;

public final class NetworkModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
