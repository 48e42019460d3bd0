/*
 * Describes one permission scope: its id, name, description, type and current authorization
 * result.
 */
package app.host;

import com.huawei.astp.garsarex.sdk.AuthResult;
import com.huawei.astp.garsarex.sdk.GarsarexPermissionScopeType;

public interface PermissionScope {
    AuthResult getAuthResult();

    String getDescription();

    String getId();

    String getName();

    GarsarexPermissionScopeType getType();
}
