package com.facebook.npe.tuned;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import stubs.device.AndroidKeyStoreProvider;
import stubs.server.StubServer;

/**
 * Robolectric with the stand-in server up and the app pointed at it through its one setting.
 * The server's classes stay outside the sandbox, so one server and one store serve every test;
 * the device's key store stand-in is installed too (its media stand-in is made of shadows, named
 * in robolectric.properties).
 */
public class TunedTestRunner extends RobolectricTestRunner {
    public static final StubServer SERVER = StubServer.shared();

    static {
        System.setProperty("tuned.server", SERVER.url());
        AndroidKeyStoreProvider.install();
    }

    public TunedTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The sandbox's classes outlive a test, so the app's statics are cleared after each one. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        resetApp(bootstrappedMethod.getDeclaringClass().getClassLoader());
        super.afterTest(method, bootstrappedMethod);
    }

    /**
     * Leaves the app as a new process finds it: Koin stopped, WorkManager not initialized, nobody
     * logged in, no push handler, no lifecycle listeners, no log trees. The loader is the sandbox's.
     */
    public static void resetApp(ClassLoader sandbox) {
        try {
            Class.forName("org.koin.core.context.GlobalContextExtKt", true, sandbox).getMethod("stopKoin").invoke(null);
            setStatic(sandbox, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
            setStatic(sandbox, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
            setStatic(sandbox, "app.userscoped.UserScoped", "instance");
            setStatic(sandbox, "app.push.NotificationHandler", "instance");
            Class<?> lifecycle = Class.forName("app.lifecycle.AppLifecycle", true, sandbox);
            Field listeners = lifecycle.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(lifecycle.getMethod("getInstance").invoke(null))).clear();
            Class.forName("timber.log.Timber", true, sandbox).getMethod("uprootAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the app", e);
        }
    }

    private static void setStatic(ClassLoader loader, String className, String fieldName) throws ReflectiveOperationException {
        Field field = Class.forName(className, true, loader).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                // The key store (with its nested classes) outlives the sandboxes; the media
                // stand-in's shadows are the sandbox's own.
                .doNotAcquirePackage(AndroidKeyStoreProvider.class.getName())
                .build();
    }
}
