/*
 * Plain holder pairing a teacher's display name with an avatar image URL.
 */
package com.nortevio.data;

public class TeacherAvatar {
    public String name;
    public String avatarUrl;
}
