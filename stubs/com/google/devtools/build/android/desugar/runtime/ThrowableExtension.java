// Stand-in for desugar's ThrowableExtension (com.google.devtools.build.android.desugar.runtime),
// which no registry serves: hands on to Throwable itself.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
