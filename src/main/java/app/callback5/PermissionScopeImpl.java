/*
 * Plain mutable holder for one scope: the setters fill the fields and the PermissionScope getters
 * read them back, with no checks in between.
 */
package app.callback5;

import app.host.PermissionScope;

import com.huawei.astp.garsarex.sdk.AuthResult;
import com.huawei.astp.garsarex.sdk.GarsarexPermissionScopeType;

import java.util.ArrayList;
import java.util.List;

/**
 * A permission scope as the SDK keeps it: shown text, the Android permissions it stands for and the
 * user's answer.
 */
public final class PermissionScopeImpl implements PermissionScope {
    /**
     * Every field starts non-null (empty text, PRESET type, DEFAULT answer), so a scope read
     * before any setter returns these defaults.
     */
    private String id = "";
    private String name = "";
    private String description = "";
    private GarsarexPermissionScopeType type = GarsarexPermissionScopeType.PRESET;
    private AuthResult authResult = AuthResult.DEFAULT;
    private final List<String> permissions = new ArrayList<>();

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public GarsarexPermissionScopeType getType() {
        return type;
    }

    public void setType(GarsarexPermissionScopeType type) {
        this.type = type;
    }

    @Override
    public AuthResult getAuthResult() {
        return authResult;
    }

    /**
     * Stores whatever answer it is given; nothing here ties it to the listed permissions.
     */
    public void setAuthResult(AuthResult authResult) {
        this.authResult = authResult;
    }

    /**
     * Returns the held list itself, not a copy, so callers add the scope's Android permissions
     * through it; the list has no setter.
     */
    public List<String> getPermissions() {
        return permissions;
    }
}
