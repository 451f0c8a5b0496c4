package com.facebook.npe.tuned;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import stubs.server.StubServer;

/**
 * Robolectric with the stand-in server up and the app pointed at it through its one setting.
 * The server's classes stay outside the sandbox, so one server and one store serve every test.
 */
public class TunedTestRunner extends RobolectricTestRunner {
    public static final StubServer SERVER = StubServer.shared();

    static {
        System.setProperty("tuned.server", SERVER.url());
    }

    public TunedTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .build();
    }
}
