// Stand-in for Spotlight 1.x SpotlightConfig: the settings a spotlight view is shown with.
package com.wooplr.spotlight;

public class SpotlightConfig {
    private long introAnimationDuration = 400;
    private boolean revealAnimationEnabled = true;
    private boolean performClick;
    private long fadingTextDuration = 400;
    private int maskColor = 0x70000000;
    private long lineAnimationDuration = 300;
    private boolean dismissOnTouch;
    private boolean dismissOnBackpress;

    public void setIntroAnimationDuration(long v) { introAnimationDuration = v; }

    public void setRevealAnimationEnabled(boolean v) { revealAnimationEnabled = v; }

    public void setPerformClick(boolean v) { performClick = v; }

    public void setFadingTextDuration(long v) { fadingTextDuration = v; }

    public void setMaskColor(int v) { maskColor = v; }

    public void setLineAnimationDuration(long v) { lineAnimationDuration = v; }

    public void setDismissOnTouch(boolean v) { dismissOnTouch = v; }

    public void setDismissOnBackpress(boolean v) { dismissOnBackpress = v; }
}
