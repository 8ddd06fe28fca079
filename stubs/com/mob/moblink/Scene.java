// Stand-in for MobLink (com.mob.moblink), a vendor deep-link service that is not rebuilt: the
// page (path) and parameters that a link reopens.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;

    public HashMap<String, Object> getParams() {
        return params;
    }
}
