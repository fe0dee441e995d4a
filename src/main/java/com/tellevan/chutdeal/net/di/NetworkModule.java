package com.tellevan.chutdeal.net.di;

public final class NetworkModule {
    private static final l.a.c.i.a module = l.a.d.a.b(false, false, NetworkModuleDefinition.INSTANCE, 3, null);

    public static final l.a.c.i.a getModule() {
        return module;
    }
}
