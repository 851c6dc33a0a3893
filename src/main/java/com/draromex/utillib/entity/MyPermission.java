/*
 * permission is the system permission name that BaseActivity checks and requests; name and reason
 * form the line "name：reason" in its explanation dialog.
 */
package com.draromex.utillib.entity;

/**
 * A runtime permission with the name and reason shown to the user before it is asked for.
 */
public class MyPermission {
    public final String permission;
    public final String name;
    public final String reason;

    public MyPermission(String permission, String name, String reason) {
        this.permission = permission;
        this.name = name;
        this.reason = reason;
    }
}
