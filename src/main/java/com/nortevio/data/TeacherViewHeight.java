/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.nortevio.data;

public class TeacherViewHeight {

}
