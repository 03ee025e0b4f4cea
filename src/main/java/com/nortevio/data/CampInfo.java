/*
 * Type with no fields or methods; instances differ only by identity.
 */
package com.nortevio.data;

public class CampInfo {

}
