// Stands in for TakePhoto's com.jph.takephoto.permission.InvokeListener (library not served): asked before each
// TakePhoto call whether its permissions are there; WAIT holds the call back.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
