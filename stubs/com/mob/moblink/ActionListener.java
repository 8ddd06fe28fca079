// Stand-in for MobLink (com.mob.moblink), a vendor deep-link service that is not rebuilt: the
// answer to a MobLink request.
package com.mob.moblink;

public interface ActionListener {
    void onResult(Object result);

    void onError(Throwable throwable);
}
