package com.tellevan.chutdeal.net.di;

public final class ServiceModule {
    private static final l.a.c.i.a module = l.a.d.a.b(false, false, ServiceModuleDefinition.INSTANCE, 3, null);

    public static final l.a.c.i.a getModule() {
        return module;
    }
}
