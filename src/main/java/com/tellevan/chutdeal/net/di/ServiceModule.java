/*
 * Holds the repository Koin module, which is built once when the class loads by running
 * ServiceModuleDefinition over it; getModule returns that same instance each time.
 */
package com.tellevan.chutdeal.net.di;

public final class ServiceModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ServiceModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
