// Stand-in for MobLink (com.mob.moblink), a vendor deep-link service that is not rebuilt: a screen
// that a link's scene reopens.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
