package com.alrorex.parent;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app in its host, Robolectric: the Application from the manifest, then the LAUNCHER
 * activity, against the running stand-in backend. Prints the texts of the screen it lands on and
 * saves a PNG of it. Not a test (surefire runs it only when named):
 * mvn -B test -Dtest=AppLauncher [-Dregion=us] [-Dpng=target/start.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        AppHost.setRegion(System.getProperty("region"));
        Activity screen = AppHost.launch();
        System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + AppHost.texts(screen));
        File png = new File(System.getProperty("png", "target/start.png"));
        AppHost.screenshot(screen, png);
        System.out.println("screenshot: " + png);
    }
}
