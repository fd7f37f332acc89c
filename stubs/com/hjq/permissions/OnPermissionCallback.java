// Stand-in for XXPermissions (com.hjq.permissions), which is not served here: the result callback of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the permissions that were refused; never is true when the user chose "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
