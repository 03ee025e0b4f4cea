/*
 * Describes one permission by id, name, expiry time and expiring flag.
 */
package com.nortevio.data;

public class PermissionBean {
    public String id;
    public String name;//权限名：
    public String expireTime;//到期时间
    public boolean expiringFlag;//判断权限是否过期
}
