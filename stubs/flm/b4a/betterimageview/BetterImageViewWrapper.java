// Stand-in for the BetterImageView library: an ImageView whose alpha can be changed.
package flm.b4a.betterimageview;

import anywheresoftware.b4a.objects.ImageViewWrapper;

public class BetterImageViewWrapper extends ImageViewWrapper {
    /** 0 is transparent, 255 opaque. */
    public void ChangeAlpha(int alpha) {
        getObject().setImageAlpha(alpha);
    }
}
